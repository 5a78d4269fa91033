// Stand-in for ViewfinderView (com.github.jenly1314:viewfinderview, com.king.view.viewfinderview, not served here).
package com.king.view.viewfinderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Darkens the preview outside a centred square frame and outlines the frame. */
public class ViewfinderView extends View {
    private final Paint mask = new Paint();
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
    private static final float RATIO = 0.625f;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    /**
     * Attributes reach only View here; the library's own frame and laser attributes are not read,
     * and no moving scan line is drawn.
     */
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mask.setColor(0x60000000);
        frame.setColor(Color.WHITE);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth(), height = getHeight();
        int size = (int) (Math.min(width, height) * RATIO);
        int left = (width - size) / 2, top = (height - size) / 2;
        int right = left + size, bottom = top + size;
        canvas.drawRect(0, 0, width, top, mask);
        canvas.drawRect(0, top, left, bottom, mask);
        canvas.drawRect(right, top, width, bottom, mask);
        canvas.drawRect(0, bottom, width, height, mask);
        canvas.drawRect(left, top, right, bottom, frame);
    }
}
