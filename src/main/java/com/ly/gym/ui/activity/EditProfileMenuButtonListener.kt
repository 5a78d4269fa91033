/*
 * Menu button callback that keeps no state and returns false whatever dialog it is given.
 */
package com.ly.gym.ui.activity

import com.kongzue.dialogx.dialogs.MessageMenu
import com.kongzue.dialogx.interfaces.OnMenuButtonClickListener

class EditProfileMenuButtonListener:  OnMenuButtonClickListener<MessageMenu> {
    override fun a(dialog: MessageMenu?): Boolean {
        return false
    }
}
