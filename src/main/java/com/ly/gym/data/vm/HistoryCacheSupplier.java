/*
 * Function0 that produces the search history list read from CacheConfig each time it is invoked.
 */
package com.ly.gym.data.vm;

import com.ly.gym.data.model.CacheConfig;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/* Supplies the cached search history. */
public final class HistoryCacheSupplier implements Function0<List<String>> {

    @Override // kotlin.jvm.functions.Function0
    public final List<String> invoke() {
        // toMutableList builds a new list, so callers can edit the result without touching the
        // cached data.
        return CollectionsKt.toMutableList(CacheConfig.INSTANCE.getHistoryCacheData());
    }
}
