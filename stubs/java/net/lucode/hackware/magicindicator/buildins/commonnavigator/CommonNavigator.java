// Stand-in for MagicIndicator (net.lucode.hackware, not served here), written from the app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/** Tabs in a row, each from the adapter, with the adapter's indicator following the pager. */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private final LinearLayout titles;
    private CommonNavigatorAdapter adapter;
    private View indicator;
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
        titles = new LinearLayout(context);
        addView(titles, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        titles.removeAllViews();
        if (indicator != null) {
            removeView(indicator);
        }
        int count = adapter.a();
        for (int i = 0; i < count; i++) {
            // Every tab gets an equal share of the width and the row never scrolls, as in the
            // library's adjust mode; by default the library sizes tabs to their content inside a
            // horizontal scroll view.
            titles.addView(adapter.c(i, getContext()), new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        indicator = adapter.b(getContext());
        if (indicator != null) {
            addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        post(() -> onPageScrolled(selected, 0f, 0));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titles.getChildCount();
        if (position < 0 || position >= count) {
            return;
        }
        View from = titles.getChildAt(position);
        View to = titles.getChildAt(Math.min(position + 1, count - 1));
        for (int i = 0; i < count; i++) {
            View title = titles.getChildAt(i);
            if (title instanceof ColorTransitionPagerTitleView) {
                ColorTransitionPagerTitleView t = (ColorTransitionPagerTitleView) title;
                if (i == position) {
                    // leftToRight is always true here; the library passes the real scroll
                    // direction.
                    t.onLeave(i, count, positionOffset, true);
                } else if (i == position + 1) {
                    t.onEnter(i, count, positionOffset, true);
                } else {
                    t.onLeave(i, count, 1f, true);
                }
            }
        }
        if (indicator instanceof LinePagerIndicator) {
            ((LinePagerIndicator) indicator).moveTo(from.getLeft(), from.getRight(), to.getLeft(), to.getRight(), positionOffset);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        onPageScrolled(position, 0f, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
