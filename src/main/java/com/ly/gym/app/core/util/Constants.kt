package com.ly.gym.app.core.util

import androidx.lifecycle.MutableLiveData
import com.ly.gym.R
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
