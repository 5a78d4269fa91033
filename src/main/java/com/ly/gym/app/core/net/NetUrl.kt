package com.ly.gym.app.core.net

import com.ly.gym.app.core.util.SPUtil

/**
 * The server address every relative RxHttp path goes under. It is the engineering-mode address (SP "ip",
 * set together with [baseUrl] by EngineeringModeActivity) when one is saved, else the system property
 * "gym.baseUrl" that the start command and the tests set; there is no built-in address.
 */
object NetUrl {
    private var chosen: String? = null

    var baseUrl: String
        get() = normalize(chosen ?: savedIp() ?: System.getProperty("gym.baseUrl").orEmpty())
        set(value) {
            chosen = value.trim().ifEmpty { null }
        }

    private fun savedIp(): String? = try {
        SPUtil.getString("ip").trim().ifEmpty { null }
    } catch (e: IllegalStateException) {
        null // SPUtil not set up yet
    }

    /** "host:port" as typed in engineering mode gets http://; a trailing slash is dropped. */
    private fun normalize(url: String): String {
        val u = url.trim().trimEnd('/')
        return if (u.isEmpty() || u.contains("://")) u else "http://$u"
    }
}
