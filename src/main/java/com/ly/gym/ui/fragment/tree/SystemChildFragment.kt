/*
 * An article list page for one category id. newInstance stores the id in arguments, and the base
 * list class calls requestArticles, which passes a TreeChildRequest with the id and both flags to
 * viewModel.a and returns its LiveData.
 */
package com.ly.gym.ui.fragment.tree

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ly.gym.app.core.base.BaseArticleListFragment
import com.ly.gym.data.model.entity.ArticleResponse
import com.ly.gym.data.vm.TreeChildRequest
import com.ly.gym.data.vm.TreeViewModel
import me.hgj.jetpackmvvm.core.data.ResultState
import me.hgj.jetpackmvvm.core.data.a
import me.hgj.jetpackmvvm.ext.util.intent.bundle

/**
 * 描述　:app目录列表
 */
class SystemChildFragment : BaseArticleListFragment<TreeViewModel, ArticleResponse>() {

    companion object {
        fun newInstance(cid: Int): SystemChildFragment {
            // 创建 Bundle 并设置参数
            val args = Bundle().apply {
                // The key must stay "cid", because the delegate below reads arguments by the
                // property name.
                putInt("cid", cid) // 传递参数
            }

            // 创建 Fragment 并返回
            val fragment = SystemChildFragment().apply {
                arguments = args // 设置参数
            }

            return fragment
        }
    }
    /**
     * Stays -1 when the fragment was created without newInstance, for example by its bare
     * constructor.
     */
    private var cid by bundle(-1)

    override fun requestArticles(
        requestByUser: Boolean,
        showLoading: Boolean
    ): MutableLiveData<ResultState<Any?>> =
        viewModel.a(
            TreeChildRequest(requestByUser, viewModel, showLoading, cid)
        )
}
