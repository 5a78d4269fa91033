/*
 * Dispatches on kind to one of several single-argument callbacks, each using the owner and payload
 * fixed when the instance was built. Every branch casts p1, owner and payload to the types its
 * kind expects, so a mismatched kind throws ClassCastException. Kind 11 returns a ViewBinding, and
 * every other branch returns Unit after its side effects. Kinds 7 to 10, and any other unmatched
 * value, fall to the else branch.
 */
package androidx.navigation

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import cat.ereza.customactivityoncrash.config.CaocConfig

import com.afollestad.materialdialogs.MaterialDialog
import com.haibin.calendarview.Calendar
import com.kongzue.dialogx.dialogs.CustomDialog
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.app.core.ext.dialogCache
import com.ly.gym.app.event.EventViewModel
import com.ly.gym.data.model.CacheConfig
import com.ly.gym.data.model.bean.FitnessData
import com.ly.gym.data.model.entity.CollectBus
import com.ly.gym.databinding.DialogGuidanceVideoBinding
import com.ly.gym.ui.activity.ErrorActivity
import com.ly.gym.ui.activity.TrainingRecordActivity
import com.ly.gym.ui.activity.WebActivity


import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

import me.hgj.jetpackmvvm.base.ui.BaseVmActivity
import me.hgj.jetpackmvvm.ext.util.XLog
import me.hgj.jetpackmvvm.ext.view.DialogExtKt

/**
 * kind selects the branch; owner and payload are captured per instance and never reassigned.
 */
class b_2(val kind: Int, val owner: Any?, val payload: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            1 -> {
                // The agree flag is set before the dialog closes and the payload callback runs, so
                // any read of CacheConfig.isAgree during that call sees true.
                CacheConfig.isAgree = true
                (owner as MaterialDialog).dismiss()
                (payload as androidx.camera.core.featuregroup.a_2).invoke()
                return Unit
            }
            2 -> {
                (p1 as View)
                val config: CaocConfig? = owner as CaocConfig?
                if (config != null) {
                    CustomActivityOnCrash.restartApplication(payload as ErrorActivity, config)
                }
                return Unit
            }
            3 -> {
                (p1 as FitnessData)
                val activity = owner as TrainingRecordActivity
                val binding = activity.L()
                // The day list may be null, in which case only the count changes and the calendar
                // receives the map as it already stands.
                binding.tvDayCount.text = p1.totalDays.toString()
                val list = p1.fitnessDayList
                // payload is the caller's map, so entries accumulate across calls and a repeated
                // date overwrites its earlier entry under the same key.
                val map = payload as HashMap<String, Calendar>
                if (list != null) {
                    for (str in list) {
                        try {
                            // Each entry must hold at least three dash-separated numeric parts,
                            // read as year, month and day; fewer parts or a non-number throws, and
                            // the catch logs and skips just that entry.
                            val split = str.split("-")
                            val year = split[0].toInt()
                            val month = split[1].toInt()
                            val day = split[2].toInt()
                            val calendar1 = Calendar()
                            calendar1.year = year
                            calendar1.month = month
                            calendar1.day = day
                            calendar1.schemeColor = -12526811
                            calendar1.scheme = ""
                            // The key is the string form of a Calendar with the same fields as the
                            // stored value, so lookups keyed the same way find it.
                            var calendar = calendar1.toString()
                            val calendar2 = Calendar()
                            calendar2.year = year
                            calendar2.month = month
                            calendar2.day = day
                            calendar2.schemeColor = -12526811
                            calendar2.scheme = ""
                            map.put(calendar.toString(), calendar2)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            XLog.a(Log.WARN, activity.TAG, "------>${ex.message}")
                        }
                    }
                }
                // Applied once after the loop, with every parsed day marked in the same scheme
                // color.
                binding.calendarView.setSchemeDate(map)
                return Unit
            }
            4 -> {
                (p1 as Boolean)
                val it: WebActivity = owner as WebActivity
                // The view model flag and the posted event both carry the new state, with payload
                // as the event's identifier string; invalidateOptionsMenu makes the activity
                // rebuild its menu to reflect it.
                it.mViewModel.collect = p1
                EventViewModel.primaryEvent.setValue(CollectBus(payload as String, p1))
                it.invalidateOptionsMenu()
                return Unit
            }
            5 -> {
                (p1 as View)
                (owner as DialogGuidanceVideoBinding).playerView.onPause()
                (payload as CustomDialog).dismiss()
                return Unit
            }
            6 -> {
                (p1 as MaterialDialog)
                val it2: CoroutineScope? = owner as CoroutineScope?
                if (it2 != null) {
                    // The scope is cancelled only when one was given; in either case the
                    // activity's entry is removed from the cache.
                    it2.cancel()
                }
                DialogExtKt.a.remove(payload as BaseVmActivity<*>)
                return Unit
            }
            11 -> {
                (p1 as Class<*>)
                // Boolean::class.java is the primitive boolean type, matching the static
                // inflate(LayoutInflater, ViewGroup, boolean) that view binding classes declare; a
                // class without it throws NoSuchMethodException.
                val inflate = p1.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                // The receiver is null because the method is static; FALSE keeps the new view
                // detached from the parent.
                var value = inflate.invoke(null, owner as LayoutInflater?, payload as ViewGroup?, java.lang.Boolean.FALSE) as ViewBinding
                return value
            }
            else -> {
                (p1 as MaterialDialog)
                val it2: CoroutineScope? = owner as CoroutineScope?
                if (it2 != null) {
                    it2.cancel()
                }
                // Same steps as kind 6, but the entry is removed from dialogCache, keyed by a
                // BaseActivity.
                dialogCache.remove(payload as BaseActivity<*, *>)
                return Unit
            }
        }
    }
}
