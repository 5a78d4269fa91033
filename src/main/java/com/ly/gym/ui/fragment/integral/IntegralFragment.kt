/*
 * Shows a paged list of IntegralResponse items under a toolbar, above a header card that describes
 * the rank passed in through the fragment arguments. The base class drives loading and calls
 * requestData and setRecyclerView. requestData hands the view model an IntegralPagedRequest built
 * from the refresh and loading flags. onInitView fills the header once and wires the toolbar menu
 * to the history screen.
 */
package com.ly.gym.ui.fragment.integral

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.setup
import com.ly.gym.R
import com.ly.gym.app.core.base.BasePageListFragment
import com.ly.gym.data.model.entity.IntegralResponse
import com.ly.gym.data.vm.IntegralPagedRequest
import com.ly.gym.data.vm.IntegralViewModel
import com.ly.gym.databinding.FragmentIntegralBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.jetpackmvvm.core.data.a
import me.hgj.jetpackmvvm.ext.util.b
import me.hgj.jetpackmvvm.ext.util.intent.lazyField
import me.hgj.jetpackmvvm.ext.view.a
import me.hgj.jetpackmvvm.util.decoration.DefaultDecoration
import me.hgj.jetpackmvvm.util.decoration.DividerOrientation

class IntegralFragment :
    BasePageListFragment<IntegralViewModel, FragmentIntegralBinding, IntegralResponse>(){
    // Read from the fragment arguments under the property's name
    private val rank: IntegralResponse? by lazyField {
        val name = it.name
        // The Parcelable check on IntegralResponse picks either getParcelable or getSerializable,
        // and a stored value of any other type becomes null through the safe cast.
        if (Parcelable::class.java.isAssignableFrom(IntegralResponse::class.java)) {
            this?.arguments?.getParcelable<Parcelable>(name) as? IntegralResponse
        } else {
            this?.arguments?.getSerializable(name) as? IntegralResponse
        }
    }

    override fun hasToolbar(): Boolean = true

    override fun getToolbarTitle(): String = b(R.string.integral_ranking)

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        toolbarBinding.includeToolbar.toolbar.apply {
            inflateMenu(R.menu.integral_menu)
            // Any item in this menu leads to the history screen, and returning true marks the
            // click as handled.
            setOnMenuItemClickListener {
                findNavController().navigate(R.id.toIntegralHistoryFragment)
                true
            }
        }
        rank?.let { data ->
            binding.integralName.text = data.username
            binding.integralRank.text = data.rank
            binding.integralCount.text = data.coinCount.toString()
        } ?: run {
            binding.integralCardView.a()
        }
    }


    /**
     * The last argument is 1 here and 0 in the history list, and it is the only argument that
     * differs between the two requests built on the same view model.
     */
    override fun requestData(refresh: Boolean, loading: Boolean) =
        viewModel.a(IntegralPagedRequest(refresh, viewModel, loading, 1))


    override fun setRecyclerView(view: RecyclerView) {
        view.a()
        val decoration = DefaultDecoration(view.context)
        decoration.a()
        decoration.b = true
        decoration.c = true
        decoration.d = DividerOrientation.VERTICAL
        view.addItemDecoration(decoration)
        view.setup { androidx.camera.camera2.internal.compat.workaround.a_2(15)(this, it) }
    }

    fun getRefreshView(): View = binding.includeRecyclerview.refreshLayout

    override fun getRootView(): SmartRefreshLayout = binding.includeRecyclerview.rootView

}
