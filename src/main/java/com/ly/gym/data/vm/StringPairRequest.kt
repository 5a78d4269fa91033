/*
 * Maps six modes onto calls that take two captured strings. Modes 0 and 1 set only b. Mode 2 also
 * sets d to 1 and c through b(), mode 3 sets d to 1 with no c, and mode 4 sets d to 1 with c read
 * through a().getString. Any other mode switches to FlowRequestParameterDsl, storing loginFlow in
 * a, 1 in c and its text in b.
 */
package com.ly.gym.data.vm

import com.ly.gym.R
import me.hgj.jetpackmvvm.core.a
import me.hgj.jetpackmvvm.core.data.FlowRequestParameterDsl
import me.hgj.jetpackmvvm.core.data.RequestParameterDsl
import me.hgj.jetpackmvvm.ext.util.b

/**
 * 两个 String 参数的请求（collectUrl/unCollectOnCollect/ticketChecking/addShareArticle/register/loginFlow）
 */
class StringPairRequest(
    private val first: String,
    private val second: String,
    private val mode: Int,
) : (Any) -> Unit {
    override fun invoke(param: Any) {
        when (mode) {
            0 -> {
                // Modes 0 and 1 leave d and c at whatever values the dsl already holds.
                val dsl = param as RequestParameterDsl
                // Copying the properties into locals means each lambda captures the two strings
                // rather than this object.
                val first = this.first;val second = this.second
                dsl.b = { collectUrl(first, second) }
            }

            1 -> {
                val dsl = param as RequestParameterDsl
                val first = this.first;val second = this.second
                dsl.b = { unCollectOnCollect(first, second) }
            }

            2 -> {
                val dsl = param as RequestParameterDsl
                val first = this.first;val second = this.second;dsl.b = { ticketChecking(first, second) };dsl.d = 1
                dsl.c = b(R.string.data_loading)
            }

            3 -> {
                val dsl = param as RequestParameterDsl
                val first = this.first;val second = this.second
                // Mode 3 sets d to 1 but leaves c untouched, unlike modes 2 and 4.
                dsl.b = { addShareArticle(first, second) };dsl.d = 1
            }

            4 -> {
                val dsl = param as RequestParameterDsl
                val first = this.first;val second = this.second;dsl.b = { register(first, second) };dsl.d = 1
                // The text is resolved through a().getString at invoke time rather than through
                // b(...) as in mode 2.
                dsl.c = a().getString(R.string.registering)
            }

            else -> {
                // Any mode above 4, or below 0, expects a FlowRequestParameterDsl; there the roles
                // shift, with the call in a, 1 in c and the text in b.
                val dsl = param as FlowRequestParameterDsl
                val first = this.first;val second = this.second;dsl.a = { loginFlow(first, second) };dsl.c = 1
                dsl.b = a().getString(R.string.logging_in)
            }
        }
    }
}
