/*
 * Handles feedback submission: feedbackFileIds keeps the uploaded file IDs, and feedback passes
 * its arguments to feedbackRequest inside the request block.
 */
package com.ly.gym.data.vm

import android.content.Context
import com.priromex.common.entity.GridMedia
import me.hgj.jetpackmvvm.core.data.request

class SuggestViewModel : CommonViewModel() {
    /**
     * 已成功上传文件的id集合
     */
    val feedbackFileIds: ArrayList<Int> = ArrayList()

    /**
     * 意见反馈
     */
    fun feedback(
        context: Context,
        type: String?,
        info: String,
        venueUUID: String?,
        feedPics: ArrayList<GridMedia>,
        problemCategory: String
    ) = request {
        // Passing this view model lets feedbackRequest clear and refill feedbackFileIds before the
        // IDs go into the posted JSON.
        feedbackRequest(
            this@SuggestViewModel,
            feedPics,
            type,
            info,
            venueUUID,
            problemCategory,
            context
        )
    }
}
