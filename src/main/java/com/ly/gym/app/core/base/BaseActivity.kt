/*
 * Base activity for screens built on a view model and view binding. It draws edge to edge, pads
 * its root by the system bar insets and forwards permission results to EasyPermissionHelper. It
 * also supplies a toolbar whose back button finishes the activity, and a modal loading dialog. The
 * dialog is kept in dialogCache under the activity, and K and A each dismiss the current entry
 * first, so only one loading dialog per activity is tracked.
 */
package com.ly.gym.app.core.base

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.ly.gym.R
import com.ly.gym.app.core.ext.dialogCache
import com.ly.gym.app.core.ext.setupToolbar
import com.ly.gym.app.core.util.EasyPermissionHelper
import com.ly.gym.databinding.IncludeToolbarBinding
import kotlinx.coroutines.cancel
import me.hgj.jetpackmvvm.base.ui.BaseVbActivity
import me.hgj.jetpackmvvm.base.vm.BaseViewModel
import me.hgj.jetpackmvvm.core.net.LoadingEntity
import me.hgj.jetpackmvvm.databinding.LayoutBaseLoadingViewBinding
import me.hgj.jetpackmvvm.ext.util.a
import pub.devrel.easypermissions.EasyPermissions

abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVbActivity<VM, VB>(),
    EasyPermissions.RationaleCallbacks {
    /**
     * Assigned only in E(); reading it before E() runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mToolbar: Toolbar

    open val toolbarTitle: String = ""

    /**
     * Not open, so every subclass shows the same black back icon.
     */
    val navigationIconRes: Int = R.drawable.ic_back_black

    open val toolbarColor: Int = R.color.white

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        super.onCreate(savedInstanceState).also {
            // isNavigationBarContrastEnforced exists only from API 29, so older devices skip the
            // call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                window.isNavigationBarContrastEnforced = false
            }

            window.navigationBarColor = a(R.color.windowBackground)

            // Because content now draws behind the system bars, the root is padded by their
            // insets. For example, a 24 px status bar and a 48 px navigation bar give padding (0,
            // 24, 0, 48). The insets are returned unconsumed, so child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(L().root) { v, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(insets.left, insets.top, insets.right, insets.bottom)
                windowInsets
            }
        }
    }

    /**
     * Final so that no subclass can skip forwarding the results to EasyPermissionHelper.
     */
    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * A refused rationale is reported to the helper as a cancelled request.
     */
    final override fun onRationaleDenied(requestCode: Int) {
        EasyPermissionHelper.onRequestCancelled(requestCode)
    }

    override fun onRationaleAccepted(requestCode: Int) {}

    /**
     * Closes the loading dialog that K cached for this activity and drops its entry; with nothing
     * cached, nothing is dismissed.
     */
    final override fun A(setting: LoadingEntity) {
        val dialog = dialogCache[this]
        dialog?.dismiss()
        dialogCache.remove(this)
    }

    final override fun K(setting: LoadingEntity) {
        val message = setting.b
        val oldDialog = dialogCache[this]
        oldDialog?.dismiss()
        dialogCache.remove(this)
        // A finishing activity gets no dialog, because its window may already be going away.
        if (!isFinishing) {
            // 弹出加载框前先收起软键盘
            val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides the keyboard only when the input method is active and a focused view still has
            // a window token.
            if (manager.isActive && currentFocus != null) {
                if (currentFocus?.windowToken != null) {
                    manager.hideSoftInputFromWindow(
                        currentFocus?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }
            // The dialog is modal and can't be closed by an outside touch, and lifecycleOwner ties
            // it to this activity's lifecycle.
            val loadingDialog = MaterialDialog(this, ModalDialog)
            val binding = LayoutBaseLoadingViewBinding.inflate(LayoutInflater.from(this))
            binding.loadingMessage.text = message
            loadingDialog.customView(view = binding.root, horizontalPadding = true)
            loadingDialog.cornerRadius(4.0f)
            loadingDialog.setCanceledOnTouchOutside(false)
            loadingDialog.lifecycleOwner(this)
            loadingDialog.show()
            val scope = setting.d
            // Cancels the scope from setting.d when it is present and removes this activity's
            // cache entry.
            // Only the user's dismissing of the shown dialog cancels: a dialog replaced by a newer
            // request's, or closed when its request ended, leaves the requests running.
            loadingDialog.onDismiss {
                // The identity check tells the dialog shown here apart from any newer dialog that
                // has since replaced it in the cache.
                if (dialogCache[this@BaseActivity] === loadingDialog) {
                scope?.cancel()
                dialogCache.remove(this@BaseActivity)
                }
            }
            // The dialog is cached only after its dismiss listener is attached, so A or a later K
            // can find and close it.
            dialogCache[this] = loadingDialog
            loadingDialog.show()
        }
    }

    /**
     * Inflates the shared toolbar layout, applies this screen's title, icon and color, and returns
     * the toolbar. Tapping its navigation icon finishes the activity.
     */
    final override fun E(): View {
        mToolbar = IncludeToolbarBinding.inflate(layoutInflater).toolbar
        mToolbar.setupToolbar(
            titleStr = toolbarTitle, navigationIcon = navigationIconRes,
            toolbarColor = toolbarColor
        ) {
            finish()
        }
        return mToolbar
    }
}
