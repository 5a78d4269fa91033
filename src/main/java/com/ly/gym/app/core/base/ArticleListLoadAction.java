/*
 * Function0 that starts a load on the fragment given at construction. Type 0 calls loadData(true,
 * false), and every other type calls loadData(false, false). invoke always returns Unit.INSTANCE,
 * so callers get no result from the load itself.
 */
package com.ly.gym.app.core.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ArticleListLoadAction implements Function0<Unit> {
    public final int type;
    public final BaseArticleListFragment fragment;

    @Override
    public final Unit invoke() {
        switch (this.type) {
            case 0:
                this.fragment.loadData(true, false);
                return Unit.INSTANCE;
            default:
                this.fragment.loadData(false, false);
                return Unit.INSTANCE;
        }
    }

    public ArticleListLoadAction(BaseArticleListFragment baseArticleListFragment, int type) {
        this.type = type;
        this.fragment = baseArticleListFragment;
    }
}
