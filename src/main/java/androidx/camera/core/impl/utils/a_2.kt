/*
 * Runs one of many small callbacks, chosen by the integer d, on the object held in e, and returns
 * a value. Most branches handle a UI event: toolbar back clicks, flipping a checkbox-like
 * selection, camera and location permission results, a pick in a branch or province popup, binding
 * a collected item row, and refreshing collected URLs after a CollectBus event. A few branches
 * return values: text for a collection element or a map entry, and a flag for a one-time null
 * check kept in a Ref.BooleanRef. All state the branches read or change lives in e or p1, which
 * each branch casts to the type it needs.
 */
package androidx.camera.core.impl.utils

import android.content.Context
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.RecyclerUtilsKt
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.app.core.base.BaseFragment
import com.ly.gym.app.core.ext.findNavController
import com.ly.gym.app.core.util.Constants
import com.ly.gym.data.model.entity.CollectBus
import com.ly.gym.data.model.entity.CollectResponse
import com.ly.gym.data.model.entity.CollectUrlResponse
import com.ly.gym.databinding.DialogBranchCheckBinding
import com.ly.gym.databinding.ItemAriticleBinding
import com.ly.gym.databinding.ItemProjectBinding
import com.ly.gym.databinding.LayoutCustomDialogBinding
import com.ly.gym.databinding.LayoutDeleteDialogBinding
import com.ly.gym.ui.activity.FaceCaptureActivity
import com.ly.gym.ui.activity.WebActivity
import com.ly.gym.ui.dialog.BranchWindow
import com.ly.gym.ui.dialog.ProvinceCityPopupWindow
import com.ly.gym.ui.fragment.MainFragment
import com.ly.gym.ui.fragment.collect.CollectArticleFragment
import com.ly.gym.ui.fragment.collect.CollectFragment
import com.ly.gym.ui.fragment.collect.CollectUrlFragment
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.Ref
import me.hgj.jetpackmvvm.ext.util.ActivityMangerExtKt
import me.hgj.jetpackmvvm.ext.util.CommonExtKt
import me.hgj.jetpackmvvm.ext.util.ImageConfigKt
import me.hgj.jetpackmvvm.ext.util.XLog
import me.hgj.jetpackmvvm.ext.view.ViewExtKt

/**
 * Both fields are set at construction, so an instance only ever runs the branch its d selects,
 * against the same e.
 */
class a_2(
    @JvmField val e: Any?,
    @JvmField val d: Int
) : (Any?) -> Any? {
    /**
     * Each branch first casts p1, and later e, to the type it expects; a value of another type
     * throws ClassCastException at that cast, before the branch's work.
     */
    override fun invoke(p1: Any?): Any? {
      // Every branch returns a value, and branches that only do work return Unit. Any d not
      // listed falls through to the else branch, which does nothing.
      when (d) {
            6 -> {
                // Toolbar navigation click: finishing the activity closes this screen rather than
                // stepping back inside it.
                p1 as Toolbar
                (e as BaseActivity<*, *>).finish()
                return Unit
            }
            7 -> {
                // Steps back one destination on the fragment's navigation back stack and leaves
                // the host activity open.
                p1 as Toolbar
                (e as BaseFragment<*, *>).findNavController().navigateUp()
                return Unit
            }
            8 -> {
                // Flips the selection, so false becomes true and true becomes false; the state is
                // kept only in the view.
                p1 as View
                (e as LayoutCustomDialogBinding).agreementImage.isSelected = !(e as LayoutCustomDialogBinding).agreementImage.isSelected
                return Unit
            }
            9 -> {
                p1 as View
                (e as MaterialDialog).dismiss()
                // The dialog is dismissed first, then the activity returned by
                // ActivityMangerExtKt.b() is finished if it is not null.
                ActivityMangerExtKt.b()?.finish()
                return Unit
            }
            10 -> {
                p1 as View
                (e as LayoutDeleteDialogBinding).agreement.isSelected =
                        !(e as LayoutDeleteDialogBinding).agreement.isSelected
                return Unit
            }
            11 -> {
                p1 as Boolean
                // p1 is the permission result; only a grant starts the camera, and a denial closes
                // the activity.
                if (p1) {
                    val cameraProviderFuture =
                            ProcessCameraProvider.getInstance(e as FaceCaptureActivity)
                    // The listener runs on the main executor once the provider future completes,
                    // and DispatchRunnable receives both the future and the activity.
                    cameraProviderFuture.addListener(
                            DispatchRunnable(23, cameraProviderFuture, e as FaceCaptureActivity),
                            ContextCompat.getMainExecutor((e as FaceCaptureActivity))
                    )


                } else {
                    Toast.makeText(
                            (e as FaceCaptureActivity),
                            (e as FaceCaptureActivity).getString(R.string.grant_camera_permission),
                            Toast.LENGTH_SHORT
                    ).show()
                    (e as FaceCaptureActivity).finish()
                }
                return Unit
            }
            12 -> {
                p1 as Toolbar
                (e as WebActivity).apply {
                    // The keyboard is hidden only when some view has focus, because its window
                    // token is needed for the call.
                    val view: View? = currentFocus
                    if (view != null) {
                        val imm: InputMethodManager =
                                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(
                                view.windowToken,
                                InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    }

                    // Back moves through the web view's history first and finishes the activity
                    // only when there is no page to go back to.
                    if (webView.canGoBack()) {
                        webView.goBack()
                    } else {
                        finish()
                    }
                }
                return Unit


            }
            13 -> {
                p1 as Int
                // Example: with 3 venues, p1 of 0 to 2 passes the selected venue to host, while 3
                // or -1 passes nothing; either way the popup is dismissed after.
                if (p1!! >= 0 && p1!! < (e as BranchWindow).adapter.venues.size) {
                    val selectedBranch = (e as BranchWindow).adapter.venues[p1]
                    (e as BranchWindow).host.invoke(selectedBranch)
                }
                (e as BranchWindow).popupWindow?.dismiss()
                return Unit

            }
            14 -> {
                p1 as Int
                // p1 must be a valid index into provinces, or this line throws.
                val district = (e as ProvinceCityPopupWindow).provinces[p1]
                val regions = district.districts //区
                val currentLocation = Constants.currentLocation

                // These log calls only report the position and lists and do not change any state.
                XLog.a(Log.VERBOSE, (e as ProvinceCityPopupWindow).TAG, "------>position: $p1$regions")
                XLog.a(
                        Log.VERBOSE,
                        (e as ProvinceCityPopupWindow).TAG,
                        "------>position2: $p1${(e as ProvinceCityPopupWindow).cities}"
                )
                XLog.a(
                        Log.VERBOSE,
                        (e as ProvinceCityPopupWindow).TAG,
                        "------>position: $p1${(e as ProvinceCityPopupWindow).provinces}"
                )
                (e as ProvinceCityPopupWindow).cityAdapter.regions.apply {
                    // The list is cleared before the new districts are added, so the city list
                    // shows only the regions of the chosen province.
                    clear()
                    addAll(regions)
                }

                (e as ProvinceCityPopupWindow).cityAdapter.notifyDataSetChanged()
                return Unit


            }
            15 -> {
                p1 as Boolean
                // When p1 is false, nothing is requested and no message is shown.
                if (p1) {
                    (e as MainFragment).locationManager =
                            TencentLocationManager.getInstance((e as MainFragment).requireContext())
                    (e as MainFragment).locationRequest =
                            TencentLocationRequest.create().apply {
                                // The manager and request are stored on the fragment before the
                                // call below, which reads them from those fields.
                                interval = 0
                                requestLevel = 4
                                isAllowGPS = true
                                locMode = 10
                            }
                    // 发起定位请求
                    val ret = (e as MainFragment).locationManager.requestLocationUpdates(
                            (e as MainFragment).locationRequest,
                            (e as MainFragment),
                            Looper.getMainLooper()
                    )
                    // Only return codes 1, 2 and 3 show a message, each with its own string; any
                    // other code shows nothing.
                    when (ret) {
                        1 -> Toast.makeText(
                                (e as MainFragment).requireContext(),
                                (e as MainFragment).getString(R.string.location_missing_conditions),
                                Toast.LENGTH_SHORT
                        ).show()
                        2 -> Toast.makeText(
                                (e as MainFragment).requireContext(),
                                (e as MainFragment).getString(R.string.location_key_error),
                                Toast.LENGTH_SHORT
                        ).show()
                        3 -> Toast.makeText(
                                (e as MainFragment).requireContext(),
                                (e as MainFragment).getString(R.string.location_so_load_failed),
                                Toast.LENGTH_SHORT
                        ).show()
                    }
                }


                return Unit

            }
            16 -> {
                p1 as View
                (e as DialogBranchCheckBinding).agreement.isSelected =
                        !(e as DialogBranchCheckBinding).agreement.isSelected
                return Unit
            }
            17 -> {
                p1 as BindingAdapter.BindingViewHolder
                // The row's data is cast to CollectResponse, so rows of another type throw here.
                val data = p1.d() as CollectResponse
                // Reuse the holder's binding, or bind the item view reflectively and cache it
                val viewBinding = p1.g
                val dataBinding: ItemAriticleBinding? =
                        if (viewBinding == null) {
                            try {
                                val bound = ItemAriticleBinding::class.java
                                        .getMethod("bind", View::class.java)
                                        .invoke(null, p1.itemView)
                                (bound as? ItemAriticleBinding).also { p1.g = it }
                            } catch (ex: InvocationTargetException) {
                                null
                            }
                        } else viewBinding as? ItemAriticleBinding //绑定
                val fragment = e as CollectArticleFragment
                // Every field of the article row is set from data, and an empty author falls back
                // to the anonymous string.
                dataBinding?.apply {
                    author.text =
                            if (data.author.isNotEmpty()) data.author else fragment.getString(R.string.anonymous) //作者
                    content.text = CommonExtKt.c(data.title) //标题
                    type2.text = CommonExtKt.c(data.chapterName) //类型
                    date.text = data.niceDate //发表时间
                    collect.isChecked = true //收藏icon
                    ViewExtKt.a(newTag) //新
                    ViewExtKt.a(top) //置顶
                    ViewExtKt.a(type1)
                }
                // g is read again here, so a binding cached by the block above is the one this
                // cast sees.
                val viewBinding2 = p1.g
                val dataBinding2: ItemProjectBinding? =
                        if (viewBinding2 == null) {
                            try {
                                val bound = ItemProjectBinding::class.java
                                        .getMethod("bind", View::class.java)
                                        .invoke(null, p1.itemView)
                                (bound as? ItemProjectBinding).also { p1.g = it }
                            } catch (ex: InvocationTargetException) {
                                null
                            }
                        } else viewBinding2 as? ItemProjectBinding //绑定
                dataBinding2?.apply {
                    author.text =
                            if (data.author.isNotEmpty()) data.author else fragment.getString(R.string.anonymous)
                    title.text = CommonExtKt.c(data.title)
                    content.text = CommonExtKt.c(data.desc)
                    type.text = CommonExtKt.c(data.chapterName)
                    date.text = data.niceDate
                    ViewExtKt.a(newLabel)
                    ViewExtKt.a(top)
                    ViewExtKt.a(secondaryType)
                    collect.isChecked = true
                    ImageConfigKt.a(image, data.envelopePic)
                }
                return Unit


            }
            18 -> {
                p1 as Toolbar
                e as CollectFragment
                val navController= e.findNavController()
                navController.navigateUp()
                return Unit

            }
            19 -> {
                p1 as CollectBus
                e as CollectUrlFragment
                // Each model is checked in turn; the first CollectUrlResponse whose id matches p1
                // while p1.collect is false gets its row redrawn.
                val models = RecyclerUtilsKt.a(e.binding.recyclerView).q
                if (models != null) {
                    models.forEachIndexed { index, data ->
                        if (data is CollectUrlResponse && data.id == p1.id && !p1.collect) {
                            RecyclerUtilsKt.a(e.binding.recyclerView).notifyItemChanged(index)
                            e.loadData(true)
                            // Returning here means loadData runs once even when a row matched, not
                            // a second time below.
                            return Unit
                        }
                    }
                }
                // Reached when no row matched or the list is null; the data is reloaded anyway.
                e.loadData(true)
                return Unit

            }
            // Prints the collection itself as "(this Collection)" so that a collection holding
            // itself does not recurse forever.
            22 -> return (if (p1 === (e as Collection<*>)) "(this Collection)" else p1.toString())
            23 -> {
                p1 as Map.Entry<*, *>
                // Example: an entry with key 1 and value "x" gives "1=x"; a key or value that is
                // this very map prints as "(this Map)".
                return buildString {
                    append(if (p1.key === e as Map<*, *>) "(this Map)" else p1.key.toString())
                    append('=')
                    append(
                            if (p1.value === e as Map<*, *>) "(this Map)" else p1.value.toString()
                    )
                }
            }
            25 -> {
                // Example: with element false, a null p1 sets element to true and returns false,
                // and every later call returns true because element stays true.
                var hasNext: Boolean
                (e as Ref.BooleanRef).run {
                    if (!element && p1 == null) {
                        element = true
                        hasNext = false
                    } else {
                        hasNext = true
                    }
                }
                return hasNext

            }
            else -> return Unit
        }
    }
}
