/*
 * Callback that ignores the Venue2 it receives and dismisses the activity's coach list dialog, if
 * there is one.
 */
package com.ly.gym.ui.activity

import com.ly.gym.data.model.bean.Venue2

internal class VenueDismissFunction(private val receiver: CoachInfoActivity) :
    Function1<Venue2, Unit> {
        override fun invoke(venue2: Venue2) {
        receiver.let {
        receiver.coachListDialog?.dismiss()
        }
    }
}
