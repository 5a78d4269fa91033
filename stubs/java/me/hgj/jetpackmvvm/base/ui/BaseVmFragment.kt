// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.base.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.vm.BaseViewModel
import me.hgj.jetpackmvvm.core.net.LoadingEntity
import me.hgj.jetpackmvvm.widget.loadsir.core.LoadService

/**
 * Fragment with a view model made from its type argument. The loading dialog goes through the
 * host activity's K/A when it is a [BaseVmActivity]; [lazyLoad] runs on the first resume.
 */
abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {
    lateinit var vm: VM

    val mViewModel: VM get() = vm

    val viewModel: VM get() = vm

    val mActivity: AppCompatActivity get() = requireActivity() as AppCompatActivity

    fun g(): VM = vm

    fun C(): VM = vm

    var uiStatusManger: LoadService? = null
        protected set

    private var firstResume = true

    open fun initView(savedInstanceState: Bundle?) {}

    /** Sets up list views; runs after [initView]. */
    open fun j(savedInstanceState: Bundle?) {}

    /** As [j], under the list base classes' other name. */
    open fun onInitView(savedInstanceState: Bundle?) {}

    /** Registers observers; runs after [j]. */
    open fun e() {}

    /** The first load; runs on the first onResume, after [lazyLoad]. */
    open fun n() {}

    /** Reloads after a tap on the error or empty page. */
    open fun p() {}

    /** Pull-to-refresh of list base classes. */
    open fun onRefresh() {}

    /** Reload of list base classes; runs with [p]. */
    open fun onRetry() {}

    open fun initListener() {}

    /** Runs once, on the first onResume. */
    open fun lazyLoad() {}

    /** The view the loading/empty/error pages cover; null for the whole fragment view. */
    open fun f(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProvider(this).get(typeArgument(javaClass, BaseViewModel::class.java)) as VM
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firstResume = true
        vm.loadingChange.observe(viewLifecycleOwner) { entity ->
            when (entity.a) {
                1 -> (activity as? BaseVmActivity<*>)?.let { if (entity.c) it.K(entity) else it.A(entity) }
                2 -> if (entity.c) uiStatusManger?.b() else uiStatusManger?.loaded()
            }
        }
        vm.pageErrorChange.observe(viewLifecycleOwner) { uiStatusManger?.c() }
        initView(savedInstanceState)
        j(savedInstanceState)
        onInitView(savedInstanceState)
        e()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            lazyLoad()
            n()
        }
    }

    /** Shows the loading dialog and pages of another view model of this screen as well. */
    fun d(other: BaseViewModel) {
        other.loadingChange.observe(this) { entity ->
            if (entity.a == 1) (activity as? BaseVmActivity<*>)?.let { if (entity.c) it.K(entity) else it.A(entity) }
        }
    }

    /** Shows a short message. */
    fun a(message: String?) {
        if (!message.isNullOrEmpty()) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /** Called when the user taps the error or empty page. */
    open fun onFragmentReload() {
        p()
        onRetry()
    }
}
