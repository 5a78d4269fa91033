/*
 * Supplies the pages of a ViewPager2 hosted by MyVipCardActivity, with one CardListFragment per
 * card status. A page's position selects both a tab title from titles and a CardStatus from
 * statuses. That status's display name is passed to the new fragment as the "card_status"
 * argument.
 */
package com.ly.gym.ui.adapter

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ly.gym.R
import com.ly.gym.data.model.bean.CardStatus
import com.ly.gym.ui.activity.MyVipCardActivity
import com.ly.gym.ui.fragment.afragment.CardListFragment
import me.hgj.jetpackmvvm.ext.util.XLog
import me.hgj.jetpackmvvm.ext.util.b

class CardPagerAdapter(activity: MyVipCardActivity) : FragmentStateAdapter(activity) {
    private val tag = "CardPagerAdapter"


    /**
     * Index-aligned with statuses, and its size sets the page count, so both lists must keep the
     * same length and the same order.
     */
    val titles = listOf(
        R.string.all.b,
        R.string.using.b,
        R.string.expired.b,
        R.string.card_refunded.b,
        R.string.used.b
    )

    private val statuses = listOf(
        CardStatus.ALL,
        CardStatus.USING,
        CardStatus.EXPIRED,
        CardStatus.REFUNDED,
        CardStatus.USED
    )

    override fun createFragment(position: Int): Fragment {
        XLog.a(Log.VERBOSE, null, "------>${tag}createFragment$position")
        Log.d(tag, "------>${tag}--createFragment$position")
        // Position 2 gives CardStatus.EXPIRED; a position beyond the end of statuses throws
        // IndexOutOfBoundsException.
        val status = statuses[position]

        return CardListFragment().apply {
            arguments = Bundle().apply {
                putString("card_status", status.displayName)
            }
        }
    }

    override fun getItemCount() = titles.size
}
