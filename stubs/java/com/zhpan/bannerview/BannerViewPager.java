// Stand-in for BannerViewPager (com.zhpan.bannerview, not served here), written from the app's
// calls: a ViewPager2 of the adapter's pages with an optional dot indicator.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

/**
 * No auto play or looping here: pages turn only by swipe or setCurrentItem, while the library's
 * banner plays and loops by default.
 */
public class BannerViewPager<T> extends FrameLayout implements DefaultLifecycleObserver {
    /** The lifecycle the pager follows (the library's lifecycle registry). */
    public Lifecycle t;
    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private IndicatorView indicatorView;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicatorView != null) {
                    indicatorView.setCurrentPosition(position);
                }
            }
        });
    }

    public BannerViewPager<T> setIndicatorView(IndicatorView view) {
        indicatorView = view;
        return this;
    }

    public BannerViewPager<T> setIndicatorSpace(int space) {
        // This has no effect unless setIndicatorView came first; the library keeps indicator
        // settings and applies them when the banner is created.
        if (indicatorView != null) {
            indicatorView.setSpace(space);
        }
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        if (indicatorView != null) {
            indicatorView.setSliderColor(normalColor, checkedColor);
        }
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** Only kept: the pager has no auto play to pause with the lifecycle. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        t = lifecycle;
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    public void create(List<? extends T> data) {
        adapter.setData(data);
        viewPager.setAdapter(adapter);
        if (indicatorView != null) {
            indicatorView.setPageSize(data.size());
            indicatorView.setCurrentPosition(viewPager.getCurrentItem());
        }
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }
}
