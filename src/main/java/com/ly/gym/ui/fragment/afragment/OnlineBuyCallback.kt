/*
 * Acts as a one-argument callback for OnlineBuyFragment, chosen by mode. Mode 0 refetches online
 * cards when a venue is selected. Mode 1 receives an ApiResultObserver and stores a mode-2
 * instance on its a property. Mode 2 submits the response's wolfCards to the list adapter.
 */
package com.ly.gym.ui.fragment.afragment

import android.util.Log
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.data.model.bean.MemberCardsResponse
import me.hgj.jetpackmvvm.core.data.ApiResultObserver

class OnlineBuyCallback(val fragment: OnlineBuyFragment, val mode: Int) :
    Function1<Any?,Unit> {
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                // 门店变化时刷新
                Log.d(fragment.TAG, "------>observeGym")
                if (UserManager.getVenue() != null) {
                    fragment.requestOnlineCards()
                }
            }
            1 -> {
                (it as ApiResultObserver<MemberCardsResponse>).run {
                    a = OnlineBuyCallback(fragment, 2)
                }
            }
            else -> {
                // 请求成功后，刷新课包列表
                fragment.onlineCarAdapter.submitList((it as MemberCardsResponse).wolfCards)
            }
        }
    }

}
