/*
 * Click handler for the branch guidance screen, driven by the action code given at construction:
 * code 0 opens the map selection dialog and any other code opens the service contact dialog. Both
 * paths first read the venue from UserManager and ignore the click when it is missing.
 */
package com.ly.gym.ui.activity;

import android.view.View;

import com.ly.gym.app.core.util.DialogUtils;
import com.ly.gym.app.core.util.UserManager;
import com.ly.gym.data.model.bean.Venue;

public final class BranchGuidanceClickListener implements View.OnClickListener {
    public final int action;
    public final GoBranchGuidanceActivity activity;

    public BranchGuidanceClickListener(GoBranchGuidanceActivity goBranchGuidanceActivity, int i) {
        this.action = i;
        this.activity = goBranchGuidanceActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 is matched explicitly, so every other action code, not just 1, falls into the
        // contact branch.
        switch (this.action) {
            case 0:
                GoBranchGuidanceActivity goBranchGuidanceActivity = this.activity;
                UserManager.INSTANCE.getClass();
                if (UserManager.getVenue() != null) {
                    DialogUtils.showMapSelectDialog(goBranchGuidanceActivity);
                    return;
                }
                return;
            default:
                GoBranchGuidanceActivity goBranchGuidanceActivity2 = this.activity;
                UserManager.INSTANCE.getClass();
                Venue venue = UserManager.getVenue();
                // The contact dialog needs both a venue and a non-null contact on it; if either is
                // null the click does nothing.
                if (!(venue == null || venue.getContact() == null)) {
                    Venue venue2 = UserManager.getVenue();
                    if (venue2 != null) {
                        venue2.getContact();
                    }
                    DialogUtils.showLinkServiceDialog(goBranchGuidanceActivity2);
                    return;
                }
                return;
        }
    }
}
