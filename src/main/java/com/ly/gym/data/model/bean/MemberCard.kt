package com.ly.gym.data.model.bean

import java.io.Serializable

/**
 * 会员卡
 * @param uuid 会员卡UUID
 * @param wolfCard 实体卡
 * @param validStartTime 开始时间
 * @param validTime 结束时间
 * @param cardType 类型
 * @param remainTimes 剩余次数
 * @param state 状态
 * @param venueIDs 场馆ID
 * @param venues 场馆
 * @param children 子卡列表
 */
data class MemberCard(
    val uuid: String,
    val wolfCard: WolfCard,
    val validStartTime: String,
    val validTime: String,
    val cardType: String,
    var remainTimes: String?,
    var state: String,
    val venueIDs: List<Int> = emptyList(),
    val venues: List<Venue2> = emptyList(),
    val children: List<MemberCardChildren>
) : Serializable
