package com.ly.gym.ui.fragment.share

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.ly.gym.app.core.base.BaseFragment
import com.ly.gym.data.vm.ShareViewModel
import com.ly.gym.data.vm.addShareArticle
import com.ly.gym.databinding.FragmentShareAriticleBinding
import me.hgj.jetpackmvvm.core.data.a

/**
 * Shares an article by title and link (framework demo); goes back once it is saved.
 */
class AddArticleFragment : BaseFragment<ShareViewModel, FragmentShareAriticleBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.shareSubmit.setOnClickListener {
            val title = mDatabind.shareTitle.text.toString()
            val link = mDatabind.shareUrl.text.toString()
            mViewModel.a {
                b = { addShareArticle(title, link) }
                d = 1
            }.a(viewLifecycleOwner) { a = { findNavController().navigateUp() } }
        }
    }
}
