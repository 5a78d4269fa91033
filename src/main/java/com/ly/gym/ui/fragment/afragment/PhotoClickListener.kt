/*
 * Click handler for one of the fragment's photo slots. The index picks which entry of
 * fragment.photos opens the preview, and the preview also receives the full list. Each branch
 * checks that the list is long enough first, so a click on a slot with no photo does nothing.
 */
package com.ly.gym.ui.fragment.afragment

import android.view.View
import com.ly.gym.app.core.util.Utils

class PhotoClickListener(
    private val fragment: PhotoFragment,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                // For index 0 the list needs at least one photo. With an empty list the click is
                // ignored.
                if (fragment.photos.size > 0) {
                    val photo = fragment.photos[0]
                    Utils.showPhotoPreview(fragment.requireActivity(), photo, fragment.photos)
                }
            }

            1 -> {
                if (fragment.photos.size > 1) {
                    val photo = fragment.photos[1]
                    Utils.showPhotoPreview(fragment.requireActivity(), photo, fragment.photos)
                }
            }

            2 -> {
                // With three photos, size 3 > 2 passes and photos[2] is shown. With two photos the
                // click is ignored.
                if (fragment.photos.size > 2) {
                    val photo = fragment.photos[2]
                    Utils.showPhotoPreview(fragment.requireActivity(), photo, fragment.photos)
                }
            }

            3 -> {
                if (fragment.photos.size > 3) {
                    val photo = fragment.photos[3]
                    Utils.showPhotoPreview(fragment.requireActivity(), photo, fragment.photos)
                }
            }

            4 -> {
                if (fragment.photos.size > 4) {
                    val photo = fragment.photos[4]
                    Utils.showPhotoPreview(fragment.requireActivity(), photo, fragment.photos)
                }
            }

            else -> {
                // Opens the preview from the first photo
                if (fragment.photos.size > 5) {
                    // Any index above 4 needs more than five photos and still starts at photos[0].
                    // For example, index 7 with six photos shows the first one.
                    val photo = fragment.photos[0]
                    Utils.showPhotoPreview(fragment.requireActivity(), photo, fragment.photos)
                }
            }

        }
    }
}
