/*
 * Declares no navigation actions: only a private constructor and an empty companion.
 */
package com.ly.gym.ui.fragment.search

class SearchResultFragmentDirections private constructor() {
  companion object
}
