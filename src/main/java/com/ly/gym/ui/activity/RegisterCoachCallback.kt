/*
 * Dispatches on mode to run one step of RegisterCoachActivity. The steps are toggling the
 * agreement, building the agreement link span, removing a custom tag, filling the form from a
 * loaded coach, showing the gym menu, finishing after submit, and showing the region popup. Modes
 * 4, 6, 7 and 10 only wire an ApiResultObserver: each stores a callback of another mode (11, 8, 9,
 * 3) in its `a`, and modes 7 and 10 also store an ErrorToastAndBindDispatcher in its `b`. All
 * modes read and write shared fields of the activity, such as coach, province, city, headerImg,
 * tags, selectedList and defaultTags. Each mode casts its argument to the one type it expects.
 */
package com.ly.gym.ui.activity

import android.content.Intent
import android.view.View
import com.drake.spannable.span.HighlightSpan
import com.hjq.toast.Toaster
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.style.MaterialStyle
import com.ly.gym.R
import com.ly.gym.app.core.util.Constants
import com.ly.gym.data.model.bean.CoachResponse
import com.ly.gym.data.model.bean.RegionData
import com.ly.gym.data.model.bean.Tag
import com.ly.gym.data.model.bean.VenuesResponse
import kotlin.Triple
import me.hgj.jetpackmvvm.core.data.ApiResultObserver
import me.hgj.jetpackmvvm.ext.util.CommonExtKt
import me.hgj.jetpackmvvm.ext.util.ImageConfigKt

/** Callbacks of [RegisterCoachActivity]; [mode] selects which one runs. */
class RegisterCoachCallback(private val activity: RegisterCoachActivity, private val mode: Int) :
    (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (mode) {
            0 -> {
                val it = p as View
                // Flips the selected state on each click, so two clicks restore it.
                activity.L().agreement.setSelected(!activity.L().agreement.isSelected)
            }

            1 -> {
                val result = p as MatchResult
                // This is the only mode that returns something other than Unit. Clicking the span
                // delegates to mode 5, which opens the agreement document.
                return HighlightSpan(
                    CommonExtKt.a(R.color.colorPrimary),
                    onClick = { view -> RegisterCoachCallback(activity, 5).invoke(view) }
                )
            }

            2 -> {
                val it = p as Tag
                // indexOf returns the first equal element, or -1 when the tag is absent; in that
                // case the list and adapter are left untouched.
                val index = activity.tags.indexOf(it)

                // The add button is made visible each time this mode runs, even when no tag is
                // removed.
                if (activity.L().tvAddTag.visibility == View.GONE) {
                    activity.L().tvAddTag.visibility = View.VISIBLE
                }

                if (index != -1) {
                    activity.tags.removeAt(index)
                    activity.updateTagViews()
                    // The index is taken before removal, so it matches the item's position in the
                    // adapter's old data.
                    activity.tagAdapter.notifyItemRemoved(index)
                }
            }

            3 -> {
                val response = p as CoachResponse
                // Before any certify the member has no coach record: the form starts empty.
                @Suppress("SENSELESS_COMPARISON") if (response.coach == null) return Unit
                activity.coach = response.coach
                // A null province or city from the server keeps the value the activity already
                // holds.
                activity.province = response.coach.province ?: activity.province
                activity.city = response.coach.city ?: activity.city

                // Only audit states 0 to 3 are handled; any other value leaves the status views as
                // they were.
                when (response.coach.auditStatus) {
                    0 -> {
                        activity.L().imgStatus.setImageResource(R.mipmap.ic_not_submit)
                        activity.L().tvStatus.text = CommonExtKt.b(R.string.not_submit)

                        // Only the unsubmitted state uses the first-upload label; the other three
                        // states use the modify label.
                        activity.L().tvUpload.text = CommonExtKt.b(R.string.upload_verify)
                    }

                    1 -> {
                        activity.L().imgStatus.setImageResource(R.mipmap.ic_verifying)
                        activity.L().tvStatus.text = CommonExtKt.b(R.string.verifying)

                        activity.L().tvUpload.text = CommonExtKt.b(R.string.upload_mofidy)
                    }

                    2 -> {
                        activity.L().imgStatus.setImageResource(R.mipmap.ic_not_pass)
                        activity.L().tvStatus.text = CommonExtKt.b(R.string.not_pass)

                        activity.L().tvUpload.text = CommonExtKt.b(R.string.upload_mofidy)
                    }

                    3 -> {
                        activity.L().imgStatus.setImageResource(R.mipmap.ic_passed)
                        activity.L().tvStatus.text = CommonExtKt.b(R.string.passed)

                        activity.L().tvUpload.text = CommonExtKt.b(R.string.upload_mofidy)
                    }
                }

                // headerImg is first set from the loaded coach. A later header upload replaces it with
                // the uploaded file URL.
                activity.headerImg = (response.coach.headerImg)
                ImageConfigKt.a(activity.L().imgHead, activity.headerImg)
                activity.L().edtNick.setText(response.coach.nickname)
                // Only 1 maps to man; 0 or any other value shows woman.
                activity.L().tvSex.text = if (response.coach.sex == 1) {
                    CommonExtKt.b(R.string.man)
                } else {
                    CommonExtKt.b(R.string.woman)
                }

                activity.L().edtPhone.setText(response.coach.phone)
                activity.L().edtPersonDesc.setText(response.coach.intro)
                activity.L().tvLocationCity.setText(response.coach.city)
                // The price and the unit are joined as text, e.g. a coursePrice of 100 shows "100"
                // followed by the unit string.
                activity.L().edtPrice.setText("${response.coach.coursePrice}${CommonExtKt.b(R.string.price_unit)}")
                activity.L().edtTime.setText(response.coach.availableTime)
                // Each venue name is prefixed with a space, e.g. venues A and B give " A B".
                var text = ""
                // selectedList holds the coach's own list, so changes made through it also show in
                // coach.availableVenues.
                activity.selectedList = activity.coach?.availableVenues

                activity.selectedList?.forEach {
                    text += " ${it.name}"
                }

                activity.L().tvGym.setText(text)

                // Preset tags are checked in the flow layout, all others go to the custom tag list
                val coach = response.coach
                // The set removes duplicate positions and keeps them in the order they were found.
                val selectedPositions = LinkedHashSet<Int>()
                activity.tags.clear()
                coach.tags?.forEach { name ->
                    var matched = false
                    // Each coach tag is checked against every preset. A match at index 2 adds
                    // position 2; a name with no preset match becomes a custom Tag(name).
                    Constants.presetTags.forEachIndexed { index, preset ->
                        if (preset == name) {
                            selectedPositions.add(index)
                            matched = true
                        }
                    }
                    if (!matched) {
                        activity.tags.add(Tag(name))
                    }
                }
                // The whole list is rebuilt, so a full refresh is needed rather than per-item
                // notifications.
                activity.tagAdapter.notifyDataSetChanged()
                val adapter = activity.L().idFlowlayout.adapter
                // The checked positions of the flow layout are replaced, not merged, with those
                // collected above.
                adapter.c.clear()
                adapter.c.addAll(selectedPositions)
                val layout = adapter.b
                if (layout != null) {
                    layout.n.clear()
                    layout.a()
                }
                // This runs after the custom tag list is rebuilt, so the tag views match the new
                // data.
                activity.updateTagViews()

                // Images go in the first list and videos in the second; the other lists are passed
                // empty.
                activity.L().rvPic.setUrls(
                    ArrayList<String>().also {
                        it.clear()

                        coach.introImages?.forEach { image ->
                            it.add(image.url)
                        }
                    },
                    ArrayList(),
                    ArrayList()
                )
                activity.L().rvVideo.setUrls(
                    ArrayList(),
                    ArrayList<String>().also {
                        it.clear()

                        coach.introVideos?.forEach { video ->
                            it.add(video.url)
                        }
                    },
                    ArrayList()
                )
            }

            4 -> {
                val it = p as ApiResultObserver<Any?>
                // Mode 11 falls to the else branch, which expects a Triple of region data.
                it.a = (RegisterCoachCallback(activity, 11))
            }

            5 -> {
                val it = p as View
                val intent = Intent(activity, WordViewActivity::class.java)
                intent.putExtra("title", CommonExtKt.b(R.string.be_coach_protocal2))
                // file_path names the document that WordViewActivity loads.
                intent.putExtra("file_path", "coach_platform_entry_agreement")
                activity.startActivity(intent)
            }

            6 -> {
                val it = p as ApiResultObserver<VenuesResponse?>
                it.a =
                    (RegisterCoachCallback(activity, 8))
            }

            7 -> {
                val it = p as ApiResultObserver<CoachResponse?>
                it.a = (RegisterCoachCallback(activity, 9))
                it.b = (ErrorToastAndBindDispatcher(13))
            }

            8 -> {
                val it = p as VenuesResponse
                // With no venues, only a toast appears; defaultTags and the selection are left
                // unchanged.
                if (it.venues.isEmpty()) {
                    Toaster.c(CommonExtKt.b(R.string.current_area_no_gym))
                } else {
                    val tags = it.venues
                    activity.defaultTags.clear()
                    // defaultTags is refilled from the same list the menu names come from, so menu
                    // item i is defaultTags[i].
                    activity.defaultTags.addAll(tags)
                    // globalStyle is a static DialogX setting, so dialogs shown later also use
                    // MaterialStyle.
                    DialogX.globalStyle = MaterialStyle()
                    val names = tags.map { it.name }
                    val menu = BottomMenu.build()
                    menu.setMenuStringList(names)
                    menu.setMessage(CommonExtKt.b(R.string.select_branch))
                    menu.setTitle(CommonExtKt.b(R.string.hint))
                    menu.setOnMenuItemClickListener(RegisterCoachActivity.GymMenuSelectListener(activity))
                    val okText = CommonExtKt.b(R.string.confirm_text)
                    val okListener = RegisterCoachActivity.GymMenuButtonListener(activity)
                    menu.setOkButton(okText, okListener)
                    menu.setMultiSelection()
                    val selection = ArrayList<Int>()
                    // A null selectedIndices gives an empty preselection.
                    activity.selectedIndices?.forEach {
                        selection.add(it)
                    }
                    menu.setSelection(selection)
                    menu.show()
                }
            }

            9 -> {
                // This mode is installed as the observer's `a` by mode 7.
                Toaster.c(CommonExtKt.b(R.string.upload_success))
                activity.finish()
            }

            10 -> {
                val it = p as ApiResultObserver<CoachResponse?>
                // Mode 10 sends a loaded CoachResponse to mode 3, which fills the form.
                it.a = RegisterCoachCallback(activity, 3)
                it.b = (ErrorToastAndBindDispatcher(12))
            }

            else -> {
                val it = p as Triple<ArrayList<RegionData>, Int, Int>
                // The popup is created on first use and reused on later calls.
                if (activity.cityPopWindow.popupWindow == null) {
                    activity.cityPopWindow.createPopup()
                }
                activity.cityPopWindow.showRegion(
                    it.first,
                    it.second
                )
                // The popup is anchored below the scroll view with no offset.
                activity.cityPopWindow.popupWindow?.showAsDropDown(
                    activity.L().scrollView,
                    0,
                    0
                )
            }
        }

        return Unit
    }
}
