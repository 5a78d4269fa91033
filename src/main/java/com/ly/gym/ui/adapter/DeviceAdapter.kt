/*
 * Fills the equipment grid that CategoryAdapter nests inside each of its rows. Each cell binds an
 * Equipment's name and shows its quantity in parentheses.
 */
package com.ly.gym.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ly.gym.R
import com.ly.gym.data.model.bean.Equipment

/**
 * Keeps the list it was built with; CategoryAdapter replaces the whole adapter on each bind rather
 * than updating this list.
 */
class DeviceAdapter(private val devices: List<Equipment>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    class DeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val nameView: TextView = itemView.findViewById(R.id.tvName)
        val countView: TextView = itemView.findViewById(R.id.tvCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_device_grid,parent,false)
        return DeviceViewHolder(view)
    }

    override fun getItemCount() = devices.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as DeviceViewHolder
        with(viewHolder){
            val device = devices[position]
            nameView.text = device.name
            // A quantity of 3 renders as "(3)".
            countView.text = "(${device.quantity})"
        }
    }
}
