/*
 * Bottom dialog listing a coach's available venues, with a close button. Tapping a venue passes it
 * to onBranchClick, and the title shows how many venues there are.
 */
package com.ly.gym.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ly.gym.R
import com.ly.gym.data.model.bean.Coach
import com.ly.gym.data.model.bean.Venue2
import com.ly.gym.ui.adapter.AvalableBranchAdapter

class CoachListDialog(
    context: Context,
    coach: Coach,
    private val onBranchClick: (Venue2) -> Unit

) : BaseBottomDialog(context) {


    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_coach_list, null)
        setContentView(view)
        // Null items from the adapter are skipped, and the dialog stays open after a tap unless
        // the callback dismisses it.
        val adapter = AvalableBranchAdapter { it?.let(onBranchClick) }
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv?.layoutManager = LinearLayoutManager(rv?.context, RecyclerView.VERTICAL, false)
        rv?.adapter = adapter
        // A null availableVenues submits null, which ListAdapter treats as an empty list.
        adapter.submitList(coach.availableVenues)
        view.findViewById<TextView>(R.id.tv_store_title).text =
            context.resources.getString(R.string.total_branch_available2, coach.availableVenues?.size ?:0)
        view.findViewById<View>(R.id.iv_close).visibility = View.VISIBLE
        view.findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }


}
