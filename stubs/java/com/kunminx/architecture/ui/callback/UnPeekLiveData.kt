// Stand-in for UnPeek-LiveData (com.kunminx.architecture, not served here), written from the app's
// calls: a LiveData whose observers get only the values set after they start observing.
package com.kunminx.architecture.ui.callback

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class UnPeekLiveData<T> : MutableLiveData<T> {
    private var version = 0

    constructor() : super()

    constructor(value: T) : super(value)

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val since = version
        super.observe(owner) { if (version > since) observer.onChanged(it) }
    }

    override fun observeForever(observer: Observer<in T>) {
        val since = version
        super.observeForever { if (version > since) observer.onChanged(it) }
    }
}
