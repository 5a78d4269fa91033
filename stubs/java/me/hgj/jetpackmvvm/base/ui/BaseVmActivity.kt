// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.base.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.vm.BaseViewModel
import me.hgj.jetpackmvvm.core.net.LoadingEntity
import me.hgj.jetpackmvvm.widget.loadsir.core.LoadService

/**
 * Activity with a view model made from its type argument. Requests of the view model show a loading
 * dialog through [K]/[A] (kind 1) or the loading page (kind 2).
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {
    lateinit var vm: VM

    val mViewModel: VM get() = vm

    fun C(): VM = vm

    /** Switches the content between loading/empty/error/success pages; set once the content is there. */
    var uiStatusManger: LoadService? = null
        protected set

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initListener() {}

    open fun isSwipeBackEnabled(): Boolean = true

    /** True: the status bar is transparent and content draws under it. */
    override fun isImmersive(): Boolean = true

    open fun showToolbar(): Boolean = false

    /** The title bar put above the content when [showToolbar]; null for none. */
    open fun E(): View? = null

    /** Shows the loading dialog. */
    open fun K(setting: LoadingEntity) {}

    /** Dismisses the loading dialog. */
    open fun A(setting: LoadingEntity) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isImmersive()) window.statusBarColor = Color.TRANSPARENT
        vm = ViewModelProvider(this).get(typeArgument(javaClass, BaseViewModel::class.java)) as VM
        setContentView(createContentView())
        observeLoading()
        initView(savedInstanceState)
        G(savedInstanceState)
        initListener()
    }

    /** Loads again after a tap on the error page. */
    open fun J() {}

    /** Shows a short message. */
    fun a(message: String?) {
        if (!message.isNullOrEmpty()) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /** Sets up list views; runs after [initView]. */
    open fun G(savedInstanceState: Bundle?) {}

    internal abstract fun createContentView(): View

    private fun observeLoading() {
        vm.loadingChange.observe(this) { entity ->
            when (entity.a) {
                1 -> if (entity.c) K(entity) else A(entity)
                2 -> if (entity.c) uiStatusManger?.b() else uiStatusManger?.loaded()
            }
        }
        vm.pageErrorChange.observe(this) { uiStatusManger?.c() }
    }

    /** Called when the user taps the error or empty page. */
    open fun onActivityReload() {
        J()
    }
}
