// Stand-in for MagicIndicator (net.lucode.hackware, not served here), written from the app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/** A line under the tab between left and right, moved by the navigator. */
public class LinePagerIndicator extends View {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
    }

    public int getMode() { return mode; }

    public void setMode(int mode) { this.mode = mode; }

    public float getLineHeight() { return lineHeight; }

    public void setLineHeight(float lineHeight) { this.lineHeight = lineHeight; }

    public float getLineWidth() { return lineWidth; }

    public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; }

    public float getRoundRadius() { return roundRadius; }

    public void setRoundRadius(float roundRadius) { this.roundRadius = roundRadius; }

    public Interpolator getStartInterpolator() { return startInterpolator; }

    public void setStartInterpolator(Interpolator interpolator) { startInterpolator = interpolator; }

    public Interpolator getEndInterpolator() { return endInterpolator; }

    public void setEndInterpolator(Interpolator interpolator) { endInterpolator = interpolator; }

    public void setColors(Integer... colors) {
        if (colors.length > 0) {
            // Only the first colour is used; the library blends between the given colours as the
            // pager moves from page to page.
            paint.setColor(colors[0]);
        }
    }

    /** Places the line under the span from left to right; the offset eases it towards the next. */
    public void moveTo(float left, float right, float nextLeft, float nextRight, float offset) {
        float l = left + (nextLeft - left) * startInterpolator.getInterpolation(offset);
        float r = right + (nextRight - right) * endInterpolator.getInterpolation(offset);
        float center = (l + r) / 2;
        float width = mode == MODE_EXACTLY ? lineWidth : r - l;
        line.set(center - width / 2, getHeight() - lineHeight, center + width / 2, getHeight());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }
}
