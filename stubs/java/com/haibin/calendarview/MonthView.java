// Stand-in for CalendarView (com.haibin:calendarview, not served here), written from the app's calls:
// a month page; subclasses draw with the hooks g (before drawing), h (scheme), i (selection) and
// j (day text).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    public abstract void g();

    public abstract void h(Canvas canvas, Calendar calendar, int left, int top);

    public abstract void i(Canvas canvas, int left, int top);

    public abstract void j(Canvas canvas, Calendar calendar, int left, int top, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        measureCells();
        g();
        super.onDraw(canvas);
    }

    @Override
    void drawCell(Canvas canvas, Calendar day, int left, int top, boolean hasScheme, boolean selected) {
        if (selected) i(canvas, left, top);
        if (hasScheme) h(canvas, day, left, top);
        j(canvas, day, left, top, hasScheme, selected);
    }
}
