/*
 * Builds and sends a coach's profile: it turns the price text into a float, reduces picked images
 * and videos to file uuid lists, and posts one JSON body. Each new local file is uploaded and
 * awaited before the next one starts, so list order matches the order the user picked them in.
 * Files kept from an earlier profile are matched by url against the given coach's existing images
 * or videos and reuse their uuids. A null coach selects the certify path, which also sends the
 * phone; otherwise the update path is used.
 */
package com.ly.gym.data.vm

import android.content.Context
import android.net.Uri
import android.util.Log

import com.ly.gym.app.core.util.Constants
import com.ly.gym.app.core.util.FileUtils
import com.ly.gym.app.core.util.StringConvertUtils
import com.ly.gym.data.model.bean.Coach
import com.ly.gym.data.model.bean.CoachResponse
import com.ly.gym.data.model.bean.Tag
import com.ly.gym.data.model.bean.Venue
import com.ly.gym.data.repository.request.CommonRespository
import com.priromex.common.entity.GridMedia

import me.hgj.jetpackmvvm.ext.util.b

import org.json.JSONArray
import org.json.JSONObject

import rxhttp.wrapper.param.RxHttp

class RegisterCoachViewModel : CommonViewModel() {

    /**
     * Log tag for the certify and update branch messages; the video dump above them logs under the
     * literal "TAG" instead.
     */
    private val tag = "RegisterCoachViewModel"

    //获取教练信息
    suspend fun getCoachInfo(): CoachResponse {
        // Awaits the coach info path and returns the parsed CoachResponse; uploadCoachInfo takes a
        // separately supplied Coach and never calls this.
        return RxHttp.b("/ufcapp/app/coach/info")
            .toAwaitResponse<CoachResponse>()
            .await()
    }

    /**
     * Returns whatever the certify or update call yields as Any?. Any exception from price
     * parsing, file lookup or an awaited call ends the whole method before a request body is sent.
     */
    suspend fun uploadCoachInfo(
        priceContent: String,
        venues: ArrayList<Venue>,
        skillList: ArrayList<Tag>,
        selectedCategoryIndexes: Set<Int>,
        mediaList: ArrayList<GridMedia>,
        videos: ArrayList<GridMedia>,
        coach: Coach?,
        name: String,
        sex: String,
        phone: String,
        headerImg: String,
        province: String,
        city: String,
        intro: String,
        availableTime: String,
        context: Context
    ): Any? {
        var price = 0f
        // If priceContent contains the value b returns for price_unit, that text is removed first;
        // "120" or "120" plus that suffix both give 120f. Text that is empty or not numeric after
        // this throws NumberFormatException from toFloat.
        price = if (priceContent.contains(b(com.ly.gym.R.string.price_unit))) {
            priceContent.replace(b(com.ly.gym.R.string.price_unit), "").toFloat()
        } else {
            priceContent.toFloat()
        }
        val tags = ArrayList<String>()
        val imageList = ArrayList<String>()
        val videoList = ArrayList<String>()
        val venueUuids = ArrayList<String>()
        for (venue in venues) {
            venueUuids.add(venue.uuid)
        }
        for (style in skillList) {
            tags.add(style.name)
        }
        // Skill tag names go first, then the feature label at each selected index, all in one flat
        // tags list.
        for (index in selectedCategoryIndexes) {
            tags.add(Constants.featureLabels[index])
        }
        //遍历图片集合
        for (media in mediaList) {
            // A non-empty availablePath marks a new local file: it is resolved from its Uri,
            // uploaded, and the uuid from the response is kept.
            if (media.availablePath.isNotEmpty()) {
                //如果是文件则进行上传
                val fileResponse =
                    CommonRespository.uploadFile(
                        FileUtils.getFileFromUri(
                            context,
                            Uri.parse(media.availablePath)
                        )
                    ).await()
                imageList.add(fileResponse.file.uuid)
            } else {
                //否则是旧的数据，把数据返回回去
                //根据url判断
                coach?.introImages?.let {
                    // Every existing intro image whose url equals the media url adds its uuid, so
                    // none is added when coach is null or nothing matches, and several are added
                    // if urls repeat.
                    for (file in it) {
                        if (file.url == media.url) {
                            //如果匹配则添加到最后集合
                            imageList.add(file.uuid)
                        }
                    }
                }
            }
        }
        Log.e("TAG", "------>videos:$videos")
        // Same upload-or-reuse rule as images, matched against introVideos.
        for (media in videos) {
            if (media.availablePath.isNotEmpty()) {
                //如果是文件则进行上传
                val fileResponse =
                    CommonRespository.uploadFile(
                        FileUtils.getFileFromUri(
                            context,
                            Uri.parse(media.availablePath)
                        )
                    ).await()
                videoList.add(fileResponse.file.uuid)
            } else {
                //否则是旧的数据，把数据返回回去
                //根据url判断
                coach?.introVideos?.let {
                    for (file in it) {
                        if (file.url == media.url) {
                            //如果匹配则添加到最后集合
                            videoList.add(file.uuid)
                        }
                    }
                }

            }
        }
        //判断是否认证
        Log.e(tag, "------> coach:$coach")
        // A null coach is treated as not yet certified; both branches build the same arrays,
        // differing only in the phone field and the endpoint.
        if (coach == null) {
            Log.e(tag, "------> coach:certify")

            //把一些数据进行转换
            val sexCode = StringConvertUtils.getSexCode(sex)
            // Each collected list is copied into a JSONArray in its existing order so it can be
            // nested in the body.
            val tagJson = JSONArray()
            for (itTag in tags) {
                tagJson.put(itTag)
            }
            val venueJson = JSONArray()
            for (itVenue in venueUuids) {
                venueJson.put(itVenue)
            }
            val videoJson = JSONArray()
            for (itVideo in videoList) {
                videoJson.put(itVideo)
            }
            val imageJson = JSONArray()
            for (itImage in imageList) {
                imageJson.put(itImage)
            }
            val jsonObject = JSONObject()
            jsonObject.put("name", name)
            jsonObject.put("sex", sexCode)
            // Phone is only sent on certification; the update body below has no phone key.
            jsonObject.put("phone", phone)
            jsonObject.put("headerImg", headerImg)
            jsonObject.put("province", province)
            jsonObject.put("city", city)
            jsonObject.put("intro", intro)
            // coursePrice is the parsed float, not the raw text the user typed.
            jsonObject.put("coursePrice", price)
            jsonObject.put("availableTime", availableTime)
            jsonObject.put("venueUUIDs", venueJson)
            jsonObject.put("tags", tagJson)
            jsonObject.put("videoUUIDs", videoJson)
            jsonObject.put("imageUUIDs", imageJson)

            // Certify path; the serialized object is passed to c as the request content.
            return RxHttp.d("/ufcapp/app/coach/certify")
                .c(jsonObject.toString())
                .toAwaitResponse<Any>()
                .await()
        } else {
            Log.e(tag, "------> coach:update")

            //把一些数据进行转换
            val sexCode = StringConvertUtils.getSexCode(sex)
            val tagJson = JSONArray()
            for (itTag in tags) {
                tagJson.put(itTag)
            }
            val venueJson = JSONArray()
            for (itVenue in venueUuids) {
                venueJson.put(itVenue)
            }
            val videoJson = JSONArray()
            for (itVideo in videoList) {
                videoJson.put(itVideo)
            }
            val imageJson = JSONArray()
            for (itImage in imageList) {
                imageJson.put(itImage)
            }
            val jsonObject = JSONObject()
            jsonObject.put("name", name)
            jsonObject.put("sex", sexCode)
            jsonObject.put("headerImg", headerImg)
            jsonObject.put("province", province)
            jsonObject.put("city", city)
            jsonObject.put("intro", intro)
            jsonObject.put("coursePrice", price)
            jsonObject.put("availableTime", availableTime)
            jsonObject.put("venueUUIDs", venueJson)
            jsonObject.put("tags", tagJson)
            jsonObject.put("videoUUIDs", videoJson)
            jsonObject.put("imageUUIDs", imageJson)
            // Update path, given the same serialized body built without phone.
            return RxHttp.e("/ufcapp/app/coach/update")
                .c(jsonObject.toString())
                .toAwaitResponse<Any>()
                .await()
        }
    }
}
