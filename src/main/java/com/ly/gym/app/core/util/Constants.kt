package com.ly.gym.app.core.util

import androidx.lifecycle.MutableLiveData
import com.ly.gym.R
import com.ly.gym.app.core.net.NetUrl
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationManager
import me.hgj.jetpackmvvm.ext.util.b

object Constants {
    /**
     * Built once, when Constants is first accessed.
     */
    val featureLabels = arrayListOf(
        b(R.string.jzsx),
        b(R.string.dztz),
        b(R.string.tttz),
        b(R.string.pl),
        b(R.string.yys),
        b(R.string.llgnx),
        b(R.string.zj),
        b(R.string.llkf)
    )


    /** The preset skill tags a coach can tick: the feature labels. */
    val presetTags get() = featureLabels

    /** Intent extra: the URL that WebActivity opens. */
    const val WebUrl = "web_url"

    /** Where the H5 pages (card store, health pass) live: under the server address. */
    val ShieldBaseUrl get() = NetUrl.baseUrl + "/"

    val locationLiveData = MutableLiveData<TencentLocation>()

    /**
     * DistanceUtils reads this and treats null as "no location yet".
     */
    var currentLocation: TencentLocation? = null

    /**
     * The location SDK's manager, made on first use.
     */
    val tencentLocation: TencentLocationManager by lazy { TencentLocationManager.getInstance(me.hgj.jetpackmvvm.core.a()) }


}
