/*
 * Declares a bottom dialog type on the shared base, with a protected constructor.
 */
package com.ly.gym.ui.dialog

class CoachInfoDialog protected constructor() : BaseBottomDialog(null!!)
