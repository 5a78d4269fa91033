package com.ly.gym.data.vm

import android.content.Context
import com.ly.gym.R
import me.hgj.jetpackmvvm.core.data.RequestParameterDsl
import me.hgj.jetpackmvvm.ext.util.b

/**
 * 反馈提交请求
 */
class FeedbackRequest(
    private val viewModel: SuggestViewModel,
    private val images: ArrayList<String>,
    private val firstText: String,
    private val secondText: String,
    private val thirdText: String,
    private val fourthText: String,
    private val context: Context,
) : (Any) -> Unit {
    override fun invoke(param: Any) {
        val dsl = param as RequestParameterDsl
        // Nothing runs here. feedback is called only when the lambda is invoked, with the fields
        // as they are then.
        dsl.b = { feedback(viewModel, images, firstText, secondText, thirdText, fourthText, context) };dsl.d = 1;dsl.c = b(R.string.upload_loading)
    }
}
