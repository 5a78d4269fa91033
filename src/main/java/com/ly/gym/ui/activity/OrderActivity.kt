package com.ly.gym.ui.activity

import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.recyclerview.widget.LinearLayoutManager
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.data.vm.MemberCardViewModel
import com.ly.gym.databinding.FragmentCardListBinding
import com.ly.gym.ui.adapter.OrderAdapter
import me.hgj.jetpackmvvm.core.data.a
import me.hgj.jetpackmvvm.ext.util.a
import me.hgj.jetpackmvvm.ext.util.b
import me.hgj.jetpackmvvm.ext.util.e
import me.hgj.jetpackmvvm.ext.util.f

class OrderActivity : BaseActivity<MemberCardViewModel, FragmentCardListBinding>() {

    private val useEdgeToEdge: Boolean = true


    @Override
    override fun isEdgeToEdge(): Boolean = useEdgeToEdge

    private val titleText = com.ly.gym.R.string.order_info.b()
    lateinit var orderAdapter: OrderAdapter

    override fun getPageTitle(): String = titleText

    @Override
    override fun setupViews(savedInstanceState: Bundle?) {
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.auto(
                lightScrim = me.hgj.jetpackmvvm.R.color.colorPrimary.a(),
                darkScrim = me.hgj.jetpackmvvm.R.color.colorPrimary.a(),
            )
        )
        orderAdapter = OrderAdapter()
        mViews.rv.run {
            layoutManager = LinearLayoutManager(this@OrderActivity)
            adapter = orderAdapter
        }
        loadOrders(true, true)
        mViews.refresh.apply {
            // 下拉刷新
            f {
                loadOrders(true, false)
            }
            // 上拉加载更多
            e {
                loadOrders(false, false)
            }
        }
    }


    fun loadOrders(decrease: Boolean, def: Boolean) {
        val model = mViewModel
        model.a {
            model.cardList(decrease, def)
        }.a(this) {
            val data = it.pageList()
            orderAdapter.setList(data)
            mViews.refresh.finishLoadMore()
            mViews.refresh.finishRefresh()
        }
    }


    override fun loadData() {
        loadOrders(true, true)
    }

    companion object {
        const val initialPage = 0
    }
}
