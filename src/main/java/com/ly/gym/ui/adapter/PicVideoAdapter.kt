/*
 * Feeds a ViewPager2 exactly two pages: position 0 returns the given photo fragment and every
 * other position returns the video fragment.
 */
package com.ly.gym.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ly.gym.ui.activity.CoachInfoActivity
import com.ly.gym.ui.fragment.afragment.PhotoFragment
import com.ly.gym.ui.fragment.afragment.VideoFragment

class PicVideoAdapter(activity: CoachInfoActivity, val photoFragment: PhotoFragment, val videoFragment: VideoFragment) :
        FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == 0){
            photoFragment
        }else{
            videoFragment
        }
    }

}
