package com.ly.gym.data.model.bean

import java.io.Serializable

/**
 * 场馆信息
 * uuid 场馆id
 * name 场馆名称
 * latitude 纬度
 * longitude 经度
 * infoImg 场馆封面
 * address 地址信息
 * validStartTime 合同开始时间
 * validTime 合同结束时间
 * */
data class Venue2(
    val uuid: String,
    val name: String,
    val address: String,
    val longitude: Double = 121.0,
    val latitude: Double = 31.0,
    val infoImg: String,
    var validStartTime: String,
    var validTime: String,
    val posters: List<String> = emptyList(),
) : Serializable
