package com.ly.gym.data.vm;

import com.ly.gym.data.model.CacheConfig;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/* Supplies the cached search history. */
public final class HistoryCacheSupplier implements Function0 {

    /**
     * Reads CacheConfig again on every call, so each invoke sees the cache as it is at that
     * moment.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CollectionsKt.a0(CacheConfig.INSTANCE.getHistoryCacheData());
    }
}
