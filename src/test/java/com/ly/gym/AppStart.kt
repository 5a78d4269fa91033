package com.ly.gym

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: the app as a device runs it, from its launcher, with a screenshot
 * of each screen it reaches under target/screenshots. Not a test (the name keeps Surefire's
 * default run from picking it up); run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        Backend.start()
        val splash = Device.launch().get()
        Device.idle()
        println("Started: " + Device.screenshot(splash, "1-splash"))
    }
}
