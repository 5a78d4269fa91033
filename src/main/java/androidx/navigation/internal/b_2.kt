/*
 * Fills in an ApiResultObserver when invoked with one. The captured e, f and g (a BindingAdapter,
 * its view holder and a CollectUrlFragment) become an l_2 built with 3, stored in a. The captured
 * h becomes a CollectStatusHandler built with 2, stored in b. It then returns Unit.
 */
package androidx.navigation.internal

import androidx.lifecycle.l_2
import com.drake.brv.BindingAdapter
import com.ly.gym.app.core.widget.customview.CollectView
import com.ly.gym.ui.fragment.collect.CollectStatusHandler
import com.ly.gym.ui.fragment.collect.CollectUrlFragment
import me.hgj.jetpackmvvm.core.data.ApiResultObserver

class b_2(@JvmField val e: Any?, @JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: Any?, @JvmField val d: Int) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        when (this.d) {
            else -> {
                // Every d lands here, so e, f, g and h must be a BindingAdapter, a view
                // holder, a CollectUrlFragment and a CollectView.
                val observer: ApiResultObserver<Any?> = p1 as ApiResultObserver<Any?>
                val viewHolder: BindingAdapter.BindingViewHolder = this.f as BindingAdapter.BindingViewHolder
                val collectUrlFragment: CollectUrlFragment = this.g as CollectUrlFragment
                val bindingAdapter: BindingAdapter = this.e as BindingAdapter
                observer.a = l_2(bindingAdapter, viewHolder, 3, collectUrlFragment)
                // h is cast only after a has been assigned, so a wrong type for h throws while a
                // is already set and b is unchanged.
                observer.b = CollectStatusHandler(this.h as CollectView, 2)
                return Unit
            }
        }
    }
}
