package androidx.camera.core.impl.utils

import androidx.lifecycle.Observer
import com.ly.gym.app.core.base.BaseArticleListFragment
import com.ly.gym.app.core.ext.updateCollectState
import com.ly.gym.data.model.entity.CollectBus
import com.ly.gym.ui.fragment.lookinfo.LookInfoFragment

/**
 * a selects the branch and b is the receiver. Any a other than 2 takes the else branch.
 */
class b_2(@JvmField val b: Any?, @JvmField val a: Int) : Observer<Any?> {
    override fun onChanged(p1: Any?) {
        when (a) {
            // Both branches pass the bus to updateCollectState and differ only in which
            // recycler view they use.
            2 -> {
                val availableCollectBus = p1 as CollectBus
                b as BaseArticleListFragment<*, *>
              val  recyclerView=b.binding.recyclerView
                updateCollectState(recyclerView, availableCollectBus)
                return
            }
            else -> {
                val availableCollectBus = p1 as CollectBus
                b as LookInfoFragment
              val  recyclerView=b.binding.includeRecyclerview.recyclerView
                updateCollectState(recyclerView, availableCollectBus)
                return
            }
        }
    }
}
