/*
 * Handles CoachListFragment callbacks through one class, choosing the behaviour by kind: load
 * status, a branch choice, a venue list, observer setup and a coach page. Kinds 3 and 5 receive an
 * ApiResultObserver and put further handlers into its a and b slots. Kind 3 installs kind 6 and
 * kind 0, while kind 5 installs kind 2 and ErrorToastAndBindDispatcher(18). Kinds 1 and 4 both
 * finish by calling requestCoaches(true, true) once they have updated the branch or city state.
 */
package com.ly.gym.ui.fragment.afragment

import com.ly.gym.R
import com.ly.gym.app.core.util.Constants
import com.ly.gym.data.model.bean.Venue
import com.ly.gym.data.model.bean.VenuesResponse
import com.ly.gym.data.model.entity.ApiPagerResponse
import com.ly.gym.ui.activity.ErrorToastAndBindDispatcher

import me.hgj.jetpackmvvm.core.data.ApiResultObserver
import me.hgj.jetpackmvvm.core.net.LoadStatusEntity
import me.hgj.jetpackmvvm.ext.util.a
import me.hgj.jetpackmvvm.ext.util.b
import me.hgj.jetpackmvvm.ext.util.c

@Suppress("UNCHECKED_CAST")
class CoachListLambda(
    val fragment: CoachListFragment,
    val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * Each kind casts p1 to one fixed type, so a value of any other type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                a(p1 as LoadStatusEntity, fragment.binding.refresh)
            }
            1 -> {
                val venue: Venue = p1 as Venue
                // An empty uuid marks the "all branches" entry
                fragment.venue = if (venue.uuid.isEmpty()) {
                    null
                } else {
                    venue
                }

                fragment.binding.tvBranchName.text = venue.name
                fragment.requestCoaches(true, true)
            }
            2 -> {
                val response: VenuesResponse = p1 as VenuesResponse
                val list = ArrayList<Venue>().apply {
                    // The first entry is a Venue built with only a name and marked as selected, so
                    // the popup opens on it.
                    add(Venue(name = b(R.string.all_branch)).apply {
                        isSelect = true
                    })
                    addAll(response.venues)
                }

                fragment.showBranchPopup(list)
                // The list is cached under the city label as it reads now, and a repeated city
                // replaces its earlier list.
                fragment.extras[fragment.binding.tvCity.text.toString()] = list
            }
            3 -> {
                val observer = p1 as ApiResultObserver<Any?>
                observer.a = CoachListLambda(fragment, 6)
                observer.b = CoachListLambda(fragment, 0)
            }
            4 -> {
                val location = Constants.currentLocation
                if (location != null) {
                    fragment.binding.tvCity.text = location.city
                }

                fragment.requestCoaches(true, true)
            }
            5 -> {
                val observer = p1 as ApiResultObserver<Any?>
                observer.a = CoachListLambda(fragment, 2)
                observer.b = ErrorToastAndBindDispatcher(18)
            }
            else -> {
                val response = p1 as ApiPagerResponse<*>
                // The page counter goes up before the response is passed on, so each page response
                // adds exactly one.
                fragment.viewModel.page++
                c(response, fragment.coachAdapter, fragment.binding.refresh, fragment, "")
            }
        }
    }
}
