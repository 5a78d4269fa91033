/*
 * Shows a paged list of orders from MemberCardViewModel in a RecyclerView backed by OrderAdapter.
 * initView applies edge-to-edge with a navigation scrim built from colorPrimary, attaches the
 * adapter, requests the first page with the loading page shown, then registers two
 * OrderStateFunction handlers (cases 0 and 1) on the refresh view. onActivityReload repeats that
 * same first-page request.
 */
package com.ly.gym.ui.activity

import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.recyclerview.widget.LinearLayoutManager
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.data.vm.MemberCardViewModel
import com.ly.gym.data.vm.PagedViewModelRequest
import com.ly.gym.databinding.FragmentCardListBinding
import com.ly.gym.ui.adapter.OrderAdapter
import me.hgj.jetpackmvvm.core.data.a
import me.hgj.jetpackmvvm.ext.util.a
import me.hgj.jetpackmvvm.ext.util.b
import me.hgj.jetpackmvvm.ext.util.e
import me.hgj.jetpackmvvm.ext.util.f

class OrderActivity : BaseActivity<MemberCardViewModel, FragmentCardListBinding>() {

    private val useEdgeToEdge: Boolean = true


    fun isEdgeToEdge(): Boolean = useEdgeToEdge

    /**
     * Property initializer, so the string is resolved once when the activity object is
     * constructed; toolbarTitle returns this cached value.
     */
    private val titleText = b(com.ly.gym.R.string.order_info)
    /**
     * Assigned only in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var orderAdapter: OrderAdapter

    override val toolbarTitle: String
        get() = titleText

    override fun initView(savedInstanceState: Bundle?) {
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.auto(
                lightScrim = a(me.hgj.jetpackmvvm.R.color.colorPrimary),
                darkScrim = a(me.hgj.jetpackmvvm.R.color.colorPrimary),
            )
        )
        orderAdapter = OrderAdapter()
        L().rv.run {
            layoutManager = LinearLayoutManager(this@OrderActivity)
            adapter = orderAdapter
        }
        // Stays after the adapter assignment, because orderAdapter is lateinit and is set just
        // above.
        loadOrders(true, true)
        L().refresh.apply {
            // 下拉刷新
            f(OrderStateFunction(this@OrderActivity, 0))
            // 上拉加载更多
            e(OrderStateFunction(this@OrderActivity, 1))
        }
    }


    /** Loads a page of orders; [refresh] restarts at the first page, [showLoading] shows the loading page. */
    fun loadOrders(refresh: Boolean, showLoading: Boolean) {
        // refresh and showLoading pass straight into the request, and the result goes to
        // OrderActivityLambda with this activity and case 0.
        vm.a(PagedViewModelRequest(refresh, vm, showLoading, 1))
            .a(this, OrderActivityLambda(this, 0))
    }


    override fun onActivityReload() {
        loadOrders(true, true)
    }

    companion object {
        const val initialPage = 0
    }
}
