package com.ly.gym.ui.activity

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.app.core.util.EasyPermissionHelper
import com.ly.gym.app.core.util.PermissionConstants
import com.ly.gym.data.vm.CommonViewModel
import com.ly.gym.databinding.ActivityCaptureFaceBinding
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import me.hgj.jetpackmvvm.ext.util.a
import me.hgj.jetpackmvvm.ext.util.b

/**
 * 人脸录入界面
 *
 */
class FaceCaptureActivity : BaseActivity<CommonViewModel, ActivityCaptureFaceBinding>() {

  override fun isEdgeToEdge(): Boolean {
    return true
  }

  private var imageCapture: ImageCapture? = null

  private lateinit var cameraExecutor: ExecutorService

  companion object {
    private val REQUIRED_PERMISSIONS =
      mutableListOf(android.Manifest.permission.CAMERA).apply {
        // WRITE_EXTERNAL_STORAGE is only requested on API 28 and below; newer devices ask for the
        // camera alone.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
          add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
      }.toTypedArray()
  }

  override fun initView(savedInstanceState: Bundle?) {
    enableEdgeToEdge(
      navigationBarStyle = SystemBarStyle.auto(
        a(me.hgj.jetpackmvvm.R.color.colorPrimary),
        a(me.hgj.jetpackmvvm.R.color.colorPrimary)
      )
    )
    binding.btnTakePhoto.setOnClickListener {
      takePhoto()
    }
  }

  override fun getPageTitle() = b(R.string.add_face)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    cameraExecutor = Executors.newSingleThreadExecutor()
    // If any permission is missing, the camera starts only from the grant callback; otherwise it
    // starts at once.
    if (REQUIRED_PERMISSIONS.any {
        ContextCompat.checkSelfPermission(baseContext, it) != PackageManager.PERMISSION_GRANTED
      }) {
      EasyPermissionHelper.requestPermissions(
        this,
        getString(R.string.permission_reason_camera_and_storage),
        PermissionConstants.CAMERA_AND_STORAGE
      ) {
        startCamera()
      }
    } else {
      startCamera()
    }
  }

  private fun startCamera() {
    val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

    // The listener runs on the main thread once the future completes, so get() does not block
    // there.
    cameraProviderFuture.addListener(
      {
        val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

        val preview = androidx.camera.core.Preview.Builder()
          .build()
          .also {
            it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
          }

        // JPEG quality 50 on the 1–100 scale keeps the saved photo small.
        imageCapture = ImageCapture.Builder().setJpegQuality(50).build()

        val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

        try {
          // Unbinding first means a repeated startCamera replaces the use cases instead of adding
          // to them. A binding failure is only logged.
          cameraProvider.unbindAll()

          cameraProvider.bindToLifecycle(
            this,
            cameraSelector,
            preview,
            imageCapture
          )

        } catch (exc: Exception) {
          Log.e(
            "FaceCaptureActivity",
            "use case binding failed",
            exc
          )
        }
      },
      ContextCompat.getMainExecutor(this)
    )
  }

  private fun File.deleteIfExist() {
    if (exists()) delete()
  }

  private fun takePhoto() {
    // Taps before the camera provider is ready find imageCapture null and do nothing.
    val imageCapture: ImageCapture = imageCapture ?: return
    // Every capture reuses filesDir/temp.jpg, and any earlier file is removed first.
    val photoFile = File(filesDir.resolve("temp.jpg").also { it.deleteIfExist() }.absolutePath)
    val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
    imageCapture.takePicture(
      outputOptions,
      ContextCompat.getMainExecutor(this),
      TakePhotoCallback(photoFile, this)
    )
  }

  override fun onDestroy() {
    super.onDestroy()
    cameraExecutor.shutdown()
  }
}
