/*
 * Fetches in/out records for one day: invokeSuspend builds a GET with the date as a query
 * parameter, then suspends until the response is parsed into a list of records.
 */
package com.ly.gym.data.vm

import com.ly.gym.data.model.bean.InOutRecord
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser

class DayRecordsRequest(private val date: String) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun invokeSuspend(): List<InOutRecord> {
        val param = RxHttp.get("/ufcapp/app/memMember/fitness/day/records").apply {
            add("date", date)
        }
        // typeOf with javaType keeps the full List<InOutRecord> type, which a plain class literal
        // would erase.
        val parser: Parser<List<InOutRecord>> = BaseRxHttp.a(typeOf<List<InOutRecord>>().javaType)
        return CallAwait(param, parser).await()
    }
}
