// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.core.data

import me.hgj.jetpackmvvm.core.net.LoadStatusEntity

/** The state of a request, as its LiveData carries it. */
sealed class ResultState<out T> {
    object Loading : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: LoadStatusEntity) : ResultState<Nothing>()
}
