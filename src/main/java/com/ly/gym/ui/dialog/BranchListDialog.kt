/*
 * Bottom dialog listing the venues a member card can be used at. When the card's children list is
 * non-null, venues come from each child card and copy that child's validity times. Otherwise they
 * come from the card's own venues with the card's times. The list feeds AvalableBranchAdapter2,
 * and its size fills the title.
 */
package com.ly.gym.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ly.gym.R
import com.ly.gym.data.model.bean.MemberCard
import com.ly.gym.data.model.bean.Venue2
import com.ly.gym.ui.adapter.AvalableBranchAdapter2

class BranchListDialog(
    context: Context,
    val memberCard: MemberCard
) : BaseBottomDialog(context) {

    private var venues = ArrayList<Venue2>()

    init {
        venues = ArrayList()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_coach_list, null)
        setContentView(view)


        // The run fallback fires only when children is null; an empty children list yields no
        // venues and no fallback, because forEach returns Unit, not null.
        venues = ArrayList<Venue2>().apply {
            // 处理子卡或主卡的会馆列表
            memberCard.children?.forEach { childCard ->
                childCard.venues?.forEach { venue ->
                    // 为每个子卡的会馆设置有效期
                    venue.validTime = childCard.validTime
                    // This writes into the Venue2 objects held by the card, so the card's own
                    // venues carry these times afterwards.
                    venue.validStartTime = childCard.validStartTime


                    add(venue)
                }
            } ?: run {
                // 如果没有子卡，处理主卡的会馆列表
                memberCard.venues?.forEach { venue ->

                    venue.validTime = memberCard.validTime
                    venue.validStartTime = memberCard.validStartTime

                    add(venue)
                }
            }
        }

        // Tapping any venue only dismisses the dialog.
        val adapter = AvalableBranchAdapter2 {

            dismiss()
        }
        // The dialog's findViewById works only after setContentView, and rv may be null, hence the
        // safe calls.
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv?.layoutManager = LinearLayoutManager(rv?.context, RecyclerView.VERTICAL, false)
        rv?.adapter = adapter
        adapter.submitList(venues)
        view.findViewById<TextView>(R.id.tv_store_title).text =
            context.resources.getString(R.string.total_branch_available3, venues.size )
        view.findViewById<View>(R.id.iv_close).visibility = View.VISIBLE
        view.findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }


}
