/*
 * Stores the selected index on the activity first, then shows the genderOptions entry at that
 * index in tvGender; an index past the end of genderOptions throws ArrayIndexOutOfBoundsException.
 */
package com.ly.gym.ui.activity

import com.kongzue.dialogx.dialogs.MessageMenu
import com.kongzue.dialogx.interfaces.OnMenuItemSelectListener

class EditProfileMenuSelectListener(val activity: EditProfileActivity) :
    OnMenuItemSelectListener<MessageMenu>() {


    override fun onOneItemSelect(
        menu: MessageMenu?,
        text: CharSequence?,
        index: Int,
        select: Boolean
    ) {
        activity.genderIndex = index
        activity.mDatabind.tvGender.text = activity.genderOptions[activity.genderIndex]
    }


}
