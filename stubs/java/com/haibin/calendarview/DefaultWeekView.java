// Stand-in for CalendarView (com.haibin:calendarview, not served here), written from the app's calls:
// the week row used when the layout names none.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public class DefaultWeekView extends WeekView {
    private final DefaultMonthView cells;

    public DefaultWeekView(Context context) {
        super(context);
        cells = new DefaultMonthView(context);
    }

    private void sync() {
        cells.w = w;
        cells.v = v;
        cells.x = x;
    }

    @Override
    public void f() {
        sync();
    }

    @Override
    public void g(Canvas canvas, Calendar calendar, int left) {
        cells.h(canvas, calendar, left, 0);
    }

    @Override
    public void h(Canvas canvas, int left) {
        cells.i(canvas, left, 0);
    }

    @Override
    public void i(Canvas canvas, Calendar calendar, int left, boolean hasScheme, boolean isSelected) {
        cells.j(canvas, calendar, left, 0, hasScheme, isSelected);
    }
}
