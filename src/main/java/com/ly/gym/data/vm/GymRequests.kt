/*
 * Suspend functions that each run one gym-server request and return its parsed reply, either by
 * calling RxHttp directly or through CommonRespository. A few do more work on the reply: venue
 * replies get a distance from DistanceUtils, the venue search can set UserManager's current venue,
 * regionData marks the province and city of a city name, and the home request runs two calls at
 * once. The login and register entries only forward to UserViewModel. getMainDataInfo reads the
 * current venue, so what it fetches depends on whether getGyms or another caller has stored one
 * first.
 */
package com.ly.gym.data.vm

import com.ly.gym.BuildConfig
import com.ly.gym.app.core.util.DistanceUtils
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.data.model.bean.AppNotifications
import com.ly.gym.data.model.bean.CoachResponse
import com.ly.gym.data.model.bean.FileResponse
import com.ly.gym.data.model.bean.MemberCardsResponse
import com.ly.gym.data.model.bean.RegionData
import com.ly.gym.data.model.bean.UpdateNotificationResponse
import com.ly.gym.data.model.bean.VenueResponse
import com.ly.gym.data.model.bean.VenuesResponse
import com.ly.gym.data.model.entity.UserInfo
import com.ly.gym.data.repository.request.CommonRespository
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

// The request functions that the request objects (ViewModelRequestAction, CommonRequest, ...) run.

//版本更新：是否有比当前版本（渠道后缀除外）更新的安卓版本
suspend fun getAppUpgrade(): UpdateNotificationResponse =
    RxHttp.get("/ufcapp/app/appUpgrade")
        .add("platform", "android")
        .add("version", BuildConfig.VERSION_NAME.substringBefore("-"))
        .toAwait<UpdateNotificationResponse>().await()

//场馆的在售卡（商品）
suspend fun getProducts(venueUUID: String): MemberCardsResponse = CommonRespository.getMemberCards(venueUUID).await()

//省市列表：省份列表，city 所在省份的位置，city 在该省中的位置（找不到时为 0），两者标为选中
suspend fun regionData(city: String): Triple<ArrayList<RegionData>, Int, Int> {
    // The reply is read as a map, and the provinces are taken from its "regions" key; a missing
    // key gives an empty list instead of null.
    val regions = RxHttp.get("/ufcapp/app/regions").toAwait<HashMap<String, ArrayList<RegionData>>>().await()["regions"]
        ?: arrayListOf()
    // indexOfFirst gives -1 when no province has a city with exactly this name, and the coercion
    // then falls back to the first province; for a city that is the second city of the third
    // province this gives 2.
    val provinceIndex = regions.indexOfFirst { p -> p.districts.any { it.name == city } }.coerceAtLeast(0)
    // This searches only the chosen province, so the example above gives 1; an unknown city gives
    // -1, coerced to 0, which is the first city of the first province.
    val districtIndex = regions.getOrNull(provinceIndex)?.districts?.indexOfFirst { it.name == city }?.coerceAtLeast(0) ?: 0
    // The select flags are set on the returned objects; with an empty list getOrNull gives null,
    // nothing is marked, and the result is (empty list, 0, 0).
    regions.getOrNull(provinceIndex)?.let { p ->
        p.select = true
        p.districts.getOrNull(districtIndex)?.select = true
    }
    return Triple(regions, provinceIndex, districtIndex)
}

//场馆的广告弹窗
suspend fun getAdvertisementData(venueUUID: String): AppNotifications =
    RxHttp.get("/ufcapp/app/appNotifications").add("venueUUID", venueUUID).toAwait<AppNotifications>().await()

//核销券码
suspend fun ticketChecking(code: String, venueUUID: String): Any =
    RxHttp.postJson("/ufcapp/app/ticket/check").add("code", code).add("venueUUID", venueUUID).toAwait<Any>().await()

/**
 * 按关键字和城市查询场馆，并算出每个场馆离当前位置的距离；还没有选中场馆时，选最近的一个。
 */
@Suppress("UNUSED_PARAMETER")
suspend fun getGyms(keyword: String, city: String, viewModel: CommonViewModel): VenuesResponse {
    val response = CommonRespository.searchVenues(keyword, city).await()
    // Distances must be filled in before the nearest venue is chosen below, because minByOrNull
    // compares them.
    response.venues.forEach { DistanceUtils.addDistanceToVenue(it) }
    // A venue that is already saved is never replaced here, and an empty search result leaves the
    // current venue unset.
    if (UserManager.getVenue() == null) {
        response.venues.minByOrNull { it.distance }?.let { UserManager.setVenue(it) }
    }
    return response
}

//场馆详情（含距离）
@Suppress("UNUSED_PARAMETER")
suspend fun getGym(uuid: String, viewModel: CommonViewModel): VenueResponse =
    CommonRespository.getVenue(uuid).await().also { DistanceUtils.addDistanceToVenue(it.venue) }

/**
 * 首页数据：当前场馆的详情和在售卡，同时请求；一半失败时那一半为 null。
 */
@Suppress("UNUSED_PARAMETER")
suspend fun getMainDataInfo(viewModel: HomeViewModel): Pair<VenueResponse?, MemberCardsResponse?> = coroutineScope {
    // With no current venue the uuid is an empty string, and both requests are still sent with it.
    val uuid = UserManager.getVenue()?.uuid ?: ""
    // Both async blocks start at once inside coroutineScope, and runCatching turns a failure into
    // null, so one failing request neither throws nor cancels the other.
    val venue = async { runCatching { CommonRespository.getVenue(uuid).await() }.getOrNull() }
    val cards = async { runCatching { getProducts(uuid) }.getOrNull() }
    // Both requests are awaited only after both have started, and a distance is added only when
    // the venue half returned a value.
    Pair(venue.await()?.also { DistanceUtils.addDistanceToVenue(it.venue) }, cards.await())
}

//上传人脸照片
suspend fun updateFacePic(file: File): FileResponse =
    RxHttp.postForm("/ufcapp/app/memMember/face").addFile("file", file.name, file).toAwait<FileResponse>().await()

/**
 * 上传文件。
 */
suspend fun uploadFile(file: File, viewModel: CommonViewModel): FileResponse =
    CommonRespository.uploadFile(file).await()

//手机号验证码登录
fun loginFlow(phone: String, code: String) = UserViewModel.loginFlowRequest(phone, code)

//微信登录后绑定手机号
fun wechatBindLogin(bindToken: String, phone: String, code: String) =
    UserViewModel.wechatBindLoginRequest(bindToken, phone, code)

//注册（demo）
suspend fun register(username: String, password: String) = UserViewModel.registerRequest(username, password)

//个人资料
suspend fun getProfile(): UserInfo = RxHttp.get("/ufcapp/app/memMember").toAwait<UserInfo>().await()

//修改个人资料
suspend fun updateProfile(headerImage: String, userName: String, sex: Int, birthDate: String): Any =
    RxHttp.putJson("/ufcapp/app/memMember")
        .add("headerImg", headerImage)
        .add("name", userName)
        .add("sex", sex)
        .add("birth", birthDate)
        .toAwait<Any>().await()

//注销账号
suspend fun deleteMember(): Any = RxHttp.deleteJson("/ufcapp/app/memMember").toAwait<Any>().await()

//自己的教练资料（未认证时 coach 为 null）
suspend fun getCoachInfo(): CoachResponse = RxHttp.get("/ufcapp/app/coach/info").toAwait<CoachResponse>().await()

//教练详情
suspend fun getCoachDetail(uuid: String): CoachResponse =
    RxHttp.get("/ufcapp/app/coach/detail").add("uuid", uuid).toAwait<CoachResponse>().await()
