package com.ly.gym.data.vm

import com.ly.gym.data.model.bean.MemberCard
import com.ly.gym.data.model.bean.Order
import com.ly.gym.data.model.entity.ApiPagerResponse
import me.hgj.jetpackmvvm.core.data.a
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

open class MemberCardViewModel: CommonViewModel() {
    /**
     * Starts at 1 and is shared by every state value.
     */
    var cardPage = 1

    // Loads the current page of member cards for the given state, then moves to the next page.
    suspend fun loadMyMemberCards(state: String): ApiPagerResponse<MemberCard> {
        // The page advances only after await returns; if the request throws, the counter stays, so
        // a retry reloads the same page.
        val p = cardPage
        return RxHttp.get("/ufcapp/app/memMember/cards")
            .add("page", p)
            .add("pageSize", 10)
            .add("state", state)
            .toAwait<ApiPagerResponse<MemberCard>>().await()
            .apply { cardPage += 1 }
    }

    /** Member cards of [state], one page per call; [refresh] restarts at the first page, shown with the loading page. */
    fun getMemberCardPagedList(refresh: Boolean, state: String) = a(SearchPagedRequest(refresh, this, refresh, state, 2))

    /** Orders, one page per call; [refresh] restarts at the first page, [showLoading] shows the loading page. */
    fun cardList(refresh: Boolean, showLoading: Boolean) = a(PagedViewModelRequest(refresh, this, showLoading, 1))

    var orderPage = 1

    // Loads the current page of orders, then moves to the next page.
    suspend fun loadMyOrders(): ApiPagerResponse<Order> {
        val p = orderPage
        return RxHttp.get("/ufcapp/app/memMember/orders")
            .add("page", p)
            .add("pageSize", 10)
            .toAwait<ApiPagerResponse<Order>>()
            .await().apply { orderPage += 1 }
    }
}
