package com.ly.gym.data.model.bean

enum class CardStatus(val displayName: String) {
    /**
     * ALL uses an empty code; the others carry short status codes.
     */
    ALL(""),//全部
    USING("sxz"),//生效中
    EXPIRED("ydq"),//已到期
    REFUNDED("ytk"),//已退款
    USED("ysy");//已使用
}
