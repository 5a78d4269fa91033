/*
 * Renders a vertical list of equipment categories, where each row nests its own RecyclerView of
 * that category's equipment. Binding a row sets the category title. It then hands the category's
 * equipment list to a fresh DeviceAdapter laid out as a two-column grid.
 */
package com.ly.gym.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ly.gym.R
import com.ly.gym.data.model.bean.EquipmentCategory

class CategoryAdapter(private val categories: List<EquipmentCategory>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    class CategoryViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView){
        val titleView: TextView = itemView.findViewById(R.id.tvCategoryTitle)
        val deviceGrid: RecyclerView = itemView.findViewById(R.id.rvDeviceGrid)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_category,parent,false)
        // The cast requires the root of item_category to be a ViewGroup, as the holder's
        // constructor demands; otherwise creating the holder fails with ClassCastException.
        return CategoryViewHolder(view as ViewGroup)
    }

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CategoryViewHolder
        with(viewHolder){
            val category = categories[position]
            titleView.text = category.categoryName
            // 配置二级设备网格
            val gridLayoutManager = GridLayoutManager(itemView.context,2)
            // A new layout manager and adapter are attached on every bind, so a recycled row never
            // keeps the previous category's devices. A null equipments list shows an empty grid.
            deviceGrid.layoutManager = gridLayoutManager
            deviceGrid.adapter = DeviceAdapter(category.equipments?: emptyList())
        }
    }
}
