package androidx.camera.core.impl.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.arch.core.util.Function
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.SessionConfig
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.featuregroup.impl.ResolvedFeatureGroup
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.effects.internal.SurfaceProcessorImpl
import androidx.camera.lifecycle.LifecycleCamera
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.internal.BufferProvider
import androidx.camera.video.internal.audio.AudioSource
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.LiveData
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.common.util.Util
import androidx.window.embedding.ExtensionEmbeddingBackend
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo
import com.github.iielse.imageviewer.viewholders.VideoViewHolder
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.google.zxing.GrayscaleLuminanceSource
import com.google.zxing.InvertedLuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.king.logx.LogX
import com.king.zxing.DecodeFormatManager
import com.king.zxing.util.CodeUtils
import com.ly.gym.R
import com.ly.gym.databinding.ActivityCaptureFaceBinding
import com.ly.gym.ui.activity.FaceCaptureActivity
import com.ly.gym.ui.activity.QRCodeScanActivity
import com.priromex.common.utils.StatusBarUtils
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.android.HandlerContext

/**
 * Runs one of several deferred calls, chosen by [caseIndex], on [target] and [argument].
 */
class DispatchRunnable(
    val caseIndex: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    override fun run() {
        // Any caseIndex outside 0 to 28 falls to the else branch. Each cast throws
        // ClassCastException if target or argument is not the type that case expects.
        when (caseIndex) {
            0 -> MappingRedirectableLiveData.a(target as MappingRedirectableLiveData<*>, argument as LiveData<*>)
            1 -> Threads.a(target as Runnable, argument as CountDownLatch)
            2 -> DualSurfaceProcessor.g(target as DualSurfaceProcessor, argument as SurfaceRequest)
            3 -> DualSurfaceProcessor.f(target as DualSurfaceProcessor, argument as SurfaceOutput)
            4 -> SurfaceProcessorImpl.i(target as SurfaceProcessorImpl, argument as Function<*, *>?)
            5 -> LifecycleCamera.a(target as ResolvedFeatureGroup, argument as SessionConfig)
            6 -> AudioSource.d(target as AudioSource, argument as BufferProvider<*>)
            7 -> AudioSource.c(target as AudioSource.AudioSourceCallback, argument as Throwable)
            8 -> AudioSource.f(target as AudioSource, argument as CallbackToFutureAdapter.Completer<Void>)
            9 -> AudioSource.i(target as AudioSource, argument as AudioSource.AudioSourceCallback)
            10 -> ViewTransition.a(target as ViewTransition, argument as Array<View>?)
            11 -> ResourcesCompat.FontCallback.a(target as ResourcesCompat.FontCallback, argument as Typeface)
            12 -> SimpleBasePlayer.p(target as SimpleBasePlayer, argument as ListenableFuture<*>)
            13 -> NetworkTypeObserver.a(target as NetworkTypeObserver, argument as NetworkTypeObserver.Listener)
            14 -> Util.b(target as SettableFuture<*>, argument as ListenableFuture<*>)
            15 -> ExtensionEmbeddingBackend.SplitListenerWrapper.a(target as ExtensionEmbeddingBackend.SplitListenerWrapper, argument as ArrayList<*>)
            16 -> SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a(target as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper, argument as WindowLayoutInfo)
            17 -> AudioRendererEventListener.EventDispatcher.c(target as AudioRendererEventListener.EventDispatcher, argument as String)
            18 -> com.google.android.exoplayer2.util.NetworkTypeObserver.a(target as com.google.android.exoplayer2.util.NetworkTypeObserver, argument as com.google.android.exoplayer2.util.NetworkTypeObserver.Listener)
            19 -> VideoRendererEventListener.EventDispatcher.f(target as VideoRendererEventListener.EventDispatcher, argument as VideoSize)
            20 -> VideoRendererEventListener.EventDispatcher.j(target as VideoRendererEventListener.EventDispatcher, argument as String)
            21 -> VideoRendererEventListener.EventDispatcher.b(target as VideoRendererEventListener.EventDispatcher, argument as Exception)
            22 -> SphericalGLSurfaceView.b(target as SphericalGLSurfaceView, argument as SurfaceTexture)
            23 -> {
                // get() blocks the calling thread if the provider future has not completed yet.
                val cameraProvider = (target as ListenableFuture<ProcessCameraProvider>).get()
                val preview = Preview.Builder().build()
                val binding = (argument as FaceCaptureActivity).binding as ActivityCaptureFaceBinding
                preview.setSurfaceProvider(binding.previewView.surfaceProvider)
                // The capture use case is stored on the activity so later capture calls reach the
                // same instance that is bound below.
                argument.imageCapture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .build()
                val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
                try {
                    // Clearing earlier bindings first means only this preview and capture pair
                    // stays bound to the activity.
                    cameraProvider.unbindAll()
                    // This fails when the front camera is missing or cannot run both use cases
                    // together, and the catch turns that into a toast.
                    cameraProvider.bindToLifecycle(argument, cameraSelector, preview, argument.imageCapture)
                } catch (e: Exception) {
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
                // The stride equals the width, so the pixels are packed row by row with no
                // padding, and index i is y * width + x.
                bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                val luminances = ByteArray(size)
                // Worked example: pixel 0xFF102030 gives r=16, g=32, b=48, so (16 + 64 + 48) / 4 =
                // 32. The sum is at most 1020, so the quotient never exceeds 255.
                for (i in 0 until size) {
                    val pixel = pixels[i]
                    // Gray value as (r + 2g + b) / 4
                    luminances[i] = (((pixel shr 16 and 0xff) + (pixel shr 7 and 0x1fe) + (pixel and 0xff)) / 4).toByte()
                }
                val source: GrayscaleLuminanceSource = RGBLuminanceSource(width, height, luminances)
                val reader = MultiFormatReader()
                var result: Result? = null
                try {
                    reader.setHints(hints)
                    // Each later attempt runs only if the one before found nothing. The inverted
                    // source covers light-on-dark codes.
                    result = CodeUtils.a(reader, source)
                    if (result == null) {
                        result = CodeUtils.a(reader, InvertedLuminanceSource(source))
                    }
                    if (result == null) {
                        result = CodeUtils.a(reader, source.e())
                    }
                } catch (e: Exception) {
                    LogX.w(e)
                } finally {
                    // This runs in finally, so the reader's state is cleared even when decoding
                    // throws.
                    reader.reset()
                }
                val data = Intent()
                data.putExtra("SCAN_RESULT", result?.text)
                // -1 is Activity.RESULT_OK. It is returned even when nothing was decoded, in which
                // case SCAN_RESULT is null.
                qrCodeScanActivity.setResult(-1, data)
                qrCodeScanActivity.finish()
            }
            25 -> StatusBarUtils.a(target as FrameLayout, argument as Activity)
            26 -> FragmentStrictMode.b(target as FragmentStrictMode.Policy, argument as Violation)
            27 -> FragmentStrictMode.a(target as String, argument as Violation)
            // The continuation resumes in the current thread instead of being posted again to the
            // handler's dispatcher.
            28 -> with(target as CancellableContinuationImpl<Unit>) {
                (argument as HandlerContext).resumeUndispatched(Unit)
            }
            else -> {
                val holder = argument as VideoViewHolder
                // If the holder's layout has no loadingView, nothing changes.
                val view = holder.itemView.findViewById<View>(R.id.loadingView)
                view?.visibility = View.VISIBLE
            }
        }
    }
}
