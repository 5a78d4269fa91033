/*
 * Draws a white cover over the whole view with a transparent circular hole, outlined by a
 * colorPrimaryDark ring. onSizeChanged sets the circle's centre and radius, and onDraw reads them.
 * Until the view is sized the radius is 0, so only white shows.
 */
package com.ly.gym.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import com.ly.gym.R
import me.hgj.jetpackmvvm.ext.util.a
import kotlin.math.min

class CircleMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var centerX: Float = 0f
    private var centerY: Float = 0f
    private var radius: Float = 0f

    init {
        val density = resources.displayMetrics.density
        // 4dp plus half a pixel, kept as a float: density 2.0 gives 8.5 px.
        val borderWidth = 4 * density + 0.5f

        clearPaint.color = Color.WHITE
        // CLEAR zeroes the pixels it covers, so the white colour set on this paint has no effect.
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        borderPaint.color = a(R.color.colorPrimaryDark)
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = borderWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // CLEAR acts only on this offscreen layer, so the circle erases just the white drawn here;
        // restoreToCount then composites the layer onto the view's canvas.
        val count = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG)
        canvas.drawColor(Color.WHITE)
        canvas.drawCircle(centerX, centerY, radius, clearPaint)
        // Drawn after the clear so the ring stays visible. The stroke is centred on the radius, so
        // half of it lies inside the hole.
        canvas.drawCircle(centerX, centerY, radius, borderPaint)
        canvas.restoreToCount(count) // 替代 restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = w / 2f
        centerY = h / 2f
        // A 1000x600 view gives a circle at (500, 300) with radius 228.
        radius = (min(w, h) * 0.38f)
    }
}
