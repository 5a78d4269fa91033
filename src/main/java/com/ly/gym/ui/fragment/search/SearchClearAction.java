/*
 * Clears the search history in three places, in order: the view model's list, the cached history
 * in CacheConfig, and the data of the history RecyclerView.
 */
package com.ly.gym.ui.fragment.search;

import com.drake.brv.utils.RecyclerUtilsKt;
import com.ly.gym.data.model.CacheConfig;
import com.ly.gym.data.vm.SearchViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class SearchClearAction implements Function0 {
    public final SearchFragment fragment;

    public SearchClearAction(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().getLazyInstance().getValue().clear();
        SearchViewModel viewModel = this.fragment.getViewModel();
        // The list is emptied first so that toList snapshots an empty list, and the cache holds
        // that copy rather than the live list.
        CacheConfig.INSTANCE.setHistoryCacheData(CollectionsKt.toList(viewModel.getLazyInstance().getValue()));
        RecyclerUtilsKt.a(this.fragment.getBinding().searchHistoryRv).k(new ArrayList());
        return Unit.INSTANCE;
    }
}
