// Stand-in for CalendarView (com.haibin:calendarview, not served here), written from the app's calls:
// one small month of the year page; subclasses draw with the hooks b (month title), c (selected
// background), d (day text) and e (weekday names).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import java.util.List;

/**
 * Paints: [e] day, [h] selected background, [i] scheme day, [m] selected day, [n] today,
 * [o] month title, [p] weekday names. [s]/[r] cell width/height, [t] day baseline, [u] title
 * baseline, [v] weekday baseline.
 */
public abstract class YearView extends View {
    public Paint e = paint(0xFF333333), h = paint(0xFF4F8BFF), i = paint(0xFF4F8BFF), m = paint(0xFFFFFFFF),
            n = paint(0xFFFF0000), o = paint(0xFF111111), p = paint(0xFF999999);
    public int r;
    public int s;
    public float t;
    public float u;
    public float v;
    int year;
    int month;
    CalendarView owner;
    private final int titleHeight;
    private final int weekHeight;

    public YearView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        titleHeight = (int) (24 * density);
        weekHeight = (int) (16 * density);
        for (Paint paint : new Paint[] {e, i, m, n, p}) paint.setTextSize(9 * density);
        o.setTextSize(12 * density);
        setOnClickListener(view -> {
            if (owner != null) owner.showMonth(year, month);
        });
    }

    private Paint paint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        return paint;
    }

    public abstract void b(Canvas canvas, int year, int month, int x, int y);

    public abstract boolean c(Canvas canvas, int x, int y);

    public abstract void d(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    public abstract void e(Canvas canvas, int week, int x, int y, int width);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, titleHeight + weekHeight + 6 * (width / 7));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        s = getWidth() / 7;
        r = s;
        u = titleHeight * 0.7f;
        v = weekHeight * 0.8f;
        t = r * 0.65f;
        b(canvas, year, month, 0, 0);
        for (int k = 0; k < 7; k++) e(canvas, k, k * s, titleHeight, s);
        List<Calendar> days = CalendarView.monthDays(year, month, false);
        for (int k = 0; k < days.size(); k++) {
            Calendar day = days.get(k);
            int x = (k % 7) * s;
            int y = titleHeight + weekHeight + (k / 7) * r;
            boolean selected = owner != null && day.equals(owner.getSelectedCalendar());
            boolean scheme = owner != null && owner.schemeOf(day) != null;
            if (selected) c(canvas, x, y);
            d(canvas, day, x, y, scheme, selected);
        }
    }
}
