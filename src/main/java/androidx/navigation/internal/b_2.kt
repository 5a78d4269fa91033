package androidx.navigation.internal

import android.os.Bundle
import androidx.lifecycle.l_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import com.drake.brv.BindingAdapter
import com.ly.gym.app.core.widget.customview.CollectView
import com.ly.gym.ui.fragment.collect.CollectStatusHandler
import com.ly.gym.ui.fragment.collect.CollectUrlFragment
import kotlin.jvm.internal.Ref
import me.hgj.jetpackmvvm.core.data.ApiResultObserver

/**
 * One class serves several callbacks. d picks the branch, and e to h are cast differently in each,
 * so a caller must fill them in the order its branch expects or a cast throws ClassCastException.
 */
class b_2(@JvmField val e: Any?, @JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: Any?, @JvmField val d: Int) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        when (this.d) {
            0 -> {
                val entry: NavBackStackEntry = p1 as NavBackStackEntry
                return NavControllerImpl.b(this.e as Ref.BooleanRef, this.f as NavControllerImpl, this.g as NavDestination, this.h as Bundle, entry)
            }

            else -> {
                // Any d other than 0 lands here, so e, f, g and h must be a BindingAdapter, a view
                // holder, a CollectUrlFragment and a CollectView.
                val viewHolder: ApiResultObserver = p1 as ApiResultObserver
                val viewHolder2: BindingAdapter.BindingViewHolder = this.f as BindingAdapter.BindingViewHolder
                val collectUrlFragment: CollectUrlFragment = this.g as CollectUrlFragment
                val bindingAdapter: BindingAdapter = this.e as BindingAdapter
                viewHolder.a = l_2(bindingAdapter, viewHolder2, 3, collectUrlFragment)
                viewHolder.b = CollectStatusHandler(this.h as CollectView, 2)
                return Unit
            }
        }
    }
}
