// Stand-in for RxHttp (rxhttp, not served here), written from the app's calls: toAwait / toFlow, reading the
// reply through BaseRxHttp.a (the app's ResponseParser).
package rxhttp

import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.BaseRxHttp

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> BaseRxHttp.toAwait(): CallAwait<T> = CallAwait(this, BaseRxHttp.a<T>(typeOf<T>().javaType))

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> BaseRxHttp.toFlow(): CallFlow<T> = CallFlow(this, BaseRxHttp.a<T>(typeOf<T>().javaType))
