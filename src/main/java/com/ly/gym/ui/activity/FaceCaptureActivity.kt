/*
 * Opens the front camera for face capture once permissions allow. onCreate first creates a
 * single-thread executor, then checks the permission array; if anything is missing it asks through
 * the permission helper and starts the camera from its callback, otherwise it starts the camera at
 * once. startCamera only registers a listener on the camera provider future, so binding happens
 * later on the main thread. onDestroy shuts the executor down, which is why onCreate must create
 * it before anything else.
 */
package com.ly.gym.ui.activity

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.camera.core.ImageCapture
import androidx.camera.core.impl.utils.DispatchRunnable
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.app.core.util.EasyPermissionHelper
import com.ly.gym.app.core.util.PermissionConstants
import com.ly.gym.data.vm.CommonViewModel
import com.ly.gym.databinding.ActivityCaptureFaceBinding
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import me.hgj.jetpackmvvm.ext.util.a
import me.hgj.jetpackmvvm.ext.util.b

/**
 * 人脸录入界面
 *
 */
class FaceCaptureActivity : BaseActivity<CommonViewModel, ActivityCaptureFaceBinding>() {

  fun isEdgeToEdge(): Boolean {
    return true
  }

  /**
   * Starts null, so code that takes a photo has to check it first.
   */
  var imageCapture: ImageCapture? = null

  private lateinit var cameraExecutor: ExecutorService

  companion object {
    /**
     * WRITE_EXTERNAL_STORAGE is added only on Android 9 (API 28) and lower; on newer versions the
     * array holds CAMERA alone.
     */
    private val REQUIRED_PERMISSIONS =
      mutableListOf(android.Manifest.permission.CAMERA).apply {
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
    L().btnTakePhoto.setOnClickListener(androidx.navigation.g(this, 5))
  }

  override val toolbarTitle: String
    get() = b(R.string.add_face)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This must run on every path through onCreate, because onDestroy reads this lateinit field
    // and would throw if it were never set.
    cameraExecutor = Executors.newSingleThreadExecutor()
    // The check uses REQUIRED_PERMISSIONS, while the request below asks for the list from
    // PermissionConstants and passes startCamera as its callback.
    if (REQUIRED_PERMISSIONS.any {
        ContextCompat.checkSelfPermission(baseContext, it) != PackageManager.PERMISSION_GRANTED
      }) {
      EasyPermissionHelper.requestPermissions(
        this,
        getString(R.string.permission_reason_camera_and_storage),
        PermissionConstants.getPermissions()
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
    // there; it binds the front camera's preview and capture to this activity.
    cameraProviderFuture.addListener(
      DispatchRunnable(23, cameraProviderFuture, this),
      ContextCompat.getMainExecutor(this)
    )
  }

  override fun onDestroy() {
    super.onDestroy()
    // Shutting down the single background thread lets queued tasks finish but accepts no new ones
    // after the activity is gone.
    cameraExecutor.shutdown()
  }
}
