/*
 * Bottom dialog for entering or scanning a coupon number. It inflates dialog_verify_coupon and
 * exposes its text field as couponInput. The scan row starts QRCodeScanActivity through the owning
 * fragment with request code 1, so the result returns to that fragment's onActivityResult. The
 * close icon dismisses, and BottomSheetRoundCornerListener runs when the dialog is shown.
 */
package com.ly.gym.ui.dialog

import android.content.Intent
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.ly.gym.R
import com.ly.gym.app.core.util.BottomSheetRoundCornerListener
import com.ly.gym.ui.activity.QRCodeScanActivity
import me.hgj.jetpackmvvm.ext.util.b

class VerifyCouponDialog(
    val fragment: Fragment) : BaseBottomDialog(
    fragment.requireContext()
) {

    /**
     * May be null when the layout has no edtNum view.
     */
    val couponInput: EditText?


    init {
        val view = LayoutInflater.from(fragment.requireContext())
            .inflate(R.layout.dialog_verify_coupon, null)
        setContentView(view)

        // The safe call skips the title when the layout lacks tv_store_title.
        view.findViewById<TextView>(R.id.tv_store_title)?.let { it.text = b(R.string.verify_coupon) }
        couponInput = view.findViewById<EditText>(R.id.edtNum)
        // There is no safe call here, so the layout must contain rlScan or the constructor throws.
        view.findViewById<RelativeLayout>(R.id.rlScan).setOnClickListener {


            val options =
                ActivityOptionsCompat.makeCustomAnimation(
                    fragment.requireContext(),
                    R.anim.slide_in_left, R.anim.slide_out_right
                )
            // 启动QRCodeScanActivity
            val intent = Intent(fragment.requireContext(), QRCodeScanActivity::class.java)
            // The fragment starts the activity, so the result is delivered to the fragment with
            // request code 1.
            fragment.startActivityForResult(intent, 1, options.toBundle())
        }

        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        setOnShowListener(BottomSheetRoundCornerListener())
    }


}
