/*
 * Handles item clicks by casting the clicked object to MyData; any other argument makes the cast
 * throw.
 */
package com.ly.gym.ui.dialog

import com.ly.gym.data.model.bean.MyData
import com.ly.gym.ui.widget.OnItemClickInterface

class CoachInfoVideoClickListener : OnItemClickInterface {
    override fun onItemClick(o:Any) {
        val data = o as MyData
    }

}
