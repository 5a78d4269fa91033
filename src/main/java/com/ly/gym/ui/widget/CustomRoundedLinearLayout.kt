/*
 * A LinearLayout that paints its own rounded background and border and can clip its children to
 * the same shape. init reads radii, colours, border width and the clip flag from XML, and each
 * corner falls back to cornerRadius. onSizeChanged and the setters rebuild one shared clipPath.
 * draw fills and strokes that path before normal drawing, and dispatchDraw clips the children to
 * it. When all four radii are 0, nothing rounded is drawn or clipped.
 */
package com.ly.gym.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import com.ly.gym.R

class CustomRoundedLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    private val clipPath = Path()
    private val bounds = RectF()
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomRightRadius = 0f
    private var bottomLeftRadius = 0f
    private var roundedBackgroundColor = Color.TRANSPARENT
    private var borderWidth = 0f
    private var borderColor = Color.TRANSPARENT
    /**
     * Affects only the clipping of children; the background and border are still painted from the
     * path.
     */
    private var clipToRounded = true

    init {
        // 读取自定义属性
        context.obtainStyledAttributes(attrs, R.styleable.CustomRoundedLinearLayout).apply {
            try {
                // Shared default for the four corners: with cornerRadius 8dp and topLeftRadius
                // 0dp, only the top-left corner is square.
                val cornerRadius = getDimension(R.styleable.CustomRoundedLinearLayout_cornerRadius, 0f)
                topLeftRadius = getDimension(R.styleable.CustomRoundedLinearLayout_topLeftRadius, cornerRadius)
                topRightRadius = getDimension(R.styleable.CustomRoundedLinearLayout_topRightRadius, cornerRadius)
                bottomRightRadius = getDimension(R.styleable.CustomRoundedLinearLayout_bottomRightRadius, cornerRadius)
                bottomLeftRadius = getDimension(R.styleable.CustomRoundedLinearLayout_bottomLeftRadius, cornerRadius)

                roundedBackgroundColor = getColor(R.styleable.CustomRoundedLinearLayout_roundedBackground, Color.TRANSPARENT)
                borderWidth = getDimension(R.styleable.CustomRoundedLinearLayout_borderWidth, 0f)
                borderColor = getColor(R.styleable.CustomRoundedLinearLayout_borderColor, Color.TRANSPARENT)
                clipToRounded = getBoolean(R.styleable.CustomRoundedLinearLayout_clipToRounded, true)
            } finally {
                // Recycled in finally so the TypedArray is returned even if reading an attribute
                // throws.
                recycle()
            }
        }

        // 配置背景画笔
        backgroundPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = roundedBackgroundColor
        }

        // 配置边框画笔
        strokePaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = borderWidth
            color = borderColor
        }

        // 设置背景为透明以便自定义绘制
        setBackgroundColor(Color.TRANSPARENT)
        // Makes sure the framework calls draw for this ViewGroup, so the rounded fill and border
        // are painted.
        setWillNotDraw(false)
    }

    /**
     * Only positive radii count; zero or negative values on every corner turn all custom drawing
     * off.
     */
    private fun hasRoundedCorners(): Boolean {
        return topLeftRadius > 0 || topRightRadius > 0 ||
                bottomRightRadius > 0 || bottomLeftRadius > 0
    }

    private fun updateClipPath() {
        clipPath.reset()
        // Inset by half the border so the stroke, which is centred on the path, stays inside the
        // view: 200x100 with border 4 gives the rect (2, 2, 198, 98).
        bounds.set(
            borderWidth / 2, borderWidth / 2,
            width - borderWidth / 2, height - borderWidth / 2
        )
        // The array holds an x,y radius pair per corner, clockwise from top-left, which is the
        // order addRoundRect expects.
        clipPath.addRoundRect(
            bounds,
            floatArrayOf(
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
            ),
            Path.Direction.CW
        )
        clipPath.close()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Only children are clipped; restoring in finally keeps the clip from leaking into later
        // drawing even if a child throws.
        if (clipToRounded && hasRoundedCorners()) {
            val saveCount = canvas.save()
            try {
                canvas.clipPath(clipPath)
                super.dispatchDraw(canvas)
            } finally {
                canvas.restoreToCount(saveCount)
            }
        } else {
            super.dispatchDraw(canvas)
        }
    }

    override fun draw(canvas: Canvas) {
        // Fill and border come first, and super.draw then draws the children on top, so children
        // reaching the edge can cover the inner half of the border.
        if (hasRoundedCorners()) {
            // 绘制圆角背景
            if (roundedBackgroundColor != Color.TRANSPARENT) {
                // Reapplied on each draw because setRoundedBackgroundColor updates only the field,
                // not the paint.
                backgroundPaint.color = roundedBackgroundColor
                canvas.drawPath(clipPath, backgroundPaint)
            }
            // 绘制边框
            if (borderWidth > 0 && borderColor != Color.TRANSPARENT) {
                strokePaint.strokeWidth = borderWidth
                strokePaint.color = borderColor
                canvas.drawPath(clipPath, strokePaint)
            }
            super.draw(canvas)
        } else {
            super.draw(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The real width and height are known here, so the path is rebuilt before the first draw
        // after layout.
        updateClipPath()
    }

    // ------------------------- 动态更新 API -------------------------

    fun setBottomLeftRadius(radius: Float) {
        bottomLeftRadius = radius
        // Before layout, width and height are 0, so this path is only temporary until
        // onSizeChanged rebuilds it.
        updateClipPath()
        invalidate()
    }

    fun setBottomRightRadius(radius: Float) {
        bottomRightRadius = radius
        updateClipPath()
        invalidate()
    }

    /**
     * Sets both bottom corners with a single path rebuild and redraw.
     */
    fun setBottomRadius(radius: Float) {
        bottomLeftRadius = radius
        bottomRightRadius = radius
        updateClipPath()
        invalidate()
    }

    fun setRoundedBackgroundColor(color: Int) {
        // The shape is unchanged, so no path rebuild is needed; Color.TRANSPARENT turns the fill
        // off in draw.
        roundedBackgroundColor = color
        invalidate()
    }
}
