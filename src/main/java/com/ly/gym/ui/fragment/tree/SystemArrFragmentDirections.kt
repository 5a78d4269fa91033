/*
 * Has no navigation actions: the private constructor blocks instances and the companion is empty.
 */
package com.ly.gym.ui.fragment.tree

class SystemArrFragmentDirections private constructor() {
  companion object
}
