@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.camera.camera2.internal.compat.workaround

import androidx.camera.core.impl.Quirks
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
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializersKt
import kotlinx.serialization.builtins.BuiltinSerializersKt
import kotlinx.serialization.modules.SerializersModuleKt
import kotlin.reflect.KClass

/**
 * Two-argument function chosen by selector. Branches without their own return give Unit.
 */
class a_2 : Function2<Any?, Any?, Any?> {
    val selector: Int

    constructor(selector: Int) {
        this.selector = selector
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (selector) {
            0 -> {
                return EncoderProfilesProviderFallback.a(p0 as String, p1 as Quirks)
            }
            1 -> {
                val cast = (p0 as CollectResponse)
                // Items with an empty envelopePic use the article layout, all others the project
                // layout.
                return if (cast.envelopePic.isEmpty()) R.layout.item_ariticle else R.layout.item_project
            }
            2 -> {
                (p0 as BindingAdapter.BindingViewHolder).run {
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
                // Joins context elements for display. From "", element A gives "A", then B gives
                // "A, B".
                return if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            6 -> {
                val acc = p0 as CoroutineContext
                val element = p1 as CoroutineContext.Element
                // 移除同 key 元素后合并，并保持拦截器位于最外层
                val removed = acc.minusKey(element.key)
                // When acc held only the same key, the new element is the whole result.
                if (removed === EmptyCoroutineContext) return element
                val interceptor = removed[ContinuationInterceptor] ?: return CombinedContext(removed, element)
                val left = removed.minusKey(ContinuationInterceptor)
                // The interceptor always ends up outermost. For acc [Job, Dispatcher] plus Name,
                // the result is [[Job, Name], Dispatcher].
                return if (left === EmptyCoroutineContext) {
                    CombinedContext(element, interceptor)
                } else {
                    CombinedContext(CombinedContext(left, element), interceptor)
                }
            }
            7 -> {
                val acc = p0 as Boolean
                val element = p1 as CoroutineContext.Element
                // Starting from false, this is true once any element is a
                // CopyableThreadContextElement.
                return acc || element is CopyableThreadContextElement<*>
            }
            8 -> {
                val acc = p0 as CoroutineContext
                val element = p1 as CoroutineContext.Element
                // Copyable elements are added as the result of m(), not as themselves.
                return if (element is CopyableThreadContextElement<*>) acc.plus(element.m()) else acc.plus(element)
            }
            9 -> {
                return p0 == p1
            }
            10 -> {
                val sum = p0 as Int
                val element = p1 as CoroutineContext.Element
                // The element is ignored, so folding from 0 counts elements. Three elements give
                // 3.
                return sum + 1
            }
            11 -> {
                val clazz = p0 as KClass<*>
                val types = p1 as List<*>
                // Throws NullPointerException when the type arguments yield no serializers.
                val serializers = SerializersKt.e(SerializersModuleKt.a, types, true)!!
                return SerializersKt.a(clazz, serializers, kotlinx.serialization.a_2(types, 0))
            }
            12 -> {
                val clazz = p0 as KClass<*>
                val types = p1 as List<*>
                val serializers = SerializersKt.e(SerializersModuleKt.a, types, true)!!
                // Same as branch 11 but passes 1. A null serializer is returned as null, not
                // wrapped.
                val serializer: KSerializer<*>? = SerializersKt.a(clazz, serializers, kotlinx.serialization.a_2(types, 1))
                return serializer?.let {
                    BuiltinSerializersKt.c(
                        it
                    )
                }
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
                // Interface types are registered in i, other classes in h. The int argument is
                // ignored, so every IntegralResponse item uses one layout.
                if (Modifier.isInterface(IntegralResponse::class.java.modifiers)) {
                    adapter.i[IntegralResponse::class] = { _: Int -> layoutId }
                } else {
                    adapter.h[IntegralResponse::class] = { _: Int -> layoutId }
                }

                adapter.e = kotlinx.coroutines.flow.a_2(6)
            }
            16 -> {
                val adapter = p0 as BindingAdapter
                val recyclerView = p1 as RecyclerView
                val layoutId = R.layout.item_integral_history
                if (Modifier.isInterface(IntegralHistoryResponse::class.java.modifiers)) {
                    adapter.i[IntegralHistoryResponse::class] = { _: Int -> layoutId }
                } else {
                    adapter.h[IntegralHistoryResponse::class] = { _: Int -> layoutId }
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
                val adapter = p0 as BindingAdapter
                val recyclerView = p1 as RecyclerView
                val layoutId = R.layout.layout_open_source_project_item
                if (Modifier.isInterface(BannerResponse::class.java.modifiers)) {
                    adapter.i[BannerResponse::class] = { _: Int -> layoutId }
                } else {
                    adapter.h[BannerResponse::class] = { _: Int -> layoutId }
                }

                adapter.e = kotlinx.coroutines.flow.a_2(8)
                // Clicks on projectName run selector 17, which opens WebActivity with the bound
                // BannerResponse.
                adapter.i(R.id.projectName, a_2(17))
            }
        }
        return kotlin.Unit
    }
}
