/*
 * Fills a RequestParameterDsl with one of two calls that each need one captured object. Mode 0
 * treats target as a File for updateFacePic, and any other mode treats it as a HomeViewModel for
 * getMainDataInfo. Both branches set d to 1 and fill c from a string resource.
 */
package com.ly.gym.data.vm

import com.ly.gym.R
import java.io.File
import me.hgj.jetpackmvvm.core.data.RequestParameterDsl
import me.hgj.jetpackmvvm.ext.util.b

/**
 * 单一参数请求（File / HomeViewModel）
 */
class FileOrHomeRequest(private val target: Any, private val mode: Int) : (Any) -> Unit {
    override fun invoke(param: Any) {
        when (mode) {
            0 -> {
                val dsl = param as RequestParameterDsl
                // Casting before building the lambda makes a mismatched target fail when invoke
                // runs, not later when the lambda runs.
                val file = this.target as File
                dsl.b = { updateFacePic(file) }
                dsl.d = 1
                dsl.c = b(R.string.upload_loading)
            }

            else -> {
                val dsl = param as RequestParameterDsl
                val homeViewModel = this.target as HomeViewModel
                dsl.b = { getMainDataInfo(homeViewModel) }
                dsl.d = 1
                dsl.c = b(R.string.data_loading)
            }
        }
    }
}
