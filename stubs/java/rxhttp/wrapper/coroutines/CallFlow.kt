// Stand-in for RxHttp (rxhttp, not served here), written from the app's calls: a cold Flow that sends the request
// once per collection and emits the parsed reply.
package rxhttp.wrapper.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.parse.Parser

class CallFlow<T>(private val rxHttp: BaseRxHttp, private val parser: Parser<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        collector.emit(CallAwait(rxHttp, parser).await())
    }
}
