/*
 * Fills a RequestParameterDsl for either a CollectViewModel or a CommonViewModel, with didPage
 * selecting the branch. Each secondary constructor fixes didPage (0 for collect, 1 for common) so
 * that the casts in invoke match the stored view model.
 */
package com.ly.gym.data.vm

import me.hgj.jetpackmvvm.base.vm.BaseViewModel
import me.hgj.jetpackmvvm.core.data.RequestParameterDsl

class CollectRequestBlock(private val didPage: Int ,private val viewModel: BaseViewModel,private val loadMore: Boolean): (RequestParameterDsl) -> Unit {

    constructor(viewModel: CollectViewModel, loadMore: Boolean) :this(0,viewModel,loadMore)
    constructor(loadMore: Boolean,viewModel: CommonViewModel) :this(1,viewModel,loadMore)

    override fun invoke(it: RequestParameterDsl) {
        // Through the primary constructor, a didPage that does not match the view model's class
        // makes the cast throw ClassCastException.
        when(didPage){
            0->{
                (viewModel as CollectViewModel).apply {
                currentPage = 0
                it.b = { getCollectUrlData() }
                it.d = if (loadMore) 2 else 0
            }
            }

            else->it.b = (viewModel as CommonViewModel).getCurrentGymInfo(loadMore,it)
        }

    }

}
