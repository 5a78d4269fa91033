/*
 * Draws the month blocks of a year overview for the haibin calendar library, using that library's
 * string arrays. b writes a month name and, for February of a leap year, a second label after it.
 * c draws a filled circle and returns true. d draws a day number in a paint chosen by selection,
 * scheme and calendar.i. e draws one weekday heading.
 */
package com.ly.gym.ui.widget.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.R;
import com.haibin.calendarview.YearView;

public class CustomYearView extends YearView {
    /**
     * 3 dp in pixels, using the same rounding as elsewhere; the month name is shifted left by this
     * amount.
     */
    public final int monthOffset;
    public final Paint leapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomYearView(Context context) {
        super(context);
        monthOffset = (int) (3.0f * context.getResources().getDisplayMetrics().density + 0.5f);
        int dimensionPixelSize = (int) (12.0f * context.getResources().getDisplayMetrics().density + 0.5f);

        this.leapPaint.setTextSize(dimensionPixelSize);
        this.leapPaint.setColor(-3026479);
        this.leapPaint.setAntiAlias(true);
        this.leapPaint.setFakeBoldText(true);
    }

    @Override
    public final void b(Canvas canvas, int year, int month, int x, int y) {
        String pMonthText = getContext().getResources().getStringArray(
                R.array.month_string_array)[month - 1];
        canvas.drawText(pMonthText, (this.s / 2) + x -
                ((float) this.monthOffset), ((float) y) + this.u, this.o);
        // February of a leap year gets an extra label
        if (month == 2 && (year % 4 == 0 && year % 100 != 0 || year % 400 == 0)) {
            // Under this rule 1900 fails and 2000 passes. The label starts after the measured
            // width of the month name plus a 6 dp gap, on the same baseline.
            float measureText = this.o.measureText(pMonthText);
            canvas.drawText("闰年", (((this.s / 2) + x) - this.monthOffset) + measureText +
                            ((int) (6.0f * getContext().getResources().getDisplayMetrics().density + 0.5f)), y + this.u,
                    this.leapPaint);
        }
    }

    @Override
    public final boolean c(Canvas canvas, int x, int y) {
        // Integer division comes first, so a minimum of 100 gives 12 * 5 = 60.
        canvas.drawCircle((this.s / 2) + x, (this.r / 2) + y,
                (Math.min(this.s, this.r) / 8) * 5, this.h);
        return true;
    }

    @Override
    public final void d(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
            boolean isSelected) {

        float baselineY = y + this.t;
        int cx = x + (this.s / 2);
        if (isSelected) {
            // Selected days use i with a scheme and m without one; unselected days with calendar.i
            // use n whether or not they have a scheme.
            canvas.drawText(String.valueOf(calendar.g), cx, baselineY, hasScheme
                    ? this.i : this.m);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.g), cx, baselineY,
                    calendar.i ? this.n : this.i);
        } else {
            canvas.drawText(String.valueOf(calendar.g), cx, baselineY,
                    calendar.i ? this.n : this.e);
        }
    }

    @Override
    public final void e(Canvas canvas, int week, int x, int y, int width) {
        // week indexes the array directly, so it must lie within the array's bounds.
        String str = getContext().getResources().getStringArray(
                R.array.year_view_week_string_array)[week];
        canvas.drawText(str, x + (width / 2), this.v + y, this.p);
    }
}
