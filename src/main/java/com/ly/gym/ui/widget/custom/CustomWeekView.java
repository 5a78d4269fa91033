/*
 * Draws the day cells of a week row for the haibin calendar library. The constructor sizes its own
 * paints and the dot metrics, and f derives circleRadius and the size of selectedTextPaint from
 * inherited fields. h draws a filled circle, g a small point, and i a scheme badge, the day number
 * and the calendar.m line. i recolours six inherited paints for every cell, so their colours last
 * only until the next cell. circleRadius stays 0 until f runs.
 */
package com.ly.gym.ui.widget.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class CustomWeekView extends WeekView {
    public int circleRadius;
    /**
     * Radius of the point that g draws, 2 dp in pixels.
     */
    public final float pointRadius;
    public final Paint pointPaint=new Paint();
    public final Paint selectedCirclePaint = new Paint();
    public final Paint markPaint = new Paint();
    public final float dotRadius;
    public final int dotSpacing;

    public final Paint schemeTextPaint=new Paint();
    public final Paint selectedTextPaint = new Paint();
    public final float textBaseline;

    public CustomWeekView(Context context) {
        super(context);

        schemeTextPaint.setTextSize(dipToPx(context, 8f));
        schemeTextPaint.setColor(Color.WHITE);
        schemeTextPaint.setAntiAlias(true);
        schemeTextPaint.setFakeBoldText(true);

        selectedTextPaint.setColor(-12018177);
        selectedTextPaint.setAntiAlias(true);
        selectedTextPaint.setTextAlign(Paint.Align.CENTER);

        markPaint.setAntiAlias(true);
        markPaint.setStyle(Paint.Style.FILL);
        markPaint.setTextAlign(Paint.Align.CENTER);
        markPaint.setFakeBoldText(true);
        markPaint.setColor(Color.WHITE);

        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setTextAlign(Paint.Align.CENTER);
        pointPaint.setColor(Color.RED);

        selectedCirclePaint.setAntiAlias(true);
        selectedCirclePaint.setStyle(Paint.Style.FILL);
        selectedCirclePaint.setColor(-1381654);

        dotRadius = dipToPx(getContext(), 7);
        dotSpacing = dipToPx(getContext(), 3);
        pointRadius = dipToPx(context, 2);
        Paint.FontMetrics fontMetrics = markPaint.getFontMetrics();
        // The badge text offset is dotRadius, minus the descent, plus half the font height from
        // top to bottom, plus 1 dp; e.g. 14 - 2 + 16/2 + 2 = 22 px.
        textBaseline = dotRadius - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2 + dipToPx(getContext(), 1);

    }

    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public final void f() {
        selectedTextPaint.setTextSize(g.getTextSize());
        // Division happens before multiplication, so a minimum of 100 gives 9 * 5 = 45.
        this.circleRadius = Math.min(w, v) / 11 * 5;
    }

    @Override
    public final void g(Canvas canvas, Calendar calendar, int x) {
        // The point turns white only when the calendar's index in u equals B; a null u counts as
        // no match, which gives grey.
        boolean isCurrentIndex = u != null && u.indexOf(calendar) == B;

        if(isCurrentIndex){
            pointPaint.setColor(Color.WHITE);
        }else {
            pointPaint.setColor(Color.GRAY);
        }
        // The point is centred at x + w / 2, dotSpacing * 3 above v.
        canvas.drawCircle(x + (w / 2), v - (dotSpacing * 3), pointRadius, pointPaint);
    }


    @Override
    public final void h(Canvas canvas, int x) {
        int cx = x + w / 2;
        int cy = v / 2;
        canvas.drawCircle(cx, cy, circleRadius, o);
    }

    @Override
    public final void i(Canvas canvas, Calendar calendar, int left, boolean hasScheme, boolean isSelected) {
        int cx = left + w / 2;
        int cy = v / 2;
        // top is negative, so the day number sits v / 6 above x and the calendar.m line sits v /
        // 10 below it.
        int top = -v / 6;
        // Unselected cells with calendar.i get a circle of the same radius as the one h draws, in
        // selectedCirclePaint.
        if (calendar.i && !isSelected) {
            canvas.drawCircle(cx, cy, circleRadius, selectedCirclePaint);
        }
        if (hasScheme) {
            //绘制圆点标记
            canvas.drawCircle(left + w - dotSpacing - dotRadius / 2, dotSpacing + dotRadius, dotRadius, markPaint);
            //绘制自定义圆点标记字符
            schemeTextPaint.setColor(calendar.r);
            // schemeTextPaint keeps the default left alignment, so the text starts half a
            // dotRadius left of the badge centre.
            canvas.drawText(calendar.q, left + w - dotSpacing - dotRadius, dotSpacing + textBaseline, schemeTextPaint);
        }

        boolean isInRange = calendar.s;
        // Cells with both calendar.s and calendar.h put one accent colour on all six paints, and
        // every other cell restores the fixed colours below.
        if (isInRange && calendar.h) {
            e.setColor(-12018177);
            g.setColor(-12018177);
            p.setColor(-12018177);
            m.setColor(-12018177);
            i.setColor(-12018177);
            f.setColor(-12018177);
        } else {
            e.setColor(-13421773);
            g.setColor(-3158065);
            p.setColor(-13421773);
            m.setColor(-3158065);
            f.setColor(-1973791);
            i.setColor(-1973791);
        }

        // Selected cells use q and h. Scheme cells choose the number paint by calendar.h and the
        // second line by whether calendar.n is empty. Plain cells check calendar.i first.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.g), cx, x + top, q);
            canvas.drawText(calendar.m, cx, x + v / 10, h);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.g), cx, x + top, calendar.h ?
                    p : f);
            canvas.drawText(calendar.m, cx, x + v / 10, !TextUtils.isEmpty(calendar.n)?
                    selectedTextPaint : m);
        } else {
            canvas.drawText(String.valueOf(calendar.g), cx, x + top, calendar.i ?
                    r : (calendar.h ? e : f));
            canvas.drawText(calendar.m, cx, x + v / 10, calendar.i ?
                    s : (!TextUtils.isEmpty(calendar.n) ?
                            selectedTextPaint :
                            (calendar.h ? g : i)));
        }

    }



}
