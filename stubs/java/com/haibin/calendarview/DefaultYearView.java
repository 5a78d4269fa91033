// Stand-in for CalendarView (com.haibin:calendarview, not served here), written from the app's calls:
// the small month used when the layout names none.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public class DefaultYearView extends YearView {
    public DefaultYearView(Context context) {
        super(context);
    }

    @Override
    public void b(Canvas canvas, int year, int month, int x, int y) {
        canvas.drawText(month + "月", x + s, y + u, o);
    }

    @Override
    public boolean c(Canvas canvas, int x, int y) {
        canvas.drawCircle(x + s / 2f, y + r / 2f, Math.min(s, r) / 2f, h);
        return true;
    }

    @Override
    public void d(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        canvas.drawText(String.valueOf(calendar.g), x + s / 2f, y + t, isSelected ? m : calendar.i ? n : hasScheme ? i : this.e);
    }

    @Override
    public void e(Canvas canvas, int week, int x, int y, int width) {
        canvas.drawText("日一二三四五六".substring(week, week + 1), x + width / 2f, y + v, p);
    }
}
