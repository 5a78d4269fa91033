/*
 * Shows venue names in a popup list, coloring selected venues with the primary color and the
 * others black. While binding, it records where a selected venue sits in selectedPosition. Each
 * row gets a click listener built from its bind-time position, the value 1 and this adapter.
 */
package com.ly.gym.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.core.impl.utils.a_2
import androidx.navigation.h
import androidx.recyclerview.widget.RecyclerView
import com.ly.gym.R
import com.ly.gym.data.model.bean.Venue

class BranchPopAdapter(val venues: ArrayList<Venue>, val helper: a_2) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * venueList refers to the same list object as venues, not a copy, so changes through either
     * name are seen by both.
     */
    val venueList: ArrayList<Venue> = venues
    /**
     * This changes only when a selected row is binding, so it holds the position of the last
     * selected row bound and stays 0 until one is bound.
     */
    var selectedPosition: Int = 0
    inner class VH(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.text1)
    }

    override fun getItemCount(): Int {
        return venues.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):  RecyclerView.ViewHolder {
        var view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_branch_pop, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as VH
        val data = venues[position]
        val name = data.name
        holder.title.text = name
        if(data.isSelect){
            selectedPosition = position
            holder.title.setTextColor(holder.title.context.resources.getColor(R.color.colorPrimary))
        }else{
            holder.title.setTextColor(Color.BLACK)
        }
        // The position is captured at bind time, so if items move without a rebind the listener
        // keeps the old index.
        holder.itemView.setOnClickListener(h(position, 1, this))

    }

}
