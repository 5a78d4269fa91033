/*
 * Lists provinces as single-choice rows whose highlight comes from each RegionData.select flag. A
 * tap clears the first selected entry, marks the tapped one, redraws all rows and then calls
 * listener with the position.
 */
package com.ly.gym.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.core.impl.utils.a_2
import androidx.recyclerview.widget.RecyclerView
import com.ly.gym.R
import com.ly.gym.data.model.bean.RegionData

class ProvinceAdapter(
        val regions: ArrayList<RegionData>,
        private val listener: a_2
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays -1 until a row is tapped or a selected row is bound; binding a selected row also
     * records its position here.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int {
        return regions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as VH
        val data = regions[position]
        val name = data.name
        holder.textView.text = name
        if (data.select) {
            selectedPosition = position
            holder.itemView.setBackgroundColor(Color.WHITE)
            holder.textView.setTextColor(holder.textView.context.getResources().getColor(R.color.colorPrimary))
        } else {
            holder.itemView.setBackgroundColor(0xfff5f5f5.toInt())
            holder.textView.setTextColor(Color.BLACK)
        }
        holder.itemView.setOnClickListener {
            val selectData = regions[position]
            // Tapping the already selected row returns early, so listener is not called again.
            if (selectData.select) return@setOnClickListener

            // The loop stops at the first selected entry, so at most one entry stays selected only
            // if the list began with at most one.
            for (element in regions) {
                if (element.select) {
                    element.select = !element.select
                    break
                }
            }
            selectData.select = !selectData.select
            selectedPosition = position

            // notifyDataSetChanged rebinds every row, so both the old highlight and the new one
            // are redrawn before listener runs.
            notifyDataSetChanged()
            // The popup shows the tapped province's cities.
            listener(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_city, parent, false)
        return VH(inflate)
    }


    internal class VH(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView
        
        init {
            textView = view.findViewById(R.id.text1)
        }

    }
}
