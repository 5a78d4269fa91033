package com.ly.gym.ui.activity

import android.os.Bundle
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.data.vm.CommonViewModel
import com.ly.gym.databinding.ActivityWordViewBinding
import me.hgj.jetpackmvvm.core.data.a

/** Shows the page-config HTML named by the "file_path" extra under the "title" extra. */
class WordViewActivity : BaseActivity<CommonViewModel, ActivityWordViewBinding>() {

    override val toolbarTitle: String get() = intent.getStringExtra("title") ?: ""

    override fun showToolbar() = true

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.getPageConfig(intent.getStringExtra("file_path") ?: "").a(this, WordViewLambda(this, 0))
    }
}
