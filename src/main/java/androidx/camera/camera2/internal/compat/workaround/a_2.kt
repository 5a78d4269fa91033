/*
 * Serves as a two-argument callback whose behaviour is picked by the selector given at
 * construction, so one class stands in for many lambdas. Some selectors pick an item layout from
 * whether envelopePic is empty. Some start WebActivity with the result of the holder's d(), and
 * some are fold steps over CoroutineContext elements. Others register a layout for a response type
 * on a BindingAdapter. Most branches cast their arguments without checking, so arguments that
 * don't match the selector throw ClassCastException.
 */
package androidx.camera.camera2.internal.compat.workaround

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.ly.gym.R
import com.ly.gym.data.model.entity.ArticleResponse
import com.ly.gym.data.model.entity.BannerResponse
import com.ly.gym.data.model.entity.CollectResponse
import com.ly.gym.data.model.entity.CollectUrlResponse
import com.ly.gym.data.model.entity.IntegralHistoryResponse
import com.ly.gym.data.model.entity.IntegralResponse
import com.ly.gym.ui.activity.WebActivity
import java.lang.reflect.Modifier
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlin.reflect.typeOf

class a_2 : Function2<Any?, Any?, Any?> {
    val selector: Int

    constructor(selector: Int) {
        this.selector = selector
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (selector) {
            1 -> {
                val cast = (p0 as CollectResponse)
                // An empty envelopePic gives item_ariticle; any non-empty one gives item_project.
                return if (cast.envelopePic.isEmpty()) R.layout.item_ariticle else R.layout.item_project
            }
            2 -> {
                (p0 as BindingAdapter.BindingViewHolder).run {
                    // The cast is to a nullable type, so a null from d() reaches start as a null
                    // collect instead of failing.
                    WebActivity.start(collect = d() as CollectResponse?)
                }
            }
            3 -> {
                (p0 as BindingAdapter.BindingViewHolder).run {
                    WebActivity.start(collectUrl = d() as CollectUrlResponse?)
                }
            }
            4 -> {
                (p0 as BindingAdapter.BindingViewHolder).run {
                    WebActivity.start(
                        article = d() as ArticleResponse?
                    )
                }
            }
            5 -> {
                val acc = p0 as String
                val element = p1 as CoroutineContext.Element
                // Fold step that joins elements: from "" and elements A then B it yields "A", then
                // "A, B".
                return if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            7 -> {
                val acc = p0 as Boolean
                val element = p1 as CoroutineContext.Element
                // Once the accumulator is true it stays true, so the fold reports whether any
                // element is a CopyableThreadContextElement.
                return acc || element is CopyableThreadContextElement<*>
            }
            9 -> {
                // Uses ==, so equals decides and two nulls compare equal.
                return p0 == p1
            }
            10 -> {
                val sum = p0 as Int
                val element = p1 as CoroutineContext.Element
                // Ignores the element and adds one, so folding from 0 over three elements gives 3.
                return sum + 1
            }
            13 -> {
                val cast = (p0 as ArticleResponse)
                return if (cast.envelopePic.isEmpty()) R.layout.item_ariticle else R.layout.item_project
            }
            14 -> {
                (p0 as BindingAdapter.BindingViewHolder).run {
                    WebActivity.start(
                        article = d() as ArticleResponse?
                    )
                }
            }
            15 -> {
                val adapter = p0 as BindingAdapter
                val recyclerView = p1 as RecyclerView
                val layoutId = R.layout.item_integral
                // Interface types are stored in i and all other types in h, keyed by the reified
                // type; each lambda ignores its Int and returns the same layout.
                if (Modifier.isInterface(IntegralResponse::class.java.modifiers)) {
                    adapter.i[typeOf<IntegralResponse>()] = { _: Int -> layoutId }
                } else {
                    adapter.h[typeOf<IntegralResponse>()] = { _: Int -> layoutId }
                }

                // Selectors 15, 16 and the else branch give e a new flow.a_2 with selector 6, 7
                // and 8 respectively.
                adapter.e = kotlinx.coroutines.flow.a_2(6)
            }
            16 -> {
                val adapter = p0 as BindingAdapter
                val recyclerView = p1 as RecyclerView
                val layoutId = R.layout.item_integral_history
                // Same interface-or-class split as selector 15, here for IntegralHistoryResponse.
                if (Modifier.isInterface(IntegralHistoryResponse::class.java.modifiers)) {
                    adapter.i[typeOf<IntegralHistoryResponse>()] = { _: Int -> layoutId }
                } else {
                    adapter.h[typeOf<IntegralHistoryResponse>()] = { _: Int -> layoutId }
                }

                adapter.e = kotlinx.coroutines.flow.a_2(7)
            }
            17 -> {
                (p0 as BindingAdapter.BindingViewHolder).run {
                    WebActivity.start(
                        banner = d() as BannerResponse?
                    )
                }
            }
            else -> {
                // Any selector not listed above, such as 6, 8, 11 or 12, lands here.
                val adapter = p0 as BindingAdapter
                val recyclerView = p1 as RecyclerView
                val layoutId = R.layout.layout_open_source_project_item
                if (Modifier.isInterface(BannerResponse::class.java.modifiers)) {
                    adapter.i[typeOf<BannerResponse>()] = { _: Int -> layoutId }
                } else {
                    adapter.h[typeOf<BannerResponse>()] = { _: Int -> layoutId }
                }

                adapter.e = kotlinx.coroutines.flow.a_2(8)
                // Pairs R.id.projectName with a_2(17), the branch that starts WebActivity with a
                // BannerResponse.
                adapter.i(R.id.projectName, a_2(17))
            }
        }
        // Reached by selectors 2–4, 14–17 and the else branch; the other branches return before
        // this line.
        return kotlin.Unit
    }
}
