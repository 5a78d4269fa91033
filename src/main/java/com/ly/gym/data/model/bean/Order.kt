/*
 * Order record holding an order number, payment and order state strings, payment method, a
 * nullable paid amount, the purchased WolfCard, and the pay and order times.
 */
package com.ly.gym.data.model.bean

data class Order(
    /**
     * uuid
     */
    val uuid: String,

    /**
     * 订单号
     */
    val orderNum: String,

    /**
     * 支付状态
     */
    val payState: String,

    /**
     * 订单状态
     */
    val orderState: String,

    /**
     * 支付方式
     */
    val payMethod: String,

    /**
     * 支付金额
     */
    val payCash: Double? = null,

    /**
     * 商品
     */
    val wolfCard: WolfCard,

    /**
     * 支付时间
     */
    val payTime: String,

    /**
     * 下单时间
     */
    val orderTime: String
)
