// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.base.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import me.hgj.jetpackmvvm.base.vm.BaseViewModel
import me.hgj.jetpackmvvm.databinding.ActivityBaseBinding
import me.hgj.jetpackmvvm.widget.loadsir.core.LoadSir

/** [BaseVmActivity] whose layout is the ViewBinding named by its second type argument. */
abstract class BaseVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {
    lateinit var mDatabind: VB

    /** The binding. */
    fun L(): VB = mDatabind

    private var toolbarView: View? = null

    /** The title bar from [E], if one was added. */
    fun getToolbar(): View? = toolbarView

    override fun createContentView(): View {
        val type = typeArgument(javaClass, ViewBinding::class.java)
        @Suppress("UNCHECKED_CAST")
        mDatabind = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        val base = ActivityBaseBinding.inflate(layoutInflater)
        if (showToolbar()) {
            E()?.let {
                toolbarView = it
                base.rootView.addView(it, 0)
            }
        }
        val content: ViewGroup = base.rootView.findViewById(me.hgj.jetpackmvvm.R.id.baseContentView)!!
        content.addView(mDatabind.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        uiStatusManger = LoadSir.a().b(mDatabind.root, ReloadListener(this, 0))
        return base.rootView
    }
}
