/*
 * Builds the navigation action to the search result screen, putting the key into the argument
 * bundle under "searchKey", the property name SearchResultFragment reads.
 */
package com.ly.gym.ui.fragment.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ly.gym.R

class SearchFragmentDirections private constructor() {
  private data class ToSearchResultFragment(
    val searchKey: String,
  ) : NavDirections {
    override val actionId: Int = R.id.toSearchResultFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("searchKey", this.searchKey)
        return result
      }
  }

  companion object {
    fun toSearchResultFragment(searchKey: String): NavDirections =
        ToSearchResultFragment(searchKey)
  }
}
