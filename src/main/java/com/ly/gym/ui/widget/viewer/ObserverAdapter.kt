/*
 * Base RxJava observer that disposes itself once the given lifecycle is destroyed; subclasses
 * override only onNext, because onError and onComplete are final and ignore their events.
 */
package com.ly.gym.ui.widget.viewer

import androidx.lifecycle.Lifecycle
import com.ly.gym.app.core.util.observeOnDestroy
import io.reactivex.observers.DisposableObserver

open class ObserverAdapter<T : Any>(lifecycle: Lifecycle?) : DisposableObserver<T>() {
    init {
        // Dispose once the lifecycle is destroyed
        lifecycle?.observeOnDestroy {
            dispose()
        }
    }
    override fun onNext(t: T) {
    }

    final override fun onError(e: Throwable) {
    }

    final override fun onComplete() {
    }
}
