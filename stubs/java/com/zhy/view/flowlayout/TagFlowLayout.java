// Stand-in for FlowLayout's TagFlowLayout (com.zhy:flowlayout-lib, com.zhy.view.flowlayout), written from the app's calls.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Lays out the views of its {@link TagAdapter} in rows that wrap; a tap selects or unselects a tag
 * (at most [setMaxSelectCount] at once, -1 for no limit) and reports the selection.
 */
public class TagFlowLayout extends ViewGroup {
    public interface OnSelectListener {
        void a(HashSet<Integer> selectPosSet);
    }

    private TagAdapter<?> adapter;
    private OnSelectListener listener;
    private int maxSelectCount = -1;
    /** The selected positions. */
    public final Set<Integer> n = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.b = this;
        n.clear();
        n.addAll(adapter.c);
        a();
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    /** The selected positions. */
    public Set<Integer> getSelectedList() {
        return new HashSet<>(n);
    }

    /** Makes the tag views again from the adapter, the selection from [n] and the adapter's preset. */
    public void a() {
        removeAllViews();
        if (adapter == null) return;
        n.addAll(adapter.c);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View view = adapter.a(adapter.getItem(i));
            // Tag views are added and selected directly, with no checkable wrapper, unlike the
            // library, which puts each tag in a TagView that the tag copies its state from; here
            // child i is the adapter's view for position i.
            view.setDuplicateParentStateEnabled(false);
            view.setSelected(n.contains(i));
            view.setOnClickListener(v -> toggle(v, position));
            addView(view);
        }
    }

    private void toggle(View view, int position) {
        if (n.contains(position)) {
            n.remove(position);
            view.setSelected(false);
        } else {
            if (maxSelectCount == 1 && n.size() == 1) {
                Integer old = n.iterator().next();
                n.clear();
                View oldView = getChildAt(old);
                if (oldView != null) oldView.setSelected(false);
            } else if (maxSelectCount >= 0 && n.size() >= maxSelectCount) {
                return;
            }
            n.add(position);
            view.setSelected(true);
        }
        if (listener != null) listener.a(new HashSet<>(n));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int limit = (mode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : width) - getPaddingLeft() - getPaddingRight();
        int x = 0, rowHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x + w > limit && x > 0) {
                height += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            x += w;
            widest = Math.max(widest, x);
            rowHeight = Math.max(rowHeight, h);
        }
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        int measuredWidth = mode == MeasureSpec.EXACTLY ? width : widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(measuredWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows always start at the left padding; the library can also centre or right-align rows
        // through its gravity setting.
        int limit = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x + w > limit && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            child.layout(x + lp.leftMargin, y + lp.topMargin,
                    x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
