/*
 * Sends each click to one of six actions, chosen by the clickType given at construction. Type 0
 * asks the activity for media permissions, 1 and 2 build view-model requests from the shown city
 * label, 3 builds a single-choice sex menu, 4 checks and submits the registration form, and any
 * other value opens a tag input dialog. Every branch reads its state from the
 * RegisterCoachActivity it holds. Each request passes that activity and a RegisterCoachCallback
 * whose number differs by branch: 4, 6 or 7.
 */
package com.ly.gym.ui.activity

import android.view.View
import com.hjq.toast.Toaster
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.dialogs.MessageMenu
import com.kongzue.dialogx.interfaces.SELECT_MODE
import com.kongzue.dialogx.style.MaterialStyle
import com.ly.gym.R
import com.ly.gym.data.model.bean.Venue
import com.ly.gym.data.vm.StringTripleRequest
import com.ly.gym.data.vm.UploadCoachInfoRequest
import com.ly.gym.data.vm.ViewModelRequestAction
import me.hgj.jetpackmvvm.core.data.a
import me.hgj.jetpackmvvm.ext.util.b as commonText
import me.hgj.jetpackmvvm.ext.view.DialogExtKt

/**
 * 点击事件监听.
 */
class RegisterCoachClickListener(
    val activity: RegisterCoachActivity,
    val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The clicked view v is never read, and the branch depends only on clickType, so each
        // action needs its own listener instance.
        when (clickType) {
            0 -> {
                // 照片/视频
                activity.requestMediaPermissions(1, 0, 0, 0, 0, activity.generalLauncher)
            }

            1 -> {
                val vm = activity.vm
                // The city is read from the label's current text, so an empty label is sent as an
                // empty string.
                val city = activity.L().tvLocationCity.text.toString()
                vm
                    .a(ViewModelRequestAction(city, 6))
                    .a(activity, RegisterCoachCallback(activity, 4))
            }

            2 -> {
                // 获取场馆
                val vm = activity.vm
                // The view model is passed into the request and is also the receiver of the call.
                vm.a(StringTripleRequest("", activity.L().tvLocationCity.text.toString(), vm, 0))
                    .a(activity, RegisterCoachCallback(activity, 6))
            }

            3 -> {
                // 性别选择
                DialogX.globalStyle = MaterialStyle()
                val menu = MessageMenu()
                // pickerItems.value is force-unwrapped, so a click before that value is set throws
                // NullPointerException.
                menu.c0 = activity.pickerItems.value!!.asList()
                menu.b0 = null
                menu.T()
                menu.S()
                menu.G = ""
                menu.T()
                menu.F = commonText(R.string.sex)
                menu.T()
                menu.Y = RegisterCoachActivity.MessageMenuSelectListener(activity)
                menu.I = commonText(me.hgj.jetpackmvvm.R.string.ok)
                menu.R_2 = RegisterCoachActivity.MessageMenuButtonListener()
                menu.T()
                menu.W = SELECT_MODE.SINGLE
                menu.V = activity.selectedMessageIndex
                menu.b0 = null
                menu.T()
            }

            4 -> {
                // 提交信息
                when {
                    // The checks run from top to bottom, and only the first one that fails yields
                    // a hint; nothing is submitted unless every check passes. Example: with a
                    // header image set but an empty nickname, R.string.hint_input_nick is the only
                    // hint, and the later fields are not examined.
                    activity.headerImg.isNullOrEmpty() -> {
                        Toaster.c(commonText(R.string.select_pic))
                    }

                    activity.L().edtNick.text.toString().isEmpty() -> {
                        Toaster.c(commonText(R.string.hint_input_nick))
                    }

                    activity.L().tvSex.text.toString().isEmpty() -> {
                        Toaster.c(commonText(R.string.hint_sex))
                    }

                    activity.L().edtPhone.text.toString().isEmpty() -> {
                        Toaster.c(commonText(R.string.hint_phone_num))
                    }

                    // Tags pass when either the activity's tags list or the flow layout's
                    // selection has an entry, so this check fails only when both are empty.
                    activity.tags.isEmpty() &&
                            activity.L()
                                .idFlowlayout.selectedList.isEmpty() -> {
                        Toaster.c(commonText(R.string.hint_add_tag))
                    }

                    activity.L().edtPersonDesc.text.toString().isEmpty() -> {
                        Toaster.c(commonText(R.string.hint_person_desc))
                    }

                    activity.L().edtPersonDesc.text.toString().isEmpty() -> {
                        Toaster.c(commonText(R.string.hint_person_desc))
                    }

                    // A blank city label fails this check, and so does a province that is a
                    // non-null empty string.
                    activity.L().tvLocationCity.text.toString().isEmpty() ||
                            activity.province?.isEmpty() == true -> {
                        Toaster.c(commonText(R.string.hint_select_location_city))
                    }

                    // This fails when both lists are null or empty.
                    activity.selectedIndices?.isEmpty() != false &&
                            activity.selectedList?.isEmpty() != false -> {
                        Toaster.c(commonText(R.string.hint_gym_desc))
                    }

                    activity.L().edtPrice.text.toString().isEmpty() -> {
                        Toaster.c(commonText(R.string.hint_price_desc))
                    }

                    activity.L().edtTime.text.toString().isEmpty() -> {
                        Toaster.c(commonText(R.string.hint_time_desc))
                    }

                    // The agreement is checked last, through its view's selected state, and a
                    // failure is answered with DialogExtKt.a instead of Toaster.c.
                    !activity.L().agreement.isSelected -> {
                        DialogExtKt.a(
                            activity,
                            commonText(R.string.hint_read_and_check_protol)
                        )
                    }

                    else -> {
                        // 提交
                        val venues = ArrayList<Venue>()
                        // Venues are built in two passes. First, each selected venue becomes a new
                        // Venue given only its uuid; then the defaultTags entries at
                        // selectedIndices are added as they are. Example: two selected venues and
                        // indices [0, 2] give four entries, the two uuid-only venues followed by
                        // defaultTags[0] and defaultTags[2].
                        activity.selectedList?.forEach {
                            venues.add(Venue(uuid = it.uuid))
                        }
                        activity.selectedIndices?.forEach {
                            // An index at or beyond the size of defaultTags throws
                            // IndexOutOfBoundsException.
                            venues.add(activity.defaultTags[it])
                        }

                        val model = activity.vm
                        // province and city are declared non-null, and the check above rejects an
                        // empty city label or province.
                        model
                            .a(
                                UploadCoachInfoRequest(
                                    activity.L().edtPrice.text.toString(),
                                    venues,
                                    activity.tags,
                                    activity.L().idFlowlayout.selectedList,
                                    activity.L().rvPic.allData,
                                    activity.L().rvVideo.allData,
                                    model,
                                    activity.coach,
                                    activity.L().edtNick.text.toString(),
                                    activity.L().tvSex.text.toString(),
                                    activity.L().edtPhone.text.toString(),
                                    activity.headerImg!!,
                                    activity.province!!,
                                    activity.city!!,
                                    activity.L().edtPersonDesc.text.toString(),
                                    activity.L().edtTime.text.toString(),
                                    activity
                                )
                            )
                            .a(activity, RegisterCoachCallback(activity, 7))
                    }
                }
            }

            else -> {
                // 输入标签
                val dialog = InputDialog(
                    commonText(R.string.hint),
                    commonText(R.string.hint_input_tag),
                    commonText(me.hgj.jetpackmvvm.R.string.ok),
                    commonText(me.hgj.jetpackmvvm.R.string.no),
                    ""
                )
                // The dialog can be dismissed without input; only the OK button passes control to
                // TagInputButtonListener, which is given the activity.
                dialog.setCancelable(true)
                dialog.setOkButtonClickListener(RegisterCoachActivity.TagInputButtonListener(activity))
                dialog.show()
            }
        }
    }
}
