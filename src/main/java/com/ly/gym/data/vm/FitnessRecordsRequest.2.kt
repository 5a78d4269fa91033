package com.ly.gym.data.vm

import com.ly.gym.R
import me.hgj.jetpackmvvm.core.data.RequestParameterDsl
import me.hgj.jetpackmvvm.ext.util.b

/**
 * getFitnessRecords 请求
 */
class FitnessRecordsRequest(private val first: Int, private val second: Int) : (Any) -> Unit {
    override fun invoke(param: Any) {
        val dsl = param as RequestParameterDsl
        // getFitnessRecords runs only when the stored lambda is invoked, not here.
        dsl.b = { getFitnessRecords(first, second) };dsl.d = 1;dsl.c = b(R.string.data_loading)
    }
}
