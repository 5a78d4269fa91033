/*
 * Handles results for MyFragment, with caseId choosing either to wire an ApiResultObserver (cases
 * 0, 4 and 6) or to consume one result. Case 0 sends success to case 5, which shows the returned
 * message and fragment.avatarBitmap, and sends errors to ErrorToastAndBindDispatcher(20). Case 4
 * sends member-card pages to case 1 and load failures to case 2, which clears the user info and
 * cards. Case 6 sends success to case 7, which confirms the coupon and closes the dialog. Case 3
 * takes a Boolean, case 8 a nullable UserInfo, and any other id refreshes the venue display.
 */
package com.ly.gym.ui.fragment.afragment

import android.content.Intent
import android.util.Log
import com.hjq.toast.Toaster
import com.ly.gym.R
import com.ly.gym.app.core.ext.intent.putExtras
import com.ly.gym.app.core.util.SPUtil
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.data.model.bean.MemberCard
import com.ly.gym.data.model.bean.Venue
import com.ly.gym.data.model.entity.ApiPagerResponse
import com.ly.gym.data.model.entity.UserInfo
import com.ly.gym.ui.activity.ErrorToastAndBindDispatcher
import com.ly.gym.ui.activity.FaceCaptureActivity
import com.ly.gym.ui.activity.LoginActivity
import me.hgj.jetpackmvvm.core.data.ApiResultObserver
import me.hgj.jetpackmvvm.core.net.LoadStatusEntity

class MyFragmentCallback(
    private val fragment: MyFragment,
    private val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseId) {
            0->{
                (p1 as ApiResultObserver<Any?>).run {
                    a = MyFragmentCallback(fragment, 5)
                    b = ErrorToastAndBindDispatcher(20)
                }
            }
            1->{
                (p1 as ApiPagerResponse<MemberCard>).let { response ->
                    fragment.showMemberCards(response.datas)
                }
            }
            2->{
                (p1 as LoadStatusEntity).let { loadStatus ->
                    Log.e(fragment.TAG, "------>loadData onError: ${loadStatus.b}")
                    // On failure the screen drops to the empty state: no user info and an empty
                    // card list before the toast.
                    fragment.showUserInfo(null)
                    fragment.showMemberCards(emptyList())
                    Toaster.c(loadStatus.b)
                }
            }
            3->{
                // False does nothing; any non-Boolean value throws ClassCastException from the
                // cast.
                if (p1 as Boolean) {
                    fragment.activity?.let { activity ->
                        if (UserManager.userInfo != null) {
                            val intent = Intent(activity, FaceCaptureActivity::class.java)
                            intent.putExtras()
                            // The photo path comes back to MyFragment.onActivityResult (code 12), which uploads it.
                            fragment.startActivityForResult(intent, 12)
                        } else {
                            // Without a logged-in user, login opens instead of face capture.
                            val intent = Intent(activity, LoginActivity::class.java)
                            intent.putExtras()
                            activity.startActivity(intent)
                        }
                    }
                }
            }
            4->{
                (p1 as ApiResultObserver<Any?>).run {
                    a = MyFragmentCallback(fragment, 1)
                    b = MyFragmentCallback(fragment, 2)
                }
            }
            5->{
                // The cast only checks that a String arrived; it throws for any other type.
                p1 as String
                // 设置图片显示在ImageView
                Toaster.c(p1)
                val mBinding = fragment.binding

                // The result carries only the message, so the image comes from the bitmap
                // MyFragment already holds.
                mBinding.imgHead.setImageBitmap(fragment.avatarBitmap)
            }
            6->{
                (p1 as ApiResultObserver<Any?>).run {
                    a = MyFragmentCallback(fragment, 7)
                    b = ErrorToastAndBindDispatcher(21)
                }
            }
            7->{
                // The result content is unused; only its type is checked before the success toast.
                p1 as String
                Toaster.b(R.string.verify_coupon_success)
                fragment.couponDialog?.dismiss()
            }
            8->{
                // The safe cast accepts null, which shows the signed-out state.
                fragment.showUserInfo(p1 as UserInfo?)
                // Member cards load only for a non-null user with a non-empty stored token;
                // otherwise the shown cards are left as they are.
                if(p1 != null && SPUtil.getString("token").isNotEmpty()){
                    fragment.loadMemberCards()
                }
            }

            else -> {
                // Any id without its own branch receives the venue, null after logging out.
                p1 as Venue?
                fragment.refreshVenueInfo()
            }
        }
    }

}
