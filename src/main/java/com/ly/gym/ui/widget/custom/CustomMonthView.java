/*
 * Draws the day cells of a month grid for the haibin calendar library by overriding its
 * single-letter hooks. The constructor sets up five inherited paints and two of its own at a 12 dp
 * text size. h draws a small filled dot, i draws a rounded rectangle, and j draws the day number
 * or a today label. j resets text sizes and colours on the inherited paints for every cell, so the
 * constructor's colours on those paints do not survive.
 */
package com.ly.gym.ui.widget.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.ly.gym.R;

public class CustomMonthView extends MonthView {
    /**
     * 3 dp in pixels; h places the centre of its dot six of these above top + v.
     */
    public final int dotSpacing;

    /**
     * Held in dp and converted with dipToPx everywhere except g, which hands it to accentPaint
     * unconverted as 12 pixels.
     */
    public final float textSize = 12.0F;
    public final Paint accentPaint = new Paint();
    public final Paint markPaint = new Paint();

    public CustomMonthView(Context context) {
        super(context);

        // j replaces the colours set below on q, e, f, p and r before it draws, while the
        // alignment, style and anti-aliasing set here persist.
        q.setAntiAlias(true);
        q.setStyle(Paint.Style.FILL);
        q.setTextAlign(Paint.Align.CENTER);
        q.setColor(-1223853);
        q.setFakeBoldText(false);
        q.setTextSize(dipToPx(context, textSize));

        e.setAntiAlias(true);
        e.setTextAlign(Paint.Align.CENTER);
        e.setColor(-15658735);
        e.setFakeBoldText(false);
        e.setTextSize(dipToPx(context, textSize));

        f.setAntiAlias(true);
        f.setTextAlign(Paint.Align.CENTER);
        f.setColor(-1973791);
        f.setFakeBoldText(false);
        f.setTextSize(dipToPx(context, textSize));

        p.setAntiAlias(true);
        p.setStyle(Paint.Style.FILL);
        p.setTextAlign(Paint.Align.CENTER);
        p.setColor(-1223853);
        p.setFakeBoldText(false);
        p.setTextSize(dipToPx(context, textSize));

        r.setAntiAlias(true);
        r.setTextAlign(Paint.Align.CENTER);
        r.setColor(getContext().getColor(R.color.black));
        r.setFakeBoldText(false);
        r.setTextSize(dipToPx(context, textSize));

        Paint schemeTextPaint = new Paint();
        schemeTextPaint.setTextSize(dipToPx(context, textSize));
        schemeTextPaint.setColor(Color.WHITE);
        schemeTextPaint.setAntiAlias(true);
        schemeTextPaint.setFakeBoldText(false);

        accentPaint.setColor(-12018177);
        accentPaint.setAntiAlias(false);
        accentPaint.setTextAlign(Paint.Align.CENTER);

        Paint schemePaint = new Paint();
        schemePaint.setAntiAlias(true);
        schemePaint.setStyle(Paint.Style.FILL);
        schemePaint.setTextAlign(Paint.Align.CENTER);
        schemePaint.setFakeBoldText(false);
        schemePaint.setColor(Color.WHITE);

        Paint circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(-1381654);
        circlePaint.setTextSize(dipToPx(context, textSize));

        markPaint.setAntiAlias(true);
        markPaint.setStyle(Paint.Style.FILL);
        markPaint.setTextAlign(Paint.Align.CENTER);
        markPaint.setColor(getContext().getColor(R.color.colorPrimaryDark));

        dipToPx(getContext(), 7.0f);
        dotSpacing = dipToPx(getContext(), 3.0f);
        dipToPx(context, 2.0f);
        Paint.FontMetrics fontMetrics = schemePaint.getFontMetrics();
        float descent = fontMetrics.descent;
        dipToPx(getContext(), 1.0f);
    }

    /**
     * Scales by screen density and adds 0.5 before the int cast, which rounds to nearest for
     * non-negative input; e.g. 3 dp at density 2.75 gives 8.25 + 0.5 = 8.75, cast to 8.
     */
    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public final void g() {
        accentPaint.setTextSize(textSize);
        Math.min(w, v);
    }

    @Override
    public final void h(Canvas canvas, Calendar calendar, int left, int top) {
        if (u != null) u.indexOf(calendar);
        // markPaint is recoloured on every call. The dot has radius 3 dp and is centred at left +
        // w / 2; at density 2, dotSpacing is 6 px, so the centre sits 36 px above top + v.
        markPaint.setColor(getContext().getColor(R.color.colorPrimaryDark));
        canvas.drawCircle(left + (w / 2), top + v - (dotSpacing * 6),
                dipToPx(getContext(), 3.0f), markPaint);
    }

    @Override
    public final void i(Canvas canvas, int cx, int cy) {
        o.setColor(getContext().getColor(R.color.colorPrimaryDark));
        // This is the same v / 6 upward shift that j applies, so both measure from x + cy. The
        // rectangle spans cx to cx + w, inset 12 dp on each side, runs from (textSize + 1) dp
        // above x + cy to 4 dp below it, and has 40-pixel corner radii.
        cy -= v / 6;
        canvas.drawRoundRect(
                new RectF(Float.valueOf("" + cx).floatValue() + dipToPx(getContext(), 12.0f),
                        cy + x - dipToPx(getContext(), textSize + 1.0f), cx + w - dipToPx(getContext(), 12.0f),
                        cy + x + dipToPx(getContext(), 4.0f)), 40, 40, o);
    }

    @Override
    public final void j(Canvas canvas, Calendar calendar, int left, int top, boolean hasScheme, boolean isSelected) {
        int cx = left + w / 2;
        int cy = top - v / 6;

        q.setTextSize(dipToPx(getContext(), textSize));
        e.setTextSize(dipToPx(getContext(), textSize));
        f.setTextSize(dipToPx(getContext(), textSize));
        p.setTextSize(dipToPx(getContext(), textSize));
        r.setTextSize(dipToPx(getContext(), textSize));

        r.setColor(getContext().getColor(R.color.black));
        e.setColor(-13421773);
        g.setColor(-3158065);
        p.setColor(-13421773);
        m.setColor(-3158065);
        f.setColor(-1973791);
        i.setColor(-1973791);
        q.setColor(getContext().getColor(R.color.black));
        // Selection takes precedence over hasScheme. In the selected and plain branches,
        // calendar.i replaces the number with the R.string.today text drawn in r; otherwise a
        // selected number uses q, a scheme number uses p or f depending on calendar.h, and a plain
        // one uses e or f.
        if (isSelected) {
            if (calendar.i) {
                canvas.drawText(getResources().getString(R.string.today), cx,
                        x + cy, calendar.i ? r : (calendar.h ?
                                e : f));
            } else {
                canvas.drawText(String.valueOf(calendar.g), cx, x + cy, q);
            }
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.g), cx, x + cy,
                    calendar.h ? p : f);
        } else {
            if (calendar.i) {
                canvas.drawText(getResources().getString(R.string.today), cx,
                        x + cy, calendar.i ? r : (calendar.h ?
                                e : f));
            } else {
                canvas.drawText(String.valueOf(calendar.g), cx, x + cy, calendar.i ? r : (calendar.h ?
                        e : f));
            }
        }
    }
}
