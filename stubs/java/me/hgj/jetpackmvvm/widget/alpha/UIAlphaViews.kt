// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.widget.alpha

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

/** Dims [view] while it is pressed and while it is disabled. */
class UIAlphaViewHelper(private val view: View) {
    fun onPressedChanged(pressed: Boolean) {
        if (view.isEnabled) view.alpha = if (pressed) PRESSED else 1f
    }

    fun onEnabledChanged(enabled: Boolean) {
        view.alpha = if (enabled) 1f else DISABLED
    }

    private companion object {
        const val PRESSED = 0.5f
        const val DISABLED = 0.5f
    }
}

open class UIConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)

open class UILinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)

open class UIImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)

class UIAlphaConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    private val helper by lazy { UIAlphaViewHelper(this) }
    override fun setPressed(pressed: Boolean) { super.setPressed(pressed); helper.onPressedChanged(pressed) }
    override fun setEnabled(enabled: Boolean) { super.setEnabled(enabled); helper.onEnabledChanged(enabled) }
}

class UIAlphaFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val helper by lazy { UIAlphaViewHelper(this) }
    override fun setPressed(pressed: Boolean) { super.setPressed(pressed); helper.onPressedChanged(pressed) }
    override fun setEnabled(enabled: Boolean) { super.setEnabled(enabled); helper.onEnabledChanged(enabled) }
}

class UIAlphaImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private val helper by lazy { UIAlphaViewHelper(this) }
    override fun setPressed(pressed: Boolean) { super.setPressed(pressed); helper.onPressedChanged(pressed) }
    override fun setEnabled(enabled: Boolean) { super.setEnabled(enabled); helper.onEnabledChanged(enabled) }
}

class UIAlphaLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val helper by lazy { UIAlphaViewHelper(this) }
    override fun setPressed(pressed: Boolean) { super.setPressed(pressed); helper.onPressedChanged(pressed) }
    override fun setEnabled(enabled: Boolean) { super.setEnabled(enabled); helper.onEnabledChanged(enabled) }
}

class UIAlphaTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private val helper by lazy { UIAlphaViewHelper(this) }
    override fun setPressed(pressed: Boolean) { super.setPressed(pressed); helper.onPressedChanged(pressed) }
    override fun setEnabled(enabled: Boolean) { super.setEnabled(enabled); helper.onEnabledChanged(enabled) }
}
