/*
 * Order states, each paired with a camel-case string name.
 */
package com.ly.gym.data.model.bean

enum class OrderStatus(val displayName: String){
    COMPLETED("completed"),
    UNCOMPLETED("unCompleted"),
    CANCELLED("cancelled"),
    NEEDTOCONFIRM("needToConfirm")
}
