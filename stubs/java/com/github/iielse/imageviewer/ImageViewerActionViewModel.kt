// Stand-in for imageviewer (JitPack com.github.iielse:imageviewer, not served here), written from the app's calls.
package com.github.iielse.imageviewer

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Sends actions to the open viewer: (name, argument), then null. */
class ImageViewerActionViewModel : ViewModel() {
    /** The action event (actionEvent). */
    val a = MutableLiveData<Pair<String, Any?>?>()

    private fun send(action: String) {
        a.value = action to null
        a.value = null
    }

    fun finish() = send(ImageViewerDialogFragment.DISMISS)

    /** Plays or pauses the shown video; closes the viewer on a picture. */
    fun playOrFinish() = send(ImageViewerDialogFragment.PLAY_OR_FINISH)

    fun triggerOverlayVisible() = send(ImageViewerDialogFragment.OVERLAY)

    /** Shows the next item of the viewer open in activity. */
    fun nextVideo(activity: AppCompatActivity) = send(ImageViewerDialogFragment.NEXT)

    fun preVideo(activity: AppCompatActivity) = send(ImageViewerDialogFragment.PREVIOUS)
}
