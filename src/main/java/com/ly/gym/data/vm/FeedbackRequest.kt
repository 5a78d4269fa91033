/*
 * Submits user feedback in two stages: each picked image is uploaded first, and the returned file
 * IDs are then posted as JSON along with the text fields. The IDs are kept in the
 * SuggestViewModel's feedbackFileIds list, which is cleared at the start of each call. That list
 * is the state shared between the upload loop and the JSON body. FeedbackRequest wraps the same
 * call as a function that takes a RequestParameterDsl and stores the call as a deferred block,
 * together with a loading text.
 */
package com.ly.gym.data.vm

import android.content.Context
import android.net.Uri
import com.ly.gym.R
import com.ly.gym.app.core.util.FileUtils
import com.ly.gym.data.repository.request.CommonRespository
import com.priromex.common.entity.GridMedia
import me.hgj.jetpackmvvm.core.data.RequestParameterDsl
import me.hgj.jetpackmvvm.ext.util.b
import org.json.JSONArray
import org.json.JSONObject
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

//意见反馈逻辑
suspend fun feedbackRequest(
    viewModel: SuggestViewModel,
    pics: ArrayList<GridMedia>,
    type: String?,
    info: String,
    venueUUID: String?,
    problemCategory: String,
    context: Context
): String {
    //上传图片
    viewModel.feedbackFileIds.clear()
    // Each upload is awaited before the next starts, so the IDs keep the order of pics. If an
    // upload fails, the failure leaves the loop and no feedback is posted.
    pics.forEach {
        val uploadMediaRespone = FileUtils.getFileFromUri(
            context,
            Uri.parse(it.availablePath)
        ).let { uri ->
            CommonRespository.uploadFile(uri)
        }.await()
        viewModel.feedbackFileIds.add(uploadMediaRespone.file.ID)
    }
    //构建jsonObject
    val jsonObject = JSONObject().apply {
        put("type", type)
        put("info", info)
        put("venueUUID", venueUUID)
        // Turns the collected IDs into a JSON array: for example, two uploads returning 5 and 9
        // give [5,9], and no pictures give an empty array.
        put("feedbackFileIDs", JSONArray(viewModel.feedbackFileIds))
        put("problemCategory", problemCategory)
    }
    val jsonStr = jsonObject.toString()
    return RxHttp.postJson("/ufcapp/app/memMember/feedback")
        .setJsonString(jsonObject.toString())
        .toAwait<String>().await()
}

/**
 * 反馈提交请求
 */
class FeedbackRequest(
    private val viewModel: SuggestViewModel,
    private val images: ArrayList<GridMedia>,
    private val firstText: String,
    private val secondText: String,
    private val thirdText: String,
    private val fourthText: String,
    private val context: Context,
) : (Any) -> Unit {
    override fun invoke(param: Any) {
        // Any argument other than a RequestParameterDsl makes this cast throw ClassCastException.
        // The four texts are passed by position as type, info, venueUUID and problemCategory.
        val dsl = param as RequestParameterDsl
        // Nothing runs here. feedbackRequest is called only when the lambda is invoked, with the fields
        // as they are then.
        dsl.b = { feedbackRequest(viewModel, images, firstText, secondText, thirdText, fourthText, context) };dsl.d = 1;dsl.c = b(R.string.upload_loading)
    }
}
