/*
 * Wraps three unrelated actions in one Runnable, and run() picks one by caseIndex. One waits on a
 * camera-provider future and binds a front-camera preview and image capture to
 * FaceCaptureActivity. Another turns a Bitmap into a gray buffer and tries to decode it as plain,
 * inverted and rotated images in turn. It then hands the text to QRCodeScanActivity and finishes
 * that activity. Any other index shows a loading view in a VideoViewHolder.
 */
package androidx.camera.core.impl.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import com.github.iielse.imageviewer.viewholders.VideoViewHolder
import com.google.zxing.InvertedLuminanceSource
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result
import com.king.logx.LogX
import com.king.zxing.DecodeFormatManager
import com.king.zxing.util.CodeUtils
import com.ly.gym.R
import com.ly.gym.ui.activity.FaceCaptureActivity
import com.ly.gym.ui.activity.QRCodeScanActivity
import java.util.concurrent.Future

/**
 * Runs one of several deferred calls, chosen by [caseIndex], on [target] and [argument].
 */
class DispatchRunnable(
    val caseIndex: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    /**
     * Turns a row-major width-by-height buffer into a height-wide, width-tall one, so pixel (x, y)
     * moves to row width-1-x, column y; for width 3 and height 2, pixel (0, 0) lands at
     * (3-1-0)*2+0 = 4.
     */
    private fun rotateCounterClockwise(data: ByteArray, width: Int, height: Int): ByteArray {
        val rotated = ByteArray(data.size)
        for (y in 0 until height) {
            for (x in 0 until width) {
                rotated[(width - 1 - x) * height + y] = data[y * width + x]
            }
        }
        return rotated
    }

    override fun run() {
        // Any caseIndex other than 23 and 24 falls to the else branch. Each cast throws
        // ClassCastException if target or argument is not the type that case expects.
        when (caseIndex) {
            23 -> {
                // get() blocks until the provider future completes, and this call sits outside the
                // try below.
                val cameraProvider = (target as Future<ProcessCameraProvider>).get()
                val preview = Preview.Builder().build()
                val binding = (argument as FaceCaptureActivity).L()
                preview.setSurfaceProvider(binding.previewView.surfaceProvider)
                argument.imageCapture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .build()
                val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
                try {
                    // Unbinding first drops use cases already bound through this provider before
                    // the new preview and capture are bound.
                    cameraProvider.unbindAll()
                    cameraProvider.bindToLifecycle(argument, cameraSelector, preview, argument.imageCapture)
                } catch (e: Exception) {
                    // Binding failures only show a short toast, and imageCapture stays assigned.
                    Toast.makeText(argument, argument.getString(R.string.camera_start_failed), Toast.LENGTH_SHORT).show()
                }
            }
            24 -> {
                val qrCodeScanActivity = target as QRCodeScanActivity
                val hints = DecodeFormatManager.a
                val bitmap = argument as Bitmap
                val width = bitmap.width
                val height = bitmap.height
                val size = width * height
                val pixels = IntArray(size)
                bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                val luminances = ByteArray(size)
                for (i in 0 until size) {
                    val pixel = pixels[i]
                    // Gray value as (r + 2g + b) / 4
                    luminances[i] = (((pixel shr 16 and 0xff) + (pixel shr 7 and 0x1fe) + (pixel and 0xff)) / 4).toByte()
                }
                val source: LuminanceSource = PlanarYUVLuminanceSource(luminances, width, height, 0, 0, width, height, false)
                val reader = MultiFormatReader()
                var result: Result? = null
                try {
                    reader.setHints(hints)
                    // An attempt counts as failed when it returns null, and each later attempt
                    // runs only then.
                    result = CodeUtils.a(reader, source)
                    if (result == null) {
                        result = CodeUtils.a(reader, InvertedLuminanceSource(source))
                    }
                    if (result == null) {
                        // The rotated buffer is height wide and width tall, which is why the
                        // dimensions are swapped here.
                        result = CodeUtils.a(
                            reader,
                            PlanarYUVLuminanceSource(rotateCounterClockwise(luminances, width, height), height, width, 0, 0, height, width, false)
                        )
                    }
                } catch (e: Exception) {
                    // An exception skips the remaining attempts, and result keeps any value set
                    // before it.
                    LogX.w(e)
                } finally {
                    // Runs whether decoding succeeded, failed or threw.
                    reader.reset()
                }
                val data = Intent()
                data.putExtra("SCAN_RESULT", result?.text)
                // RESULT_OK is returned even when nothing was decoded, in which case SCAN_RESULT is
                // null.
                qrCodeScanActivity.setResult(Activity.RESULT_OK, data)
                qrCodeScanActivity.finish()
            }
            else -> {
                val holder = argument as VideoViewHolder
                val view = holder.itemView.findViewById<View>(R.id.loadingView)
                // The safe call skips the update when the item view has no loadingView.
                view?.visibility = View.VISIBLE
            }
        }
    }
}
