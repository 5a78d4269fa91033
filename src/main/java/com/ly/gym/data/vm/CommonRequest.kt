/*
 * Each instance is a function that casts its untyped argument to RequestParameterDsl and fills it
 * according to the mode fixed at construction. Modes 0 to 3 each pick one call that takes no
 * arguments, and any other mode uses getHotSearchData. The call goes into b as a lambda, d gets 0,
 * 1 or 2, and only the branches that set d to 1 also set c.
 */
package com.ly.gym.data.vm

import com.ly.gym.R
import me.hgj.jetpackmvvm.core.data.RequestParameterDsl
import me.hgj.jetpackmvvm.ext.util.b

/**
 * 无参请求（getAppUpgrade/getProfile/deleteMember/getCoachInfo/getHotSearchData）
 */
class CommonRequest(private val mode: Int) : (Any) -> Unit {
    /**
     * The cast throws ClassCastException for anything but a RequestParameterDsl, and the wrapped
     * call runs only when the stored lambda is invoked, not here.
     */
    override fun invoke(param: Any) {
        when (mode) {
            // Mode 0 sets d to 0 and leaves c as the dsl already holds it.
            0 -> {
                val dsl = param as RequestParameterDsl
                dsl.b = { getAppUpgrade() }
                dsl.d = 0
            }

            1 -> {
                val dsl = param as RequestParameterDsl
                dsl.b = { getProfile() }
                dsl.d = 1
                dsl.c = b(R.string.data_loading)
            }

            2 -> {
                val dsl = param as RequestParameterDsl
                dsl.b = { deleteMember() }
                dsl.d = 1
                dsl.c = b(R.string.data_loading)
            }

            3 -> {
                val dsl = param as RequestParameterDsl
                dsl.b = { getCoachInfo() }
                dsl.d = 1
                dsl.c = b(R.string.data_loading)
            }

            else -> {
                val dsl = param as RequestParameterDsl
                dsl.b = { getHotSearchData() }
                dsl.d = 2
            }
        }
    }
}
