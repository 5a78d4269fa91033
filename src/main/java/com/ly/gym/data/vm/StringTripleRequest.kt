/*
 * Handles two requests that share a constructor whose third value is typed Any. Mode 0 casts third
 * to CommonViewModel and fills a RequestParameterDsl for getGyms. Any other mode casts third to
 * String and fills a FlowRequestParameterDsl for wechatBindLogin.
 */
package com.ly.gym.data.vm

import com.ly.gym.R
import me.hgj.jetpackmvvm.core.a
import me.hgj.jetpackmvvm.core.data.FlowRequestParameterDsl
import me.hgj.jetpackmvvm.core.data.RequestParameterDsl
import me.hgj.jetpackmvvm.ext.util.b

/**
 * 三个参数的请求（getGyms / wechatBindLogin）
 */
class StringTripleRequest(
    private val first: String,
    private val second: String,
    private val third: Any,
    private val mode: Int,
) : (Any) -> Unit {
    override fun invoke(param: Any) {
        when (mode) {
            0 -> {
                val dsl = param as RequestParameterDsl
                val first = this.first;val second = this.second;val viewModel = third as CommonViewModel
                dsl.b = { getGyms(first, second, viewModel) }
                dsl.d = 1
                dsl.c = b(R.string.data_loading)
            }

            else -> {
                val dsl = param as FlowRequestParameterDsl
                val first = this.first;val second = this.second;val thirdText = third as String
                // Argument order differs from the constructor: third comes first, then first and
                // second.
                dsl.a = { wechatBindLogin(thirdText, first, second) }
                dsl.c = 1
                dsl.b = a().getString(R.string.binding_login)
            }
        }
    }
}
