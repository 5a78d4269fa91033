/*
 * Builds a paged member-card search for a CardListFragment and attaches CardListHandler(fragment,
 * 0) to the result. Kind 0 passes true as the first SearchPagedRequest argument, and any other
 * kind passes false. Both branches read the fragment's cardStatus and view model at the moment of
 * the call.
 */
package com.ly.gym.ui.fragment.afragment

import androidx.lifecycle.LifecycleOwner

import com.ly.gym.data.vm.MemberCardViewModel
import com.ly.gym.data.vm.SearchPagedRequest

import me.hgj.jetpackmvvm.core.data.a

class CardListLambda(
    val fragment: CardListFragment,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val state = fragment.cardStatus
                val model: MemberCardViewModel = fragment.viewModel
                val data = model.a(SearchPagedRequest(true, model, false, state, 2))
                val viewLifecycleOwner: LifecycleOwner = fragment.viewLifecycleOwner
                // Reading viewLifecycleOwner throws IllegalStateException while the fragment has
                // no view, so this must run while the view exists.
                data.a(viewLifecycleOwner, CardListHandler(fragment, 0))
            }
            else -> {
                val state = fragment.cardStatus
                val model: MemberCardViewModel = fragment.viewModel
                val data = model.a(SearchPagedRequest(false, model, false, state, 2))
                val viewLifecycleOwner: LifecycleOwner = fragment.viewLifecycleOwner
                data.a(viewLifecycleOwner, CardListHandler(fragment, 0))
            }
        }
    }
}
