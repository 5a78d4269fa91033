/*
 * Routes a checkbox's checked state to one of the register screen's two password fields, chosen by
 * the index stored at construction.
 */
package com.ly.gym.ui.activity

import android.widget.CompoundButton
import me.hgj.jetpackmvvm.ext.view.a

/** Shows or hides the first (case 0) or second password field of the register screen. */
class PasswordVisibilityListener(val activity: RegisterActivity, caseIndex: Int) : CompoundButton.OnCheckedChangeListener {

    val caseIndex: Int

    init {
        this.caseIndex = caseIndex
    }
    override fun onCheckedChanged(checkbox: CompoundButton, isChecked: Boolean) {
        // Index 0 targets password, and every other value, not only 1, targets password2.
        return when (caseIndex) {

            0 -> {
                val binding = activity.L()
                binding.password.a(isChecked)
                Unit
            }

            else -> {
                val binding = activity.L()
                binding.password2.a(isChecked)
                Unit
            }

        }
    }

}
