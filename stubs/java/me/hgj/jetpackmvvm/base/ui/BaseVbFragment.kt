// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import me.hgj.jetpackmvvm.base.vm.BaseViewModel
import me.hgj.jetpackmvvm.widget.loadsir.core.LoadSir

/** [BaseVmFragment] whose view is the ViewBinding named by its second type argument. */
abstract class BaseVbFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmFragment<VM>() {
    private var _binding: VB? = null

    val mDatabind: VB get() = _binding!!

    /** The binding. */
    fun L(): VB = mDatabind

    fun r(): VB = mDatabind

    val binding: VB get() = mDatabind

    val mBinding: VB get() = mDatabind

    /** Makes the binding; by default the second type argument's inflate(inflater, parent, false). */
    @Suppress("UNCHECKED_CAST")
    open fun q(inflater: LayoutInflater, container: ViewGroup?): VB =
        typeArgument(javaClass, ViewBinding::class.java).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = q(inflater, container)
        _binding = binding
        val target = f()
        return if (target != null) {
            uiStatusManger = LoadSir.a().b(target, ReloadListener(this, 1))
            binding.root
        } else {
            val service = LoadSir.a().b(binding.root, ReloadListener(this, 1))
            uiStatusManger = service
            service.a
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
