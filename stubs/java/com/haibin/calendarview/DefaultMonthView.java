// Stand-in for CalendarView (com.haibin:calendarview, not served here), written from the app's calls:
// the month page used when the layout names none: day number over lunar text, a dot for schemes.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public class DefaultMonthView extends MonthView {
    public DefaultMonthView(Context context) {
        super(context);
        g.setTextSize(e.getTextSize() * 0.7f);
        h.setTextSize(g.getTextSize());
        i.setTextSize(g.getTextSize());
        m.setTextSize(g.getTextSize());
        s.setTextSize(g.getTextSize());
    }

    @Override
    public void g() {
    }

    @Override
    public void h(Canvas canvas, Calendar calendar, int left, int top) {
        o.setColor(calendar.r != 0 ? calendar.r : 0xFF4F8BFF);
        canvas.drawCircle(left + w / 2f, top + v - v / 8f, v / 16f, o);
        o.setColor(0xFF4F8BFF);
    }

    @Override
    public void i(Canvas canvas, int left, int top) {
        canvas.drawCircle(left + w / 2f, top + v / 2f, Math.min(w, v) / 2f - 4, o);
    }

    @Override
    public void j(Canvas canvas, Calendar calendar, int left, int top, boolean hasScheme, boolean isSelected) {
        float cx = left + w / 2f;
        canvas.drawText(String.valueOf(calendar.g), cx, top + x - v / 8f,
                isSelected ? q : calendar.i ? r : hasScheme ? p : calendar.h ? e : f);
        canvas.drawText(calendar.m, cx, top + x + v / 5f, isSelected ? h : calendar.i ? s : calendar.h ? g : i);
    }
}
