// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.core.init

import android.app.Application
import android.util.Log
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** Runs the registered start-up tasks in order of registration. */
object InitTaskManager {
    val b: MutableList<BaseInitTask> = ArrayList()

    private val executor by lazy { Executors.newCachedThreadPool() }

    fun b(app: Application) {
        val waits = ArrayList<Pair<BaseInitTask, CountDownLatch>>()
        for (task in b.toList()) {
            if (task.a()) {
                val latch = CountDownLatch(1)
                if (task.b()) waits.add(task to latch)
                executor.execute {
                    try {
                        run(task)
                    } finally {
                        latch.countDown()
                    }
                }
            } else {
                run(task)
            }
        }
        for ((task, latch) in waits) {
            if (!latch.await(30, TimeUnit.SECONDS)) Log.w("InitTaskManager", "timed out waiting for " + task.name)
        }
        b.clear()
    }

    private fun run(task: BaseInitTask) {
        val start = System.currentTimeMillis()
        task.c()
        Log.d("InitTaskManager", task.name + " done in " + (System.currentTimeMillis() - start) + " ms")
    }
}
