package com.priromex.multimedia.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The launched coroutine ends when the owner is destroyed.
 */
object LifecycleFlowCollector {

    /**
     * 收集 flow，并确保只有在指定的生命周期状态之上时才会收集
     *
     * @param lifecycleOwner 生命周期所有者
     * @param flow 要收集的流
     * @param minActiveState 指定最小的活动生命周期状态，默认是 STARTED
     * @param action 处理流数据的操作
     */
    fun <T> collect(
        lifecycleOwner: LifecycleOwner,
        flow: Flow<T>,
        minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
        action: (T) -> Unit
    ) {
        // 在 lifecycleOwner 的 lifecycleScope 中启动协程
        lifecycleOwner.lifecycleScope.launch {
            // 仅当生命周期状态达到 minActiveState 时进行收集，同时支持在生命周期状态改变时自动重启
            lifecycleOwner.repeatOnLifecycle(minActiveState) {
                // Collection is cancelled when the lifecycle falls below minActiveState and
                // restarted when it returns, so each restart collects the flow anew.
                flow.collect { action(it) }
            }
        }
    }
}
