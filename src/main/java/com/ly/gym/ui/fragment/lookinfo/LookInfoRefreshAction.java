/*
 * Callback that turns a mode fixed at construction into one LookInfoFragment.requestLookInfo call,
 * typed as a raw Function0.
 */
package com.ly.gym.ui.fragment.lookinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LookInfoRefreshAction implements Function0 {
    public final int mode;
    public final LookInfoFragment fragment;
    
    public LookInfoRefreshAction(LookInfoFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Only mode 0 passes true first; any other mode passes false, and the second flag stays
        // false.
        switch (mode) {
            case 0:
                fragment.requestLookInfo(true, false);
                return Unit.INSTANCE;
            default:
                fragment.requestLookInfo(false, false);
                return Unit.INSTANCE;
        }
    }
}
