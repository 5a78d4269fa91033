/*
 * Two-column region picker popup, with provinces in one list and the chosen province's districts
 * in the other. showRegion is the entry point: it builds both adapters, fills the city list from
 * the province at index i, creates the popup through createPopup and scrolls to i. Choosing a city
 * sends the province name and city name to onSelected, then dismisses. popupWindow stays null and
 * cityAdapter uninitialized until showRegion has run.
 */
package com.ly.gym.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ly.gym.R
import com.ly.gym.data.model.bean.RegionData
import com.ly.gym.data.model.bean.RegionDataTwo
import com.ly.gym.ui.adapter.CityAdapter
import com.ly.gym.ui.adapter.ProvinceAdapter

class ProvinceCityPopupWindow(
    private val context: Context,
    private val onSelected: (String, String) -> Unit
) {
    
    var popupWindow: PopupWindow? = null
    private lateinit var contentView: View
    private lateinit var rvProvince: RecyclerView
    private val rvCity: RecyclerView
    private lateinit var provinceAdapter: ProvinceAdapter
    lateinit var cityAdapter: CityAdapter
    var provinces = ArrayList<RegionData>()
    val cities = ArrayList<RegionDataTwo>()
    val TAG = "ProvinceCityPopupWindow"
    
    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_province_city, null)
        rvCity = contentView.findViewById(R.id.rv_city)
        rvProvince = contentView.findViewById(R.id.rv_province)

    }

    /**
     * i must be a valid index into list, or provinces[i] throws IndexOutOfBoundsException.
     */
    public fun  showRegion(list : ArrayList<RegionData>, i: Int){
        // The list is kept by reference, so later changes to the caller's list show up here.
        provinces = list

        // 初始化省级adapter
        provinceAdapter = ProvinceAdapter(provinces, androidx.camera.core.impl.utils.a_2(this, 14))

        rvProvince.layoutManager = LinearLayoutManager(context)
        rvProvince.adapter = provinceAdapter

        cityAdapter = CityAdapter(arrayListOf<RegionDataTwo>()) { city ->
            onSelected(provinces[provinceAdapter.selectedPosition.takeIf { it >= 0 } ?: i].name, city.name)
            popupWindow?.dismiss()

        }

        // The new adapter's list is replaced with the districts of the province at i.
        cityAdapter.regions.clear()
        cityAdapter.regions.addAll( provinces[i].districts )
        cityAdapter.notifyDataSetChanged()
        rvCity.layoutManager = LinearLayoutManager(context)
        rvCity.adapter = cityAdapter

        // createPopup makes a new PopupWindow on each call, so repeated showRegion calls replace
        // popupWindow.
        createPopup()

    // Scrolls so that the starting province is in view.
    rvProvince.scrollToPosition(i)
        provinceAdapter.notifyDataSetChanged()
        cityAdapter.notifyDataSetChanged()
    }
    
    fun createPopup() {
         rvProvince = contentView.findViewById<View>(R.id.rv_province) as RecyclerView

        // 设置viewholder点击事件
        contentView.findViewById<View>(R.id.viewholder).setOnClickListener {
            // A tap on the viewholder area closes the popup.
            popupWindow?.dismiss()
        }

        popupWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(null)
        }
    }




}
