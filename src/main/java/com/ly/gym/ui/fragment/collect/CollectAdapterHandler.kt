/*
 * Connects list items to actions through one Function2 callback whose mode picks the branch. Modes
 * 0 and 1 attach collect listeners to item bindings found by bindingOrNull. Mode 2 drops a search
 * history entry and rewrites CacheConfig.historyCacheData. Any other mode opens a delete dialog
 * for a shared article. Each branch casts fragment to the screen type it needs, so a mode paired
 * with the wrong fragment throws ClassCastException.
 */
package com.ly.gym.ui.fragment.collect

import android.view.View
import androidx.navigation.fragment.f_2
import androidx.viewbinding.ViewBinding
import com.drake.brv.BindingAdapter
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseFragment
import com.ly.gym.data.model.CacheConfig
import com.ly.gym.data.model.entity.ArticleResponse
import com.ly.gym.databinding.ItemAriticleBinding
import com.ly.gym.databinding.ItemCollecturlBinding
import com.ly.gym.databinding.ItemProjectBinding
import com.ly.gym.ui.fragment.search.SearchFragment
import com.ly.gym.ui.fragment.share.ArticleFragment
import java.lang.reflect.InvocationTargetException
import me.hgj.jetpackmvvm.ext.util.CommonExtKt
import me.hgj.jetpackmvvm.ext.view.DialogExtKt

class CollectAdapterHandler(
    val fragment: BaseFragment<*, *>,
    val adapter: BindingAdapter,
    val mode: Int
) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    /**
     * Fixes mode 2 for the search screen; the adapter comes first here but second in the primary
     * constructor.
     */
    constructor(adapter: BindingAdapter, fragment: SearchFragment) : this(fragment, adapter, 2)

    override fun invoke(holder: BindingAdapter.BindingViewHolder, id: Int) {
        when (mode) {
            // Hooks the collect button of article and project items
            0 -> {
                val articleBinding = holder.bindingOrNull<ItemAriticleBinding>()
                // This cast runs before any binding check, so mode 0 needs a
                // CollectArticleFragment even for items of other layouts.
                val collectFragment = fragment as CollectArticleFragment
                if (articleBinding != null) {
                    articleBinding.collect.setOnCollectViewClickListener(
                        ArticleCollectWithOriginListener(holder, collectFragment, adapter)
                    )
                }
                // bindingOrNull keeps only the first successful bind in g, so a holder already
                // bound as an article yields null here and gets just one listener.
                holder.bindingOrNull<ItemProjectBinding>()?.let { projectBinding ->
                    projectBinding.collect.setOnCollectViewClickListener(
                        ArticleCollectListener(holder, collectFragment, adapter)
                    )
                }
            }
            // Hooks the collect button of collected url items
            1 -> {
                val urlBinding = holder.bindingOrNull<ItemCollecturlBinding>()
                if (urlBinding != null) {
                    val urlFragment = fragment as CollectUrlFragment
                    urlBinding.collect.setOnCollectViewClickListener(
                        UrlCollectListener(holder, urlFragment, adapter)
                    )
                }
            }
            // Removes a search history entry and stores the remaining history
            2 -> {
                // The adapter is notified before the entry leaves the lazyInstance list.
                adapter.notifyItemRemoved(holder.c())
                (fragment as SearchFragment).let { f ->
                    f.g().lazyInstance.value.remove(holder.d())
                    // toList() hands the cache a copy rather than the live history list.
                    CacheConfig.historyCacheData = f.g().lazyInstance.value.toList()
                }
            }
            // Asks for confirmation before deleting a shared article
            else -> {
                val response = holder.d<ArticleResponse>()
                val message = CommonExtKt.b(R.string.confirm_delete_article)
                val confirmText = CommonExtKt.b(R.string.delete)
                val cancelText = CommonExtKt.b(R.string.cancel)
                val articleFragment = fragment as ArticleFragment
                // f_2 is built from the fragment, the item, the adapter and the holder with mode
                // 1.
                DialogExtKt.b(
                    articleFragment,
                    message,
                    null,
                    confirmText,
                    f_2(articleFragment, response, adapter, holder, 1),
                    cancelText,
                    34
                )
            }
        }
    }
}

/**
 * Returns the holder's cached binding as [B], binding the item view through B.bind(View)
 * on first use; null when the binding is of another type or bind fails.
 */
private inline fun <reified B : ViewBinding> BindingAdapter.BindingViewHolder.bindingOrNull(): B? {
    val current = g
    if (current == null) {
        return try {
            // Only InvocationTargetException, raised when bind itself throws, is caught; a binding
            // class without a static bind(View) lets NoSuchMethodException escape.
            val bound = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as? B
            g = bound
            bound
        } catch (e: InvocationTargetException) {
            // g stays null, so a later call may still try another binding type.
            null
        }
    }
    return current as? B
}
