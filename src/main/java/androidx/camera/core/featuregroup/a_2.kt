package androidx.camera.core.featuregroup

import androidx.camera.video.internal.workaround.DefaultEncoderProfilesProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.internal.NavDestinationImpl
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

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

import java.io.IOException

import kotlin.jvm.functions.Function0
import kotlin.reflect.KType

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ContextAwareKt
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt

import me.hgj.jetpackmvvm.core.data.ResultStateKt
import me.hgj.jetpackmvvm.widget.alpha.UIAlphaConstraintLayout
import me.hgj.jetpackmvvm.widget.alpha.UIAlphaFrameLayout
import me.hgj.jetpackmvvm.widget.alpha.UIAlphaImageView
import me.hgj.jetpackmvvm.widget.alpha.UIAlphaLinearLayout
import me.hgj.jetpackmvvm.widget.alpha.UIAlphaTextView
import me.hgj.jetpackmvvm.widget.alpha.UIAlphaViewHelper

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection

/** Runs one of several merged function bodies, selected by [d], against [e]. */
class a_2(@JvmField val e: Any?, @JvmField val d: Int): Function0<Any?> {
    /**
     * Each branch casts e to the type it expects, so a mismatched e and d throws
     * ClassCastException.
     */
    override fun invoke(): Any? {
        // Any d outside 0 to 24 falls through to the Http2Connection branch, so e must then be an
        // Http2Connection.
        when (d) {
            0 -> {
                return GroupableFeature.a(e as GroupableFeature);
            }
            1 -> {
                return DefaultEncoderProfilesProvider.a(e as DefaultEncoderProfilesProvider);
            }
            2 -> {
                return NavBackStackEntry.a(e as NavBackStackEntry);
            }
            3 -> {
                return NavHostFragment.f(e as NavHostFragment);
            }
            4 -> {
                return NavDestinationImpl.b(e as String);
            }
            5 -> {
                return SavedStateRegistryController.Companion.a(e as SavedStateRegistryOwner);
            }
            6 -> {
                // Branches 6, 7, 8, 12 and 13 run only for their side effects and return Unit.
                val activity = e as BaseListActivity
                ResultStateKt.a(activity.requestList(true, false), activity, ListActivityCallback(activity, 0))
                return Unit;
            }
            7 -> {
                (e as BaseListFragment).loadData(false);
                return Unit;
            }
            8 -> {
                (e as ObserverAdapter).dispose();
                return Unit;
            }
            9 -> {
                // Branches 9 and 11 read the same gender_options array, each from its own
                // activity's resources.
                return (e as EditProfileActivity).resources.getStringArray(com.ly.gym.R.array.gender_options);
            }
            10 -> {
                return FullVideoActivityBinding.inflate((e as FullVideoActivity).layoutInflater);
            }
            11 -> {
                return (e as RegisterCoachActivity).resources.getStringArray(com.ly.gym.R.array.gender_options);
            }
            12 -> {
                (e as SplashActivity).showGuidancePage();
                return Unit;
            }
            13 -> {
                CommonViewModel.getCurrentGymInfo((e as HomeFragment).obtainViewModel() as CommonViewModel);
                return Unit;
            }
            14 -> {
                // e must be an Array, and each call returns a new iterator over it.
                return (e as Array<Any?>).iterator();
            }
            15 -> {
                // Returns e unchanged, whatever its type.
                return e;
            }
            16 -> {
                val serializer = e as PolymorphicSerializer<*>
                // Builds an open polymorphic descriptor with no type-parameter descriptors, then
                // passes it to ContextAwareKt.b along with serializer.a.
                return ContextAwareKt.b(
                    SerialDescriptorsKt.d(
                        "kotlinx.serialization.Polymorphic",
                        PolymorphicKind.OPEN,
                        arrayOf<SerialDescriptor>(),
                        androidx.camera.core.impl.utils.a_2(serializer, 26)
                    ),
                    serializer.a
                );
            }
            17 -> {
                // Only the first element is read, so an empty list throws
                // IndexOutOfBoundsException.
                return ((e as ArrayList<*>)[0] as KType).f();
            }
            18 -> {
                val impl = e as SerialDescriptorImpl
                // Passes impl together with its own j field.
                return PluginGeneratedSerialDescriptorKt.a(impl, impl.j);
            }
            19 -> {
                // Builds an object-kind descriptor named "kotlin.Unit" with no type-parameter
                // descriptors.
                return SerialDescriptorsKt.d(
                    "kotlin.Unit",
                    StructureKind.OBJECT,
                    arrayOf<SerialDescriptor>(),
                    androidx.camera.core.impl.utils.a_2(e as ObjectSerializer<*>, 28)
                );
            }
            20 -> {
                // Branches 20 to 24 create a new UIAlphaViewHelper around the given view on every
                // call.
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
            else -> {
                val connection = e as Http2Connection
                // An IOException from this write is caught rather than rethrown, and invoke still
                // returns Unit.
                try {
                    connection.C.f(2, 0, false)
                } catch (ioException: IOException) {
                    // The same PROTOCOL_ERROR value is passed for both code arguments.
                    val code = ErrorCode.PROTOCOL_ERROR
                    connection.a(code, code, ioException)
                }
                return Unit;
            }
        }
    }
}
