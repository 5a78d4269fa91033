/*
 * Callback that turns a mode fixed at construction into one CoachListFragment.requestCoaches call.
 */
package com.ly.gym.ui.fragment.afragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoachListRefreshAction implements Function0<Unit> {
    public final int mode;
    public final CoachListFragment fragment;

    public CoachListRefreshAction(CoachListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // Only mode 0 passes true as the first argument; any other value passes false, and the
        // second argument is always false.
        switch (mode) {
            case 0:
                this.fragment.requestCoaches(true, false);
                return Unit.INSTANCE;
            default:
                this.fragment.requestCoaches(false, false);
                return Unit.INSTANCE;
        }
    }
}
