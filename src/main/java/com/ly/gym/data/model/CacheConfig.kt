package com.ly.gym.data.model

import me.hgj.jetpackmvvm.ext.util.Cache

/**
 * Settings kept across starts: the privacy agreement and the theme mode (0 follow system,
 * 1 light, 2 dark).
 */
object CacheConfig {
    var isAgree: Boolean by Cache(false)

    var themeModel: Int by Cache(0)
}
