package com.ly.gym

import stubs.server.GymServer

/** The backend stand-in, started once on a free port of 127.0.0.1; the app is pointed at it. */
object Backend {
    val server: GymServer by lazy {
        GymServer.start(0).also { System.setProperty("gym.baseUrl", it.baseUrl()) }
    }

    fun start(): GymServer = server
}
