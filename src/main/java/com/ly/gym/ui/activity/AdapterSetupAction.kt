/*
 * Routes one invoke(p1, p2) call to an action chosen by kind, and casts target, p1 and p2 to the
 * types that kind needs. Kinds 0 to 2 take two strings and show the city from p2 on a screen;
 * kinds 0 and 2 then start a branch search or a coach request. Kinds 3 to 5 set up a
 * BindingAdapter for a collected-article, collected-URL or shared-article list, mapping the
 * response type to a layout. Any other kind sets collect-click listeners on a holder's article or
 * project binding, with target as the callback.
 */
package com.ly.gym.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.ly.gym.R
import com.ly.gym.data.model.bean.Venue
import com.ly.gym.data.model.entity.ArticleResponse
import com.ly.gym.data.model.entity.CollectResponse
import com.ly.gym.data.model.entity.CollectUrlResponse
import com.ly.gym.databinding.ItemAriticleBinding
import com.ly.gym.databinding.ItemProjectBinding
import com.ly.gym.ui.adapter.ArticleCollectListener3
import com.ly.gym.ui.adapter.ArticleCollectListener4
import com.ly.gym.ui.fragment.collect.CollectStatusHandler
import com.ly.gym.ui.fragment.afragment.CoachListFragment
import com.ly.gym.ui.fragment.collect.CollectAdapterHandler
import com.ly.gym.ui.fragment.collect.CollectArticleFragment
import com.ly.gym.ui.fragment.collect.CollectUrlFragment
import com.ly.gym.ui.fragment.share.ArticleFragment
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.util.ArrayList
import kotlin.reflect.typeOf
import me.hgj.jetpackmvvm.ext.util.CommonExtKt

/**
 * Two-argument callback dispatched by kind. The expected type of target depends on kind, and a
 * mismatch throws ClassCastException. Every kind returns Unit.
 */
@Suppress("UNCHECKED_CAST")
class AdapterSetupAction(val target: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // p1 is only type-checked here; its value is not used in this kind.
                p1 as String
                val name = p2 as String
                val activity = target as BranchListActivity
                activity.L().tvCity.text = name
                activity.searchBranches()
            }
            1 -> {
                val province = p1 as String
                val city = p2 as String
                val activity = target as RegisterCoachActivity
                // Both strings are stored on the activity, but only the city is shown.
                activity.province = province
                activity.city = city
                activity.L().tvLocationCity.text = city
            }
            2 -> {
                p1 as String
                val city = p2 as String
                val fragment = target as CoachListFragment
                // A new city clears the chosen venue, so the branch label falls back to the
                // all-branches text.
                fragment.venue = null
                // Order matters: extras is keyed by the current tvCity text, so the old city's
                // venue list is reset before the label is replaced below. After the reset only the
                // first venue is selected; for example, three venues end as true, false, false. A
                // city with no entry gives null, and nothing changes.
                fragment.r().tvBranchName.text =
                    CommonExtKt.b(R.string.all_branch)
                (fragment.extras[fragment.r().tvCity.text] as ArrayList<Venue>?)?.forEachIndexed { index, venue ->
                    venue.isSelect = index == 0
                }
                fragment.r().tvCity.text = city
                fragment.requestCoaches(true, needRefresh = true)
            }
            3 -> {
                // p2 is cast but never used in kinds 3 to 5; the adapter is changed in place.
                val adapter = p1 as BindingAdapter
                p2 as RecyclerView
                val fragment = target as CollectArticleFragment
                adapter.d = CollectAdapterHandler(fragment, adapter, 0)
                val typeMapper = androidx.camera.camera2.internal.compat.workaround.a_2(1)
                // The type goes into one of two maps, depending on whether its Java class is an
                // interface. The mapping value is the same either way, and kinds 4 and 5 repeat
                // this check.
                if (Modifier.isInterface(CollectResponse::class.java.modifiers)) {
                    adapter.i.put(typeOf<CollectResponse>(), typeMapper as Any.(Int) -> Int)
                } else {
                    adapter.h.put(typeOf<CollectResponse>(), typeMapper as Any.(Int) -> Int)
                }
                adapter.e = androidx.camera.core.impl.utils.a_2(fragment, 17)
                adapter.j(
                    intArrayOf(R.id.item_article_root, R.id.item_project_root),
                    androidx.camera.camera2.internal.compat.workaround.a_2(2)
                )
            }
            4 -> {
                val adapter = p1 as BindingAdapter
                p2 as RecyclerView
                adapter.d = CollectAdapterHandler(target as CollectUrlFragment, adapter, 1)
                val itemCollectUrl = R.layout.item_collecturl
                // Every CollectUrlResponse gets the same layout, and the position argument is
                // ignored.
                if (Modifier.isInterface(CollectUrlResponse::class.java.modifiers)) {
                    adapter.i.put(typeOf<CollectUrlResponse>(), fun Any.(position: Int): Int = itemCollectUrl)
                } else {
                    adapter.h.put(typeOf<CollectUrlResponse>(), fun Any.(position: Int): Int = itemCollectUrl)
                }
                adapter.e = ErrorToastAndBindDispatcher(22)
                adapter.j(
                    intArrayOf(R.id.item_collect_url_root),
                    androidx.camera.camera2.internal.compat.workaround.a_2(3)
                )
            }
            5 -> {
                val adapter = p1 as BindingAdapter
                p2 as RecyclerView
                val itemShareArticle = R.layout.item_share_ariticle
                if (Modifier.isInterface(ArticleResponse::class.java.modifiers)) {
                    adapter.i.put(typeOf<ArticleResponse>(), fun Any.(position: Int): Int = itemShareArticle)
                } else {
                    adapter.h.put(typeOf<ArticleResponse>(), fun Any.(position: Int): Int = itemShareArticle)
                }
                adapter.e = ErrorToastAndBindDispatcher(25)
                // Here CollectAdapterHandler is tied to the delete view id instead of being
                // assigned to d. Target is cast only after the type mapping is registered, so a
                // wrong target still leaves that mapping in place.
                adapter.i(R.id.item_share_del, CollectAdapterHandler(target as ArticleFragment, adapter, 3))
                adapter.i(R.id.item_share_root, androidx.camera.camera2.internal.compat.workaround.a_2(4))
            }
            else -> {
                // Fallback for every other kind: p1 must be a view holder and target the
                // three-argument collect callback, which is cast only when a matching binding is
                // found.
                p1 as BindingAdapter.BindingViewHolder
                // Resolve the item's view binding reflectively and cache it on the holder
                val viewBinding = p1.g
                // Only an exception thrown by bind itself, wrapped in InvocationTargetException,
                // becomes null; reflection errors such as a missing bind method propagate.
                val articleBinding: ItemAriticleBinding? = if (viewBinding == null) {
                    try {
                        val bound = ItemAriticleBinding::class.java.getMethod("bind", View::class.java)
                            .invoke(null, p1.itemView)
                        (bound as? ItemAriticleBinding).also { p1.g = it }
                    } catch (e: InvocationTargetException) {
                        null
                    }
                } else {
                    // A cached binding of another type gives null instead of throwing, so the
                    // listener is skipped for that item.
                    viewBinding as? ItemAriticleBinding
                }
                articleBinding?.apply {
                    collect.setOnCollectViewClickListener(ArticleCollectListener3(p1, target as Function3<ArticleResponse, Boolean?, CollectStatusHandler, Unit>))
                }
                // The cache is read again. After a successful article bind it holds that binding,
                // which fails the project cast, so the project listener is set only when the
                // article bind threw or a project binding was cached earlier.
                val projectViewBinding = p1.g
                val projectBinding: ItemProjectBinding? = if (projectViewBinding == null) {
                    try {
                        val bound = ItemProjectBinding::class.java.getMethod("bind", View::class.java)
                            .invoke(null, p1.itemView)
                        (bound as? ItemProjectBinding).also { p1.g = it }
                    } catch (e: InvocationTargetException) {
                        null
                    }
                } else {
                    projectViewBinding as? ItemProjectBinding
                }
                projectBinding?.apply {
                    collect.setOnCollectViewClickListener(ArticleCollectListener4(p1, target as Function3<ArticleResponse, Boolean?, CollectStatusHandler, Unit>))
                }
            }
        }
        return Unit
    }
}
