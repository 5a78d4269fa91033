// Stand-in for ViewPagerIndicator (com.zhpan.indicator, not served here): a row of dots with the
// current page's dot in the checked colour.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageSize;
    private int current;
    private int space;
    private int normalColor = Color.LTGRAY;
    private int checkedColor = Color.DKGRAY;

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageSize(int size) {
        pageSize = size;
        invalidate();
    }

    public void setCurrentPosition(int position) {
        current = position;
        invalidate();
    }

    public int getCurrentPosition() {
        return current;
    }

    public void setSpace(int space) {
        this.space = space;
        invalidate();
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageSize <= 0) {
            return;
        }
        // The dot size comes from the view height and the gap is at least one radius, whereas the
        // library sizes its sliders from its own width settings.
        float radius = getHeight() / 2f;
        float step = 2 * radius + Math.max(space, radius);
        float start = (getWidth() - step * (pageSize - 1)) / 2f;
        for (int i = 0; i < pageSize; i++) {
            paint.setColor(i == current ? checkedColor : normalColor);
            canvas.drawCircle(start + i * step, radius, radius, paint);
        }
    }
}
