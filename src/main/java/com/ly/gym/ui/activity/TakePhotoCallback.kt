/*
 * Handles the result of saving a CameraX photo to a file. A failure only shows a toast with the
 * error message. A success shows the file's URI, returns the file's absolute path to the caller
 * under "photo_path" with RESULT_OK, and then closes the activity.
 */
package com.ly.gym.ui.activity

import android.app.Activity
import android.net.Uri
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.net.toUri
import com.ly.gym.R
import java.io.File

class TakePhotoCallback(
  private val photoFile: File,
  private val activity: FaceCaptureActivity
) : ImageCapture.OnImageSavedCallback {

  override fun onError(exception: ImageCaptureException) {
    Toast.makeText(
      activity,
      activity.getString(R.string.photo_failed, exception.message),
      Toast.LENGTH_SHORT
    )
      .show()
  }

  override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
    val uri: Uri = photoFile.toUri()
    Toast.makeText(
      activity,
      activity.getString(R.string.photo_success, uri),
      Toast.LENGTH_SHORT
    )
      .show()
    // 将文件路径返回给调用方
    activity.apply {
      // The extra is added to the activity's own starting intent, which is then handed back as the
      // result.
      setResult(Activity.RESULT_OK, intent.putExtra("photo_path", photoFile.absolutePath))
      finish()
    }
  }
}
