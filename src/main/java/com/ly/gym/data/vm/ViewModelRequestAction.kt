/*
 * Turns a string argument and an integer type code into request settings. Codes 0 to 9 cast the
 * DSL to RequestParameterDsl and install a lambda that calls the matching data method with arg.
 * Code 10 and every other value cast it to FlowRequestParameterDsl and use UserViewModel's
 * SMS-code or WeChat-login flows. A DSL of the wrong class for its code, or a null one, makes the
 * cast throw.
 */
package com.ly.gym.data.vm

import com.ly.gym.R
import me.hgj.jetpackmvvm.core.data.FlowRequestParameterDsl
import me.hgj.jetpackmvvm.core.data.RequestParameterDsl

class ViewModelRequestAction(private val arg :String , private val type : Int) : (Any?) -> Unit {
    override fun invoke(dsl: Any?) {
        when (type) {
            0 -> (dsl as RequestParameterDsl).apply {
                b = { getCoachDetail(arg) }
                d = 1
                c = me.hgj.jetpackmvvm.ext.util.b(R.string.data_loading)
            }
            // Types 1 to 3 set only b, leaving d and c as the DSL already had them.
            1 -> (dsl as RequestParameterDsl).let {
                it.b = { collectArticle(arg) }
            }
            2 -> (dsl as RequestParameterDsl).let {
                it.b = { unCollectUrl(arg) }
            }
            3 -> (dsl as RequestParameterDsl).let {
                it.b = { unCollectArticle(arg) }
            }

            4 -> (dsl as RequestParameterDsl).apply {
            b = { getProducts(arg) }
            d = 1
            c = me.hgj.jetpackmvvm.ext.util.b(R.string.data_loading)
        }
            5 -> (dsl as RequestParameterDsl).apply {
            b = { getPageConfig(arg) }
            d = 0
        }


        6->(dsl as RequestParameterDsl).apply {
            b = { regionData(arg) }
            d = 1
            c = me.hgj.jetpackmvvm.ext.util.b(R.string.data_loading)
        }
            7->(dsl as RequestParameterDsl).apply {
                b = { getAdvertisementData(arg) }
                d = 0
            }

            8->(dsl as RequestParameterDsl).apply {
                b = { delShareArticleData(arg) }
                d = 1
            }
            9 ->(dsl as RequestParameterDsl).apply {
                // A new DayRecordsRequest is built each time the lambda runs.
                b = { DayRecordsRequest(arg).invokeSuspend() }
                d = 1
                c = me.hgj.jetpackmvvm.ext.util.b(R.string.data_loading)
            }
            10 -> (dsl as FlowRequestParameterDsl).apply {
                a = { UserViewModel.sendSmsFlowRequest(arg) }
                c = 1
                b = me.hgj.jetpackmvvm.core.a().getString(R.string.getting_verify_code)

            }

            else -> (dsl as FlowRequestParameterDsl).apply {
                // Any code outside 0 to 10, for example 11 or -1, reaches this branch, which runs
                // the WeChat login flow with arg as its code.
                a = { UserViewModel.wechatLoginRequest(arg) }
                c = 1
                b = me.hgj.jetpackmvvm.core.a().getString(R.string.logging_in)

            }

        }
    }

}
