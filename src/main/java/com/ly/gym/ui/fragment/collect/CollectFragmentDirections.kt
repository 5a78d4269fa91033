/*
 * Holds no navigation actions. The private constructor and empty companion leave nothing to
 * create.
 */
package com.ly.gym.ui.fragment.collect

class CollectFragmentDirections private constructor() {
    companion object
}
