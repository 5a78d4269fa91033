/*
 * Routes clicks on home-screen views to an action chosen by caseId: opening activities, showing
 * the equipment, coupon and map dialogs, submitting a coupon, and dialing or showing the venue
 * contact. Each instance holds only the fragment and the id, and all shared state lives in
 * HomeFragment fields such as couponDialog, venueResponse and the three venue-info views. The
 * coupon flow depends on call order: case 6 builds couponDialog and wires its verify button to
 * case 5, and case 5 reads that dialog with !!, so it must not run before case 6. Any id above 9
 * hides the contact-service bar.
 */
package com.ly.gym.ui.fragment.afragment

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.Toaster
import com.ly.gym.R
import com.ly.gym.app.core.ext.intent.putExtras
import com.ly.gym.app.core.util.BottomSheetRoundCornerListener
import com.ly.gym.app.core.util.DialogUtils
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.data.vm.StringPairRequest
import com.ly.gym.ui.activity.BranchListActivity
import com.ly.gym.ui.activity.GoBranchGuidanceActivity
import com.ly.gym.ui.activity.LoginActivity
import com.ly.gym.ui.activity.OnlineBuyActivity
import com.ly.gym.ui.adapter.CategoryAdapter
import com.ly.gym.ui.dialog.EquipmentDialog
import com.ly.gym.ui.dialog.VerifyCouponDialog
import me.hgj.jetpackmvvm.core.data.a

class HomeClickListener(
    private val fragment: HomeFragment,
    private val caseId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (caseId) {
            0 -> around_buy_card()
            1 -> continue_buy_card()
            2 -> switch_venue()
            3 -> function_view()
            4 -> switch_venue_brand()
            5 -> verify_coupon()
            6 -> show_verify_dialog()
            7 -> jump_to_map()
            8 -> contact_service()
            9 -> real_contact_service()
            else -> dismiss_concat_service()
        }
    }

    /**
     * Logged-in users, meaning UserManager.userInfo is non-null, go to OnlineBuyActivity and
     * others go to LoginActivity. Nothing happens while the fragment has no activity.
     */
    private fun around_buy_card() {
        fragment.activity?.let { activity ->
            if (UserManager.userInfo != null) {
                val intent = Intent(activity, OnlineBuyActivity::class.java)
                intent.putExtras()
                activity.startActivity(intent)
            } else {
                val intent = Intent(activity, LoginActivity::class.java)
                intent.putExtras()
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Opens GoBranchGuidanceActivity without a login check, unlike cases 0 and 4.
     */
    private fun continue_buy_card() {
        fragment.activity?.let { activity ->
            val intent = Intent(activity, GoBranchGuidanceActivity::class.java)
            intent.putExtras()
            activity.startActivity(intent)
        }
    }

    private fun switch_venue() {
        // 切换场馆
        fragment.activity?.let { activity ->
            val intent = Intent(activity, BranchListActivity::class.java)
            intent.putExtras()
            activity.startActivity(intent)
        }
    }

    /**
     * A new EquipmentDialog is inflated on every click; it is never reused.
     */
    private fun function_view() {
        // 设备详情
        EquipmentDialog(fragment.requireContext()).apply {
            setContentView(LayoutInflater.from(fragment.requireContext()).inflate(R.layout.dialog_equipment, null))

            // The run block runs only when the RecyclerView is found, so the adapter is set only
            // after the layout manager.
            findViewById<RecyclerView>(R.id.rv)?.apply {
                layoutManager = LinearLayoutManager(fragment.requireContext())
            }?.run {
                // When venueResponse is still null, the list is empty instead of failing.
                adapter = CategoryAdapter(fragment.venueResponse?.equipmentCategories ?: emptyList())
            }

            Log.e("EquipmentDialog", fragment.venueResponse.toString())

            findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
                dismiss()
            }

            // Attached before show() so that it takes effect for this showing.
            setOnShowListener(BottomSheetRoundCornerListener())
            show()
        }
    }

    /**
     * Same login check as case 0, but a logged-in user gets the branch list to switch venue.
     */
    private fun switch_venue_brand() {
        fragment.activity?.let { activity ->
            if (UserManager.userInfo != null) {
                val intent = Intent(activity, BranchListActivity::class.java)
                intent.putExtras()
                activity.startActivity(intent)
            } else {
                val intent = Intent(activity, LoginActivity::class.java)
                intent.putExtras()
                activity.startActivity(intent)
            }
        }
    }

    private fun verify_coupon() {
        val num = fragment.couponDialog!!.findViewById<EditText>(R.id.edtNum)?.text.toString().trim()
        if (num.isNotEmpty()) {
            val model = fragment.viewModel
            // Sends the coupon number, the current venue uuid (empty if there is no venue) and the
            // value 2. The result is observed for the fragment's view lifecycle and handled by
            // HomeFragmentLambda case 5.
            model.a(StringPairRequest(num, UserManager.venue?.uuid ?: "", 2))
                .a(fragment.viewLifecycleOwner, HomeFragmentLambda(fragment, 5))
        } else {
            // Empty or blank input only shows a hint toast; no request is sent.
            Toaster.b(R.string.input_coupon_num_hint)
        }
    }

    private fun show_verify_dialog() {
        // The dialog is created once and then reused; Home rewrites its venue name, address and
        // distance on each venue change.
        if (fragment.couponDialog == null) {
            fragment.couponDialog = VerifyCouponDialog(fragment).apply {
                // Inside apply the receiver is the dialog, so the listener's fragment is captured
                // under a local name.
                val fragment = this@HomeClickListener.fragment
                // The dialog's switch-branch link reuses case 4 and so goes through the same login
                // check.
                findViewById<TextView>(R.id.tvSwitchBrach)?.setOnClickListener(HomeClickListener(fragment, 4))
                // These views must be assigned before refreshVenueInfo below so that the first
                // fill reaches this dialog.
                fragment.statusView = findViewById(R.id.tvBranchName)
                fragment.priceView = findViewById(R.id.tvLocation)
                fragment.countView = findViewById(R.id.tvDistance)
                fragment.refreshVenueInfo()

                findViewById<TextView>(R.id.tvVerifyCoupon)?.setOnClickListener(HomeClickListener(fragment, 5))
            }
        }
        // Later clicks only show the dialog that already exists.
        fragment.couponDialog!!.show()
    }

    private fun jump_to_map() {
        DialogUtils.showMapSelectDialog(fragment.requireContext())
    }

    private fun dismiss_concat_service() {
        fragment.binding.llConcatService.visibility = View.GONE
    }

    /**
     * Hides the bar and then opens the dialer prefilled with the venue contact. ACTION_DIAL places
     * no call by itself. When the venue or its contact is null, only the bar is hidden.
     */
    private fun real_contact_service() {
        fragment.binding.llConcatService.visibility = View.GONE
        UserManager.venue?.contact?.let {
            fragment.startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:${UserManager.venue?.contact}")))
        }
    }

    /**
     * Shows the service dialog only when the current venue has a contact. Otherwise the click does
     * nothing.
     */
    private fun contact_service() {
        UserManager.venue?.contact?.let {
            UserManager.venue?.contact
            DialogUtils.showLinkServiceDialog(fragment.requireActivity())
        }
    }
}
