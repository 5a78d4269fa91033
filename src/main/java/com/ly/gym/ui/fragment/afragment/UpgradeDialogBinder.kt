/*
 * Fills the upgrade dialog with the version label and the update text passed through c. Upgrading
 * starts the download with the notification's URL and file name, then closes the dialog without
 * showing ads. Both "later" and close dismiss it and go on to the advertisement sequence for
 * bestVenue.
 */
package com.ly.gym.ui.fragment.afragment

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.ly.gym.R
import com.ly.gym.data.model.bean.UpdateNotification
import com.ly.gym.data.model.bean.Venue
import com.ly.gym.databinding.DialogUpgradeBinding
import me.hgj.jetpackmvvm.ext.util.c

class UpgradeDialogBinder(
    private val fragment: HomeFragment,
    private val notification: UpdateNotification,
    private val bestVenue: Venue,
    layoutId: Int
) : OnBindView<CustomDialog>(layoutId) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val binding = DialogUpgradeBinding.bind(v)
        binding.tvVersion.text =
            fragment.getString(
                R.string.version_name,
                notification.version
            )
        binding.tvUpdateContent.text =
            notification.updateContent.c()
        // Unlike the other two buttons, this path does not call showAdvertisementDialog.
        binding.tvUpgrade.setOnClickListener {
            fragment.startDownload(
                notification.downloadUrl,
                notification.fileName
            )
            dialog.dismiss()
        }

        // Ads resume from the fragment's current currentAdIndex.
        binding.tvUpgradeLater.setOnClickListener {
            dialog.dismiss()
            fragment.showAdvertisementDialog(bestVenue)
        }

        binding.rlClose.setOnClickListener {
            dialog.dismiss()
            fragment.showAdvertisementDialog(bestVenue)
        }
    }
}
