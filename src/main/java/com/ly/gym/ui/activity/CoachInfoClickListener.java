/*
 * Click handler for the coach info screen, chosen by an action code: 0 closes the activity, 1
 * shows the first page of the picture/video pager and any other code shows the second.
 */
package com.ly.gym.ui.activity;

import android.view.View;


public final class CoachInfoClickListener implements View.OnClickListener {
    public final int action;
    public final CoachInfoActivity activity;

    public CoachInfoClickListener(CoachInfoActivity coachInfoActivity, int i) {
        this.action = i;
        this.activity = coachInfoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CoachInfoActivity coachInfoActivity = this.activity;
                coachInfoActivity.finish();
                return;
            case 1:
                CoachInfoActivity coachInfoActivity2 = this.activity;
                // switchTab is called with the same index as the pager, so both refer to the same
                // page.
                coachInfoActivity2.L().includeCoachPicVideo.viewPager.setCurrentItem(0);
                coachInfoActivity2.switchTab(0);
                return;
            default:
                CoachInfoActivity coachInfoActivity3 = this.activity;
                coachInfoActivity3.L().includeCoachPicVideo.viewPager.setCurrentItem(1);
                coachInfoActivity3.switchTab(1);
                return;
        }
    }
}
