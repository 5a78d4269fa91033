/*
 * Lets a fragment wrap the content view from BaseVbFragment in a layout with a toolbar, and
 * forwards permission results and rationale refusals to EasyPermissionHelper. When hasToolbar
 * returns true, onCreateView inflates the wrapper and puts the parent's view into fragmentContent.
 * It then sets up the toolbar from the title, icon and color hooks. The wrapper binding lives from
 * onCreateView until onDestroyView.
 */
package com.ly.gym.app.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.viewbinding.ViewBinding
import com.ly.gym.R
import com.ly.gym.app.core.ext.setupToolbar
import com.ly.gym.app.core.util.EasyPermissionHelper
import com.ly.gym.databinding.FragmentBaseWithToolbarBinding
import me.hgj.jetpackmvvm.base.ui.BaseVbFragment
import me.hgj.jetpackmvvm.base.vm.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.a
import pub.devrel.easypermissions.EasyPermissions

abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVbFragment<VM, VB>(),
    EasyPermissions.RationaleCallbacks {

    internal var _toolbarBinding: FragmentBaseWithToolbarBinding? = null
    /**
     * Throws if read before onCreateView has inflated the wrapper, after onDestroyView, or
     * whenever hasToolbar is false.
     */
    val toolbarBinding: FragmentBaseWithToolbarBinding
        get() = _toolbarBinding!!

    final override fun onRationaleDenied(requestCode: Int) {
        EasyPermissionHelper.onRequestCancelled(requestCode)
    }

    override fun onRationaleAccepted(requestCode: Int) {}

    /**
     * Returns the content container only in toolbar mode, where the binding is set; otherwise
     * null.
     */
    override fun f(): View? {
        if (hasToolbar()) return toolbarBinding.fragmentContent
        return null
    }

    open fun hasToolbar(): Boolean = false

    open fun getToolbarTitle(): String = ""

    @DrawableRes
    open fun getNavigationIcon(): Int = R.drawable.ic_back

    @ColorRes
    open fun getToolbarColor(): Int = R.color.white

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (hasToolbar()) {
            _toolbarBinding = FragmentBaseWithToolbarBinding.inflate(inflater, container, false)
            a(toolbarBinding.includeToolbar.toolbar)
            // The parent inflates its view with fragmentContent as the container, and the view is
            // then added there by hand. A null view leaves the container empty.
            super.onCreateView(
                inflater,
                toolbarBinding.fragmentContent,
                savedInstanceState
            )?.let { view -> toolbarBinding.fragmentContent.addView(view) }
            toolbarBinding.includeToolbar.toolbar.setupToolbar(
                titleStr = getToolbarTitle(),
                navigationIcon = getNavigationIcon(),
                toolbarColor = getToolbarColor()
            ) {
                // Navigation clicks go through the activity's back dispatcher, so any enabled back
                // callbacks run before the default back handling.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            return toolbarBinding.root
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the binding no longer holds the destroyed views; a later
        // toolbarBinding read then throws.
        _toolbarBinding = null
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
