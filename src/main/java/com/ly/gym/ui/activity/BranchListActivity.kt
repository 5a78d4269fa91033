/*
 * Lists gym venues for a city and shows them on a Tencent map. The initial call in initView and
 * every edit of the search box run searchBranches, which sends the search text and the city label,
 * and BranchListVenueCallback handles the result. A tap on the city label sends a request built
 * from the current city text, with the popup handed to BranchListPopupHandler. A tap on a venue
 * centres the map on it and marks it as the only selected row. The activity is also the map's
 * LocationSource: it forwards Tencent location fixes to the listener the map registers, and it
 * passes lifecycle events on to the MapView.
 */
package com.ly.gym.ui.activity

import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.app.core.util.Constants
import com.ly.gym.data.model.bean.Venue
import com.ly.gym.data.vm.CommonViewModel
import com.ly.gym.data.vm.StringTripleRequest
import com.ly.gym.data.vm.ViewModelRequestAction
import com.ly.gym.databinding.ActivityBranchListBinding
import com.ly.gym.ui.adapter.BranchAdapter
import com.ly.gym.ui.dialog.ProvinceCityPopupWindow
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import me.hgj.jetpackmvvm.core.data.a
import me.hgj.jetpackmvvm.ext.util.a
import me.hgj.jetpackmvvm.ext.util.b

class BranchListActivity : BaseActivity<CommonViewModel, ActivityBranchListBinding>(),
    TencentLocationListener, LocationSource {

    /**
     * lateinit: assigned in initView before any list callback can reach it.
     */
    lateinit var branchAdapter: BranchAdapter
    var tencentMap: TencentMap? = null
    /**
     * Set by the map in activate and cleared in deactivate; onLocationChanged forwards fixes only
     * while it is non-null.
     */
    private var locationChangedListener: LocationSource.OnLocationChangedListener? = null
    override fun isSwipeBackEnabled(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.auto(
                a(me.hgj.jetpackmvvm.R.color.colorPrimary),
                a(me.hgj.jetpackmvvm.R.color.colorPrimary)
            )
        )

        //设置城市名字
        Constants.currentLocation?.let {
            // The city is filled in only when a current location is known; otherwise the label
            // keeps its layout text, which searchBranches then sends as the city.
            L().tvCity.text = it.city
        }
        //场馆列表
        branchAdapter = BranchAdapter { venue, position -> clickItem(position!!, venue!!) }
        L().branchRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = branchAdapter //为RecyclerView设置adapter
        }
        L().mapView.apply {
            // map!! throws at start-up if the MapView supplies no map.
            tencentMap = map!! //初始化map
        }
        // 显示/隐藏地图
        L().tvChangeMapVisible.setOnClickListener(BranchListClickListener(this, 0))
        L().tvChangeBranch.setOnClickListener(BranchListClickListener(this, 1))
        L().edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only afterTextChanged acts, so each edit of the box starts a new search.
            override fun afterTextChanged(s: Editable?) {
                searchBranches()
            }

        })
        // Choosing a city sets the label and searches again.
        val provinceCityPopupWindow = ProvinceCityPopupWindow(this) { province, city ->
            AdapterSetupAction(this, 0)(province, city)
        }
        L().tvCity.setOnClickListener {
            // The request uses code 6 and the label's current text as input.
            vm.a(ViewModelRequestAction(L().tvCity.text.toString(), 6))
                .a(this, BranchListPopupHandler(provinceCityPopupWindow, this, 0))
        }
        // The first search runs here so the list fills before the user types.
        searchBranches()
    }

    override val toolbarTitle: String = b(R.string.select_branch)

    /**
     * Selection is matched by uuid, so every row sharing the tapped venue's uuid is marked
     * selected and every other row is cleared.
     */
    private fun clickItem(position: Int, venue: Venue) {
        val latLng = LatLng(venue.latitude, venue.longitude)
        val markerOptions = MarkerOptions(latLng).icon(BitmapDescriptorFactory.defaultMarker())
        // Zoom level 14 with an animated move centres the map on the venue.
        tencentMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f))
        branchAdapter.currentList.forEach {
            if (it.uuid == venue.uuid) {
                it.isSelect = true
            } else {
                it.isSelect = false
            }
        }
        // The flags are changed on the same item objects, so the whole list is redrawn instead of
        // a new list being submitted.
        branchAdapter.notifyDataSetChanged()
    }

    fun searchBranches() {
        // The city comes from the label text, so it reflects whichever city was last prefilled or
        // chosen.
        vm.a(StringTripleRequest(L().edtSearch.text.toString(), L().tvCity.text.toString(), vm, 0))
            .a(this, BranchListVenueCallback(this, 0))
    }

    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        locationChangedListener = listener
        Log.e("TAG", "------>locationManager result:" + null)
    }

    override fun deactivate() {
        //释放定位资源
        locationChangedListener = null
    }

    override fun onDestroy() {
        super.onDestroy()
        L().mapView?.onDestroy()
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {

    }

    override fun onLocationChanged(
        tencentLocation: TencentLocation, error: Int, reason: String?,
    ) {
        Log.e("TAG",
            "------>onLocationChanged error:$error${locationChangedListener != null}")
        // A fix that carries an error code, or that arrives before activate or after deactivate,
        // is dropped.
        if (error == TencentLocation.ERROR_OK && locationChangedListener != null) {
            val latLng = LatLng(tencentLocation.latitude, tencentLocation.longitude)
            Log.e("TAG",
                "------>onLocationChanged getLatitude:${tencentLocation.latitude}" + "getLongitude:${tencentLocation.longitude}")
            // The listener takes an android.location.Location, so the Tencent fix is copied field
            // by field; the direction is converted to the Float that bearing requires.
            val myLoc = Location("myProvider").apply {
                latitude = tencentLocation.latitude
                longitude = tencentLocation.longitude
                accuracy = tencentLocation.accuracy
                bearing = tencentLocation.direction.toFloat()
            }
            locationChangedListener!!.onLocationChanged(myLoc)
        }
    }

    /**
     * The pause, resume, start and stop events are each forwarded so that the MapView follows the
     * activity lifecycle.
     */
    override fun onPause() {
        super.onPause()
        L().mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        L().mapView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        L().mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        L().mapView?.onStop()
    }
}
