/*
 * Wraps updateProfile with its four constructor values, captured as locals, and always sets d to 1
 * and c from the data-loading resource.
 */
package com.ly.gym.data.vm

import com.ly.gym.R
import me.hgj.jetpackmvvm.core.data.RequestParameterDsl
import me.hgj.jetpackmvvm.ext.util.b

/**
 * updateProfile 请求
 */
class UpdateProfileRequest(
    private val first: String,
    private val second: String,
    private val number: Int,
    private val third: String,
) : (Any) -> Unit {
    override fun invoke(param: Any) {
        val dsl = param as RequestParameterDsl
        // Locals keep the lambda from capturing this, and the order matches updateProfile's
        // parameters, with number in third place.
        val first = this.first;val second = this.second;val number = this.number; val third = this.third
        dsl.b = { updateProfile(first, second, number, third) }
        dsl.d = 1
        dsl.c = b(R.string.data_loading)
    }
}
