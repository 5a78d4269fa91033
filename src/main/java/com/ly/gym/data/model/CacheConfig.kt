package com.ly.gym.data.model

import me.hgj.jetpackmvvm.ext.util.Cache

/**
 * Settings kept across starts: the privacy agreement, the theme mode (0 follow system,
 * 1 light, 2 dark) and the search history.
 */
object CacheConfig {
    var isAgree: Boolean by Cache(false)

    var themeModel: Int by Cache(0)

    /** The search words entered, newest first. */
    var historyCacheData: List<String> by Cache(listOf())

    /** Forgets every search word. */
    fun removeSearchHistory() {
        historyCacheData = listOf()
    }
}
