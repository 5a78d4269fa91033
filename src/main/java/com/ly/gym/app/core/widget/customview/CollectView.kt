/*
 * A collect toggle built on RevealLayout that switches between a checked and an unchecked layout
 * with a 300 ms animation. Touches are observed but not consumed. When the finger lifts, a
 * logged-in user triggers the optional OnCollectViewClickListener. A guest instead gets the view
 * set checked and LoginActivity started from the activity returned by ActivityMangerExtKt.b.
 */
package com.ly.gym.app.core.widget.customview

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ly.gym.R
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.ui.activity.LoginActivity
import me.hgj.jetpackmvvm.ext.util.ActivityMangerExtKt
import me.hgj.jetpackmvvm.ext.util.intent.ActivityMessengerKt
import per.goweii.reveallayout.RevealLayout

class CollectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RevealLayout(context, attrs, defStyleAttr), View.OnTouchListener {
    private var clickListener: OnCollectViewClickListener? = null

    override fun a(attrs: AttributeSet) {
        super.a(attrs)
        // The reveal expands only when the view becomes checked, not when it unchecks.
        this.setCheckWithExpand(true)
        setUncheckWithExpand(false)
        setCheckedLayoutId(R.layout.layout_collect_view_checked)
        setUncheckedLayoutId(R.layout.layout_collect_view_unchecked)
        setAnimDuration(300L)
        setAllowRevert(true)
        setOnTouchListener(this)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            if (UserManager.getUserInfo() != null) {
                clickListener?.onCollect(this)
            } else {
                setChecked(true)
                // When that result is not an AppCompatActivity, the login screen is not opened.
                val context = ActivityMangerExtKt.b() as? AppCompatActivity
                if (context != null) {
                    val intent = Intent(context, LoginActivity::class.java)
                    ActivityMessengerKt.a(intent)
                    context.startActivity(intent)
                }
            }
        }
        // Returning false leaves the event unconsumed, so the layout's own touch handling still
        // runs after this listener.
        return false
    }

    fun setOnCollectViewClickListener(onCollectViewClickListener: OnCollectViewClickListener) {
        clickListener = onCollectViewClickListener
    }

    interface OnCollectViewClickListener {
        fun onCollect(view: CollectView?)
    }
}
