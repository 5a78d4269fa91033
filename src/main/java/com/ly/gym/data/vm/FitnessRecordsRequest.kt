/*
 * Loads one month of fitness data and also sets up a request DSL that loads it. When used as a
 * function, the class gives the DSL a deferred call to getFitnessRecords. That call makes a new
 * instance, whose invokeSuspend sends a GET with year and month and then suspends until the body
 * is parsed into FitnessData.
 */
package com.ly.gym.data.vm

import com.ly.gym.R
import com.ly.gym.data.model.bean.FitnessData
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.hgj.jetpackmvvm.core.data.RequestParameterDsl
import me.hgj.jetpackmvvm.ext.util.b
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser

/**
 * getFitnessRecords 请求
 * year and month go out unchanged as query parameters, with no range check here.
 */
class FitnessRecordsRequest(private val year: Int, private val month: Int) : (Any) -> Unit {
    override fun invoke(param: Any) {
        // This cast throws ClassCastException for any argument that is not a RequestParameterDsl.
        val dsl = param as RequestParameterDsl
        // The lambda only defers the call: each time it runs, it builds a fresh request from this
        // instance's year and month.
        dsl.b = { getFitnessRecords(year, month) };dsl.d = 1;dsl.c = b(R.string.data_loading)
    }

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun invokeSuspend(): FitnessData {
        val param = RxHttp.get("/ufcapp/app/memMember/fitness/records").apply {
            add("year", year)
            add("month", month)
        }
        val parser: Parser<FitnessData> = BaseRxHttp.a(typeOf<FitnessData>().javaType)
        return CallAwait(param, parser).await()
    }
}

/**
 * Every call creates its own instance, so each call sends its own request.
 */
suspend fun getFitnessRecords(year: Int, month: Int): FitnessData = FitnessRecordsRequest(year, month).invokeSuspend()
