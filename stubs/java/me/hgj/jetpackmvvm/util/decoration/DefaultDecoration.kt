// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.util.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The direction in which [DefaultDecoration] separates rows. */
enum class DividerOrientation { VERTICAL, HORIZONTAL }

/**
 * Divider lines between the rows of a list: [d] the direction, [b] a line before the first row,
 * [c] a line after the last one; [a] sets the default 1 dp light grey line.
 */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    var b = false
    var c = false
    var d = DividerOrientation.HORIZONTAL
    private var size = 1
    private val paint = Paint().apply { color = 0xFFEEEEEE.toInt() }

    fun a() {
        size = maxOf(1, (context.resources.displayMetrics.density + 0.5f).toInt())
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = position == (parent.adapter?.itemCount ?: 0) - 1
        val before = if (position == 0 && b) size else 0
        val after = if (!last || c) size else 0
        if (d == DividerOrientation.VERTICAL) outRect.set(0, before, 0, after) else outRect.set(before, 0, after, 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val v = parent.getChildAt(i)
            if (d == DividerOrientation.VERTICAL) {
                canvas.drawRect(v.left.toFloat(), v.bottom.toFloat(), v.right.toFloat(), (v.bottom + size).toFloat(), paint)
                if (b && parent.getChildAdapterPosition(v) == 0) {
                    canvas.drawRect(v.left.toFloat(), (v.top - size).toFloat(), v.right.toFloat(), v.top.toFloat(), paint)
                }
            } else {
                canvas.drawRect(v.right.toFloat(), v.top.toFloat(), (v.right + size).toFloat(), v.bottom.toFloat(), paint)
            }
        }
    }
}
