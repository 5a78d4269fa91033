// Stand-in for RxHttp (rxhttp, not served here), written from the app's calls: a request that can be sent
// through RxHttpPlugins' OkHttpClient; a(type) is the parser that reads the app's {code,msg,data} envelope.
package rxhttp.wrapper.param

import java.lang.reflect.Constructor
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.Call
import okhttp3.Request
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.parse.Parser

abstract class BaseRxHttp {

    abstract fun buildRequest(): Request

    fun newCall(): Call = RxHttpPlugins.getOkHttpClient().newCall(buildRequest())

    /** toAwaitResponse as a member too, for callers that do not import the generated function. */
    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified T> toAwaitResponse(): CallAwait<T> = CallAwait(this, a<T>(typeOf<T>().javaType))

    companion object {
        /**
         * The app's @Parser class, which rxhttp-compiler would have wired in; looked up by name so that
         * this library compiles on its own.
         */
        private val responseParser: Constructor<*> by lazy {
            Class.forName("com.ly.gym.app.core.net.rxhttp.parses.ResponseParser").getConstructor(Type::class.java)
        }

        /** wrap: the app's ResponseParser for type. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> a(type: Type): Parser<T> = responseParser.newInstance(type) as Parser<T>
    }
}

/** Generated from the app's @Parser ResponseParser: await the envelope's data as T. */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> BaseRxHttp.toAwaitResponse(): CallAwait<T> = CallAwait(this, BaseRxHttp.a<T>(typeOf<T>().javaType))
