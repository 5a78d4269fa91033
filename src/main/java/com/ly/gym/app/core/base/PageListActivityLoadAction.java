/*
 * Function0 that starts a page load on the activity given at construction. Type 0 calls
 * loadPage(true), and every other type calls loadPage(false). invoke always returns Unit.INSTANCE,
 * so callers get no result from the load itself.
 */
package com.ly.gym.app.core.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageListActivityLoadAction implements Function0<Unit> {
    public final int type;
    public final BasePageListActivity activity;

    @Override
    public final Unit invoke() {
        switch (this.type) {
            case 0:
                this.activity.loadPage(true);
                return Unit.INSTANCE;
            default:
                this.activity.loadPage(false);
                return Unit.INSTANCE;
        }
    }

    public PageListActivityLoadAction(BasePageListActivity basePageListActivity, int type) {
        this.type = type;
        this.activity = basePageListActivity;
    }
}
