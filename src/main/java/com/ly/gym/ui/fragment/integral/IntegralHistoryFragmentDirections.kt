/*
 * Holds no navigation actions, since its constructor is private and its companion object is empty.
 */
package com.ly.gym.ui.fragment.integral

class IntegralHistoryFragmentDirections private constructor() {
  companion object {
  }
}
