package com.ly.gym.ui.fragment.share

import android.os.Bundle
import androidx.camera.effects.internal.DispatchDelegate
import androidx.navigation.fragment.findNavController
import com.hjq.toast.Toaster
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseFragment
import com.ly.gym.app.event.EventViewModel
import com.ly.gym.data.vm.ShareViewModel
import com.ly.gym.data.vm.addShareArticle
import com.ly.gym.databinding.FragmentShareAriticleBinding
import me.hgj.jetpackmvvm.core.data.a
import me.hgj.jetpackmvvm.ext.util.b

/**
 * Shares an article by title and link (framework demo); once it is saved, tells ArticleFragment
 * (EventViewModel.secondaryEvent) and goes back; a refusal shows the server's message. The menu's
 * rules item shows the sharing tips (DispatchDelegate 24).
 */
class AddArticleFragment : BaseFragment<ShareViewModel, FragmentShareAriticleBinding>() {
    override fun hasToolbar(): Boolean = true

    override fun getToolbarTitle(): String = b(R.string.share_article)

    override fun initView(savedInstanceState: Bundle?) {
        toolbarBinding.includeToolbar.toolbar.apply {
            inflateMenu(R.menu.share_menu)
            setOnMenuItemClickListener(DispatchDelegate(this@AddArticleFragment, 24))
        }
        mDatabind.shareSubmit.setOnClickListener {
            val title = mDatabind.shareTitle.text.toString()
            val link = mDatabind.shareUrl.text.toString()
            mViewModel.a {
                b = { addShareArticle(title, link) }
                d = 1
            }.a(viewLifecycleOwner) {
                a = {
                    EventViewModel.secondaryEvent.setValue(true)
                    findNavController().navigateUp()
                }
                b = { Toaster.c(it.b) }
            }
        }
    }
}
