package androidx.camera.core.impl.utils

import androidx.lifecycle.Observer
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.BaseCameraScan
import com.king.camera.scan.CameraScan
import com.ly.gym.app.core.base.BaseArticleListFragment
import com.ly.gym.app.core.ext.recycelView
import com.ly.gym.data.model.entity.CollectBus
import com.ly.gym.ui.fragment.lookinfo.LookInfoFragment

/**
 * a selects the branch and b is the receiver. Any a other than 0, 1 or 2 takes the else branch.
 */
class b_2(@JvmField val b: Any?, @JvmField val a: Int) : Observer<Any?> {
    override fun onChanged(p1: Any?) {
        when (a) {
            0 -> MappingRedirectableLiveData.b(b as a_2, p1)
            1-> {
                (b as BaseCameraScan).run {
                    if (p1 != null) {
                        val analyzeResult = p1 as AnalyzeResult
                        // Results are handled under the scanner's lock. l blocks a second result
                        // while the callback runs. When k is set, j is cleared so only the first
                        // result is delivered.
                        synchronized(this) {
                            // 允许分析结果的情况下
                            if (!l && j) {
                                l = true
                                if (k) {
                                    //一次性分析结果，防止重复回调， 因此标记为false
                                    j = false
                                }
                                if (  q != null){
                                    q!!.a()
                                }
                                if (o != null) (o as CameraScan.OnScanResultCallback).h(analyzeResult)
                                // l is cleared only after the callback returns.
                                l = false
                            }
                        }
                    } else {
                      o
                    }

                }
          }
            // Both remaining branches pass the bus to recycelView and differ only in which
            // recycler view they use.
            2 -> {
                val availableCollectBus = p1 as CollectBus
                b as BaseArticleListFragment
              val  recyclerView=b.binding().recyclerView
                recycelView(recyclerView, availableCollectBus)
                return
            }
            else -> {
                val availableCollectBus = p1 as CollectBus
                b as LookInfoFragment
              val  recyclerView=b.binding().includeRecyclerview.recyclerView
                recycelView(recyclerView, availableCollectBus)
                return
            }
        }
    }
}
