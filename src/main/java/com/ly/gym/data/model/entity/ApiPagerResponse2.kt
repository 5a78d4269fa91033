/*
 * Holds one page of member cards with the current page, total and page count.
 */
package com.ly.gym.data.model.entity

import com.ly.gym.data.model.bean.MemberCard
import java.util.ArrayList

data class ApiPagerResponse2(
    var memCards: ArrayList<MemberCard>,
    var curPage: Int,
    var total: Int,
    var pageCount: Int,
)
