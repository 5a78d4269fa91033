/*
 * Lists RegionDataTwo entries by name and reports taps through the listener. The entry whose
 * select flag is set is coloured with colorPrimary and every other entry is black.
 */
package com.ly.gym.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ly.gym.R
import com.ly.gym.data.model.bean.RegionDataTwo

class CityAdapter(
    val regions: ArrayList<RegionDataTwo>,
    private val listener: (RegionDataTwo) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class VH(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById(R.id.text1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_city, parent, false)
        return VH(view)
    }

    override fun getItemCount() = regions.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val city = regions[position]
        holder as VH
        val name = city.name
        holder.nameView.text = name
        // The adapter never changes select itself; whoever handles the tap must update the flags
        // and notify the adapter for the colours to move.
        if (city.select) {
            holder.nameView.setTextColor(holder.nameView.context.resources.getColor(R.color.colorPrimary))
        } else {
            holder.nameView.setTextColor(Color.BLACK)
        }
        // Reassigned on each bind so that a recycled row reports the city it now shows.
        holder.itemView.setOnClickListener {
            listener(city)
        }

    }
}
