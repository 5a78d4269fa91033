package com.ly.gym.ui.fragment.share

import android.os.Bundle
import com.ly.gym.app.core.base.BaseFragment
import com.ly.gym.data.vm.ShareViewModel
import com.ly.gym.databinding.IncludeRecyclerviewBinding

/**
 * The user's own shared articles (framework demo); its menu's add item opens AddArticleFragment
 * (DispatchDelegate) and a row's delete button goes to CollectAdapterHandler(3).
 */
class ArticleFragment : BaseFragment<ShareViewModel, IncludeRecyclerviewBinding>() {
    override fun initView(savedInstanceState: Bundle?) {}
}
