/*
 * Declares CoachInfoViewModel, a subclass of CommonViewModel with no members of its own.
 */
package com.ly.gym.data.vm

class CoachInfoViewModel : CommonViewModel() {
}
