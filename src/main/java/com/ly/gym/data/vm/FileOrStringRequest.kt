/*
 * Casts the argument to RequestParameterDsl once, then picks a call by mode. Mode 0 uploads target
 * as a File, and any other mode passes target as a String to getGym. Both pass along the same
 * CommonViewModel, set d to 1 and take c from a different string resource.
 */
package com.ly.gym.data.vm

import com.ly.gym.R
import java.io.File
import me.hgj.jetpackmvvm.core.data.RequestParameterDsl
import me.hgj.jetpackmvvm.ext.util.b

/**
 * 单一 String 或 File 参数请求（uploadFile / getGym）
 */
class FileOrStringRequest(
    private val target: Any?,
    private val viewModel: CommonViewModel,
    private val mode: Int,
) : (Any) -> Unit {
    override fun invoke(param: Any) {
        val dsl = param as RequestParameterDsl
        when (mode) {
            0 -> {
                val file = this.target as File; val viewModel = this.viewModel
                dsl.b = { uploadFile(file, viewModel) };dsl.d = 1;dsl.c = b(R.string.upload_loading)
            }

            else -> {
                // target is nullable, so a null target, or one that is not a String, makes this
                // cast throw before anything is stored.
                val text = this.target as String; val viewModel = this.viewModel
                dsl.b = { getGym(text, viewModel) };dsl.d = 1;dsl.c = b(R.string.data_loading)
            }
        }
    }
}
