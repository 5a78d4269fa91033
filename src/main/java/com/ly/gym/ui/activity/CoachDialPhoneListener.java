/*
 * Button handler for a DialogX message dialog on the coach info screen: it opens the system dialer
 * prefilled with the coach's phone number and then dismisses the dialog it was built with.
 */
package com.ly.gym.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.ly.gym.data.model.bean.Coach;

public final class CoachDialPhoneListener implements OnDialogButtonClickListener<MessageDialog> {
    public final CoachInfoActivity activity;
    public final MessageDialog dialog;
    public final Coach coach;

    public CoachDialPhoneListener(CoachInfoActivity coachInfoActivity, MessageDialog messageDialog, Coach coach) {
        this.activity = coachInfoActivity;
        this.dialog = messageDialog;
        this.coach = coach;
    }

    @Override // com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
    public final boolean onClick(MessageDialog baseDialog, View view) {
        CoachInfoActivity coachInfoActivity = this.activity;
        MessageDialog messageDialog = this.dialog;
        Coach coach = this.coach;
        Intent intent = new Intent("android.intent.action.DIAL");
        // The number is appended to a tel: URI; ACTION_DIAL only fills in the dialer, so no call
        // permission is needed and the user still confirms the call.
        intent.setData(Uri.parse("tel:" + coach.getPhone()));
        coachInfoActivity.startActivity(intent);
        messageDialog.dismiss();
        return true;
    }
}
