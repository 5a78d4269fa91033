/*
 * Shows one filtered list of member cards. getInstance stores the status under "card_status".
 * initView reads it back into cardStatus and sets up the RecyclerView and the refresh layout, and
 * lazyLoad starts the first fetch.
 */
package com.ly.gym.ui.fragment.afragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ly.gym.app.core.base.BaseFragment
import com.ly.gym.app.core.util.BottomSheetRoundCornerListener
import com.ly.gym.data.model.bean.CardStatus
import com.ly.gym.data.vm.MemberCardViewModel
import com.ly.gym.databinding.FragmentCardListBinding
import com.ly.gym.ui.adapter.MemberCardAdapter
import com.ly.gym.ui.dialog.BranchListDialog
import me.hgj.jetpackmvvm.core.data.a
import me.hgj.jetpackmvvm.ext.util.e
import me.hgj.jetpackmvvm.ext.util.f

class CardListFragment : BaseFragment<MemberCardViewModel, FragmentCardListBinding>() {
    private var branchListDialog: BranchListDialog? = null
    lateinit var cardAdapter: MemberCardAdapter
    /**
     * The default filter, used when no "card_status" argument was supplied.
     */
    var cardStatus: String = CardStatus.ALL.displayName

    companion object {
        fun getInstance(cardCategoryId: String): CardListFragment = CardListFragment().apply {
            arguments = Bundle().apply {
                putString("card_status", cardCategoryId)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.getString("card_status")?.let {
            cardStatus = it
        }
        // Each card tap builds a new BranchListDialog for that card and replaces the previously
        // held reference before showing it.
        cardAdapter = MemberCardAdapter { card, _ ->
            branchListDialog = BranchListDialog(requireContext(), card).apply {
                setOnShowListener(BottomSheetRoundCornerListener())
            }
            branchListDialog!!.show()
        }
        mBinding.rv.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = cardAdapter
        }
        mBinding.refresh.run {
            f(CardListLambda(this@CardListFragment, 0))
            e(CardListLambda(this@CardListFragment, 1))
        }
    }

    override fun lazyLoad() {
        loadData()
    }

    fun loadData() {
        // The first argument is always true, and cardStatus is read at call time, so the filter
        // reflects the argument only once initView has run.
        mViewModel.getMemberCardPagedList(true, cardStatus).a(viewLifecycleOwner, CardListHandler(this, 0))
    }
}
