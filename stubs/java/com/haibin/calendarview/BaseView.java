// Stand-in for CalendarView (com.haibin:calendarview, not served here), written from the app's calls:
// the common part of a month or week page of day cells.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * Day cells of [u], each [w] wide and [v] high, text baseline [x], selected index [B]. The paints:
 * [e] day of shown month, [f] other month, [g] lunar, [h] selected lunar, [i] other-month lunar,
 * [m] scheme lunar, [o] selected background, [p] scheme day, [q] selected day, [r] today,
 * [s] today lunar.
 */
public abstract class BaseView extends View {
    public Paint e = paint(0xFF111111), f = paint(0xFFE1E1E1), g = paint(0xFFCFCFCF), h = paint(Color.WHITE),
            i = paint(0xFFE1E1E1), m = paint(0xFFCFCFCF), o = paint(0xFF4F8BFF), p = paint(0xFF333333),
            q = paint(Color.WHITE), r = paint(Color.RED), s = paint(Color.RED);
    public List<Calendar> u = new ArrayList<>();
    public int v;
    public int w;
    public float x;
    public int B = -1;
    CalendarView owner;
    private int columns = 7;

    public BaseView(Context context) {
        super(context);
        v = (int) (56 * context.getResources().getDisplayMetrics().density);
    }

    private Paint paint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        if (color == 0xFF4F8BFF) paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    void setDays(List<Calendar> days, int columns) {
        u = days;
        this.columns = columns;
        B = owner == null ? -1 : u.indexOf(owner.getSelectedCalendar());
        requestLayout();
        invalidate();
    }

    int rows() {
        return (u.size() + columns - 1) / columns;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), v * Math.max(1, rows()));
    }

    void measureCells() {
        w = getWidth() / columns;
        Paint.FontMetrics metrics = e.getFontMetrics();
        x = v / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    boolean hasScheme(Calendar day) {
        return owner != null && owner.schemeOf(day) != null;
    }

    Calendar withScheme(Calendar day) {
        Calendar scheme = owner == null ? null : owner.schemeOf(day);
        if (scheme != null) {
            day.q = scheme.q;
            day.r = scheme.r;
        }
        return day;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() != MotionEvent.ACTION_UP || w == 0) return super.onTouchEvent(event);
        int index = (int) (event.getY() / v) * columns + (int) (event.getX() / w);
        if (index < 0 || index >= u.size() || owner == null) return true;
        if (event.getEventTime() - event.getDownTime() >= android.view.ViewConfiguration.getLongPressTimeout()) {
            owner.longClick(u.get(index));
        } else if (owner.select(u.get(index), true)) {
            B = index;
            invalidate();
        }
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean performLongClick() {
        return super.performLongClick();
    }

    abstract void drawCell(Canvas canvas, Calendar day, int left, int top, boolean hasScheme, boolean selected);

    @Override
    protected void onDraw(Canvas canvas) {
        measureCells();
        for (int k = 0; k < u.size(); k++) {
            Calendar day = withScheme(u.get(k));
            drawCell(canvas, day, (k % columns) * w, (k / columns) * v, hasScheme(day), k == B);
        }
    }
}
