// Stand-in for RxHttp (rxhttp, not served here), written from the app's calls: sends the request when awaited and
// parses the reply; a() is await under its obfuscated name.
package rxhttp.wrapper.coroutines

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.parse.Parser

class CallAwait<T>(private val rxHttp: BaseRxHttp, private val parser: Parser<T>) {

    suspend fun await(): T = suspendCancellableCoroutine { cont ->
        val call = rxHttp.newCall()
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                cont.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                val result = try {
                    response.use { Result.success(parser.onParse(it)) }
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                result.fold({ cont.resume(it) }, { cont.resumeWithException(it) })
            }
        })
    }

    suspend fun a(): T = await()
}
