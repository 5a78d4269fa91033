// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.base.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import me.hgj.jetpackmvvm.core.net.LoadStatusEntity
import me.hgj.jetpackmvvm.core.net.LoadingEntity

/** Base of the app's view models; its screen observes the loading and page-status changes. */
open class BaseViewModel : ViewModel() {
    /** Show/dismiss of a request's loading dialog or loading page. */
    val loadingChange = MutableLiveData<LoadingEntity>()

    /** A failed request whose loading kind was the page (2): the screen shows its error page. */
    val pageErrorChange = MutableLiveData<LoadStatusEntity>()
}
