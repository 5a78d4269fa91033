/*
 * Card type enum; CK and SCK each carry their lowercase string code.
 */
package com.ly.gym.data.model.bean

enum class CardType(val value: String) {
    CK("ck"),
    SCK("sck")
}
