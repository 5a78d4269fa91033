/*
 * Runs a no-argument function whose behavior is chosen by the integer d given at construction.
 * Each branch casts the captured e to the type it expects, then either performs a side effect and
 * returns Unit or returns a value it builds or looks up. Callers must pair each d with an e of the
 * matching type, or the cast throws ClassCastException.
 */
package androidx.camera.core.featuregroup

import com.ly.gym.app.core.base.BaseListActivity
import com.ly.gym.app.core.base.BaseListFragment
import com.ly.gym.app.core.base.ListActivityCallback
import com.ly.gym.data.vm.CommonViewModel
import com.ly.gym.databinding.FullVideoActivityBinding
import com.ly.gym.ui.activity.EditProfileActivity
import com.ly.gym.ui.activity.FullVideoActivity
import com.ly.gym.ui.activity.RegisterCoachActivity
import com.ly.gym.ui.activity.SplashActivity
import com.ly.gym.ui.fragment.afragment.HomeFragment
import com.ly.gym.ui.widget.viewer.ObserverAdapter

import kotlin.jvm.functions.Function0

import me.hgj.jetpackmvvm.core.data.ResultStateKt
import me.hgj.jetpackmvvm.widget.alpha.UIAlphaConstraintLayout
import me.hgj.jetpackmvvm.widget.alpha.UIAlphaFrameLayout
import me.hgj.jetpackmvvm.widget.alpha.UIAlphaImageView
import me.hgj.jetpackmvvm.widget.alpha.UIAlphaLinearLayout
import me.hgj.jetpackmvvm.widget.alpha.UIAlphaTextView
import me.hgj.jetpackmvvm.widget.alpha.UIAlphaViewHelper


/** Runs one of several merged function bodies, selected by [d], against [e]. */
class a_2(@JvmField val e: Any?, @JvmField val d: Int): Function0<Any?> {
    override fun invoke(): Any? {
        // Any d outside 6 to 15 and 20 to 24 falls through to the else branch, which returns null.
        when (d) {
            6 -> {
                // Here e must be a BaseListActivity. The result of requestList(true, false) is
                // passed to ResultStateKt.a along with the same activity and a
                // ListActivityCallback built from it with 0.
                val activity = e as BaseListActivity<*, *>
                ResultStateKt.a(activity.requestList(true, false), activity, ListActivityCallback(activity, 0))
                return Unit;
            }
            7 -> {
                (e as BaseListFragment<*, *, *>).loadData(false);
                return Unit;
            }
            8 -> {
                (e as ObserverAdapter<*>).dispose();
                return Unit;
            }
            9 -> {
                // Returns the activity's gender_options string array.
                return (e as EditProfileActivity).resources.getStringArray(com.ly.gym.R.array.gender_options);
            }
            10 -> {
                // Calls inflate on the activity's own layoutInflater, so each invocation creates a
                // new FullVideoActivityBinding instance.
                return FullVideoActivityBinding.inflate((e as FullVideoActivity).layoutInflater);
            }
            11 -> {
                // Case 11 reads the same gender_options resource as case 9, but through a
                // RegisterCoachActivity.
                return (e as RegisterCoachActivity).resources.getStringArray(com.ly.gym.R.array.gender_options);
            }
            12 -> {
                (e as SplashActivity).showGuidancePage();
                return Unit;
            }
            13 -> {
                // This assumes the fragment's mViewModel is a CommonViewModel, and the cast throws
                // if it holds another type.
                CommonViewModel.getCurrentGymInfo((e as HomeFragment).mViewModel as CommonViewModel);
                return Unit;
            }
            14 -> {
                // Returns an iterator over the array's elements, not the array itself.
                return (e as Array<Any?>).iterator();
            }
            15 -> {
                // Returns e unchanged, so the result is null when e is null.
                return e;
            }
            20 -> {
                // Cases 20 to 24 each wrap one alpha widget type in a new UIAlphaViewHelper on
                // every call.
                return UIAlphaViewHelper(e as UIAlphaConstraintLayout);
            }
            21 -> {
                return UIAlphaViewHelper(e as UIAlphaFrameLayout);
            }
            22 -> {
                return UIAlphaViewHelper(e as UIAlphaImageView);
            }
            23 -> {
                return UIAlphaViewHelper(e as UIAlphaLinearLayout);
            }
            24 -> {
                return UIAlphaViewHelper(e as UIAlphaTextView);
            }
            else -> return null
        }
    }
}
