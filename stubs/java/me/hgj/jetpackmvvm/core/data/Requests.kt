// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
@file:JvmName("RequestRunner")

package me.hgj.jetpackmvvm.core.data

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.vm.BaseViewModel
import me.hgj.jetpackmvvm.core.net.AppException
import me.hgj.jetpackmvvm.core.net.LoadStatusEntity
import me.hgj.jetpackmvvm.core.net.LoadingEntity

/** Runs a request set up by [block] on the view model's scope; the result arrives in the LiveData. */
fun BaseViewModel.a(block: RequestParameterDsl.() -> Unit): MutableLiveData<ResultState<Any?>> {
    val dsl = RequestParameterDsl().apply(block)
    return launchRequest(dsl.d, dsl.c) { dsl.b() }
}

/** Runs [block] as a request without loading UI. */
fun <T> BaseViewModel.request(block: suspend () -> T): MutableLiveData<ResultState<T>> =
    launchRequest(0, "", block)

/** Runs a flow request set up by [block]; its last value is the result. */
internal fun BaseViewModel.requestFlow(block: FlowRequestParameterDsl.() -> Unit): MutableLiveData<ResultState<Any?>> {
    val dsl = FlowRequestParameterDsl().apply(block)
    return launchRequest(dsl.c, dsl.b) { dsl.a().last() }
}

internal fun <T> BaseViewModel.launchRequest(
    kind: Int,
    message: String,
    call: suspend () -> T,
): MutableLiveData<ResultState<T>> {
    val live = MutableLiveData<ResultState<T>>(ResultState.Loading)
    val parent = viewModelScope.coroutineContext
    val scope = CoroutineScope(parent + SupervisorJob(parent[Job]))
    val loading = LoadingEntity(kind, message, true, scope)
    scope.launch {
        if (kind != 0) loadingChange.value = loading
        try {
            live.value = ResultState.Success(call())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w("JetpackMvvm", "request failed", e)
            val status = e.toLoadStatus(kind)
            if (kind == 2) pageErrorChange.value = status
            live.value = ResultState.Error(status)
        } finally {
            if (kind != 0) loadingChange.value = loading.copy(c = false)
        }
    }
    return live
}

internal fun Throwable.toLoadStatus(kind: Int): LoadStatusEntity = when (this) {
    is AppException -> LoadStatusEntity(a, b ?: "", this, kind)
    is java.net.ConnectException, is java.net.UnknownHostException ->
        LoadStatusEntity("-1", "网络连接失败", this, kind)
    is java.net.SocketTimeoutException -> LoadStatusEntity("-2", "网络连接超时", this, kind)
    else -> LoadStatusEntity("-100", message ?: toString(), this, kind)
}

/**
 * Observes a request's result on [owner]. For each result a fresh [ApiResultObserver] is set up by
 * [block] (which may set a/b, or just act); then a (success) or b (failure) gets the value.
 */
fun <T> LiveData<ResultState<T>>.a(owner: LifecycleOwner, block: ApiResultObserver<T>.() -> Any?) {
    observe(owner) { state ->
        when (state) {
            is ResultState.Success -> {
                val observer = ApiResultObserver<T>()
                observer.block()
                observer.a?.invoke(state.data)
            }
            is ResultState.Error -> {
                val observer = ApiResultObserver<T>()
                observer.block()
                observer.b?.invoke(state.error)
            }
            else -> Unit
        }
    }
}

/** Same as [a], for results of flow requests. */
fun <T> LiveData<ResultState<T>>.b(owner: LifecycleOwner, block: ApiResultObserver<T>.() -> Any?) = a(owner, block)

/** Same as [a]. */
fun <T> LiveData<ResultState<T>>.obs(owner: LifecycleOwner, block: ApiResultObserver<T>.() -> Any?) = a(owner, block)

/** The facade name under which callers reach the request functions. */
object RequestDslKt {
    @JvmStatic
    fun a(vm: BaseViewModel, block: RequestParameterDsl.() -> Unit) = vm.a(block)
}

/** The facade name under which callers reach the flow request function. */
object FlowRequestDslKt {
    @JvmStatic
    fun a(vm: BaseViewModel, block: FlowRequestParameterDsl.() -> Unit) = vm.requestFlow(block)
}

/** The facade name under which callers reach the result observers. */
object ResultStateKt {
    @JvmStatic
    fun <T> a(live: LiveData<ResultState<T>>, owner: LifecycleOwner, block: ApiResultObserver<T>.() -> Any?) =
        live.a(owner, block)

    @JvmStatic
    fun <T> b(live: LiveData<ResultState<T>>, owner: LifecycleOwner, block: ApiResultObserver<T>.() -> Any?) =
        live.a(owner, block)
}
