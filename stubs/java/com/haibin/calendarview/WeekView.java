// Stand-in for CalendarView (com.haibin:calendarview, not served here), written from the app's calls:
// a week row; subclasses draw with the hooks f (before drawing), g (scheme), h (selection) and
// i (day text).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    public abstract void f();

    public abstract void g(Canvas canvas, Calendar calendar, int left);

    public abstract void h(Canvas canvas, int left);

    public abstract void i(Canvas canvas, Calendar calendar, int left, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        measureCells();
        f();
        super.onDraw(canvas);
    }

    @Override
    void drawCell(Canvas canvas, Calendar day, int left, int top, boolean hasScheme, boolean selected) {
        if (selected) h(canvas, left);
        if (hasScheme) g(canvas, day, left);
        i(canvas, day, left, hasScheme, selected);
    }
}
