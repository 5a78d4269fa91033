/*
 * Declares a bottom dialog with the base's transparent, cancelable, 80%-height setup and no
 * content of its own.
 */
package com.ly.gym.ui.dialog

import android.content.Context

class EquipmentDialog(context: Context) : BaseBottomDialog(context)
