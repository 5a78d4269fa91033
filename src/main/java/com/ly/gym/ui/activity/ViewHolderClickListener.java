/*
 * Click listener keyed by an action code given at construction, holding no view or activity
 * reference; codes 1, 4, 5 and any unlisted code return without doing anything.
 */
package com.ly.gym.ui.activity;

import android.view.View;


public final class ViewHolderClickListener implements View.OnClickListener {
    public final int action;

    public ViewHolderClickListener(int i) {
        this.action = i;
    }

    private final void ignoreClick(View view) {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                throw null;
            case 1:
                return;
            case 2:
                throw null;
            case 3:
                throw null;
            case 4:
                return;
            case 5:
                return;
            default:
                return;
        }
    }
}
