/*
 * Hosts the main screen: a ViewPager2 of fixed pages switched by a bottom navigation menu, plus a
 * one-time location lookup. initView wires the pager and menu and starts the permission request.
 * locationManager and locationRequest are assigned and updates started only when permissions are
 * granted. Fixes then arrive on the main looper in onLocationChanged, which stores the first
 * usable fix in Constants and stops updates; onDestroy also stops them if they were ever started.
 */
package com.ly.gym.ui.fragment

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.widget.Toast
import androidx.camera.effects.internal.DispatchDelegate
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseFragment
import com.ly.gym.app.core.util.Constants
import com.ly.gym.app.core.util.EasyPermissionHelper
import com.ly.gym.data.vm.MemberCardViewModel
import com.ly.gym.databinding.FragmentMainBinding
import com.ly.gym.ui.adapter.MainAdapter
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest

/**
 * 主页面Fragment
 */
class MainFragment : BaseFragment<MemberCardViewModel, FragmentMainBinding>(),
    TencentLocationListener {

    /**
     * Assigned only in the granted branch of the permission callback, so it may still be
     * uninitialized later; check isInitialized before use.
     */
    lateinit var locationManager: TencentLocationManager
    lateinit var locationRequest: TencentLocationRequest

    override fun initView(savedInstanceState: Bundle?) {
        // 先进行权限检查 目前仅需申请"ACCESS_FINE_LOCATION","WRITE_EXTERNAL_STORAGE"
        requestPermissions()

        // A null tint list makes the navigation icons draw in their own drawable colors instead of
        // a state-based tint.
        mBinding.mainNavigation.itemIconTintList = null

        mBinding.mainViewPager.apply {
            adapter = MainAdapter(this@MainFragment)
            // A limit equal to the page count keeps every page alive beside the current one, so
            // switching tabs never recreates a page.
            offscreenPageLimit = adapter!!.itemCount
            // 设置为不可滑动
            isUserInputEnabled = false
        }

        mBinding.mainNavigation.apply {
            inflateMenu(R.menu.menu_navigation)
            // Menu ids map to fixed page indexes, which must match the page order in MainAdapter.
            setOnItemSelectedListener(DispatchDelegate(this@MainFragment, 0))
        }
    }

    // 当Fragment被销毁时移除请求
    override fun onDestroy() {
        super.onDestroy()
        // Covers the case where permission was denied or never answered: the lateinit field was
        // never assigned, and reading it would throw.
        if (::locationManager.isInitialized) {
            locationManager.removeUpdates(this)
        }
    }

    // 实现TencentLocationListener接口方法
    override fun onLocationChanged(location: TencentLocation, error: Int, reason: String?) {
        // Non-OK results are ignored, and updates keep running at the requested interval.
        if (error == TencentLocation.ERROR_OK) {
            location.let {
                val latitude = it.latitude
                val longitude = it.longitude
                val address = it.address
                val country = it.nation   //国家
                val province = it.province   //省份
                val city = it.city   // 城市
                val district = it.district //县区
                val street = it.street //街道
                val streetNo = it.streetNo //街道门牌号
                val name = it.name //POI
                // 在UI线程中更新结果
                requireActivity().runOnUiThread(
                    LocationInfoRunnable(
                        latitude,
                        longitude,
                        address,
                        country,
                        city,
                        district,
                        street,
                        streetNo,
                        name
                    )
                )

                // 5. 停止请求
                if (Constants.currentLocation != null) {
                    // A location is already stored, so this fix only goes to the UI runnable, and
                    // updates stop without replacing the stored value.
                    locationManager.removeUpdates(this)
                } else if (!city.isNullOrEmpty() && latitude != 0.0) {
                    // A fix counts as usable only with a non-empty city and a non-zero latitude.
                    // For example, a first fix with an empty city is posted to the UI but not
                    // stored, and polling continues every 5000 ms until a later fix qualifies.
                    Constants.currentLocation = it
                    Constants.locationLiveData.postValue(it)
                    locationManager.removeUpdates(this)
                }
            }
        }
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {

    }

    private fun requestPermissions() {
        val list = mutableListOf<String>()
        // 1. 首先获取腾讯地图距离申请权限
        list.add(Manifest.permission.ACCESS_FINE_LOCATION)
        // Storage permission is requested only below Android 10 (API 29); from Q on, only fine
        // location is requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        EasyPermissionHelper.requestPermissions(
            this@MainFragment,
            getString(R.string.permission_reason_location_and_storage),
            list.toTypedArray()
        ) { granted: Boolean ->
            if (granted) {
                // 如果获取成功 获取腾讯地图的单例
                TencentLocationManager.setUserAgreePrivacy(true)
                // Privacy consent is set before the manager instance is obtained, and both happen
                // only after the user grants the permissions.
                locationManager = TencentLocationManager.getInstance(requireContext())
                // 2. 创建TencentLocationRequest 封装地图请求的参数
                locationRequest = TencentLocationRequest.create()
                // 3. 设置TencentLocationRequest 定位结果刷新的时间周期 单位 ms
                locationRequest.setInterval(5000)
                // 4. 请求位置 开启定位 开启成功后去回调onLocationChanged方法
                locationManager.requestLocationUpdates(
                    locationRequest,
                    this@MainFragment,
                    Looper.getMainLooper()
                )
            } else {
                Toast.makeText(requireContext(), "请授予必要的权限以继续使用", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
