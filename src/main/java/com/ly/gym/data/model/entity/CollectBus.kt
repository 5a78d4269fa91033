package com.ly.gym.data.model.entity

/**
 * A change of an article's collect state, sent to every list that shows the article.
 */
data class CollectBus(var id: String, var collect: Boolean)
