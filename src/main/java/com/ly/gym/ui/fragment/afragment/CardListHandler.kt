/*
 * Handles list results for CardListFragment, choosing its behaviour from the type number given at
 * construction. Type 0 receives an ApiResultObserver and sets its a and b members to new handlers
 * of types 1 and 2 for the same fragment. Type 1 passes a paged MemberCard response, together with
 * the fragment's card adapter, its refresh layout and the empty-list hint, to c. Any other type
 * hands a LoadStatusEntity and the refresh layout to a.
 */
package com.ly.gym.ui.fragment.afragment

import com.ly.gym.data.model.bean.MemberCard
import com.ly.gym.R
import com.ly.gym.data.model.entity.ApiPagerResponse
import me.hgj.jetpackmvvm.core.data.ApiResultObserver
import me.hgj.jetpackmvvm.core.net.LoadStatusEntity
import me.hgj.jetpackmvvm.ext.util.a
import me.hgj.jetpackmvvm.ext.util.b
import me.hgj.jetpackmvvm.ext.util.c

/**
 *
 * 会员卡列表渲染结果
 */
class CardListHandler(private val fragment: CardListFragment, private val type: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?) {
        // The input is cast without a check, so a value whose class does not match the type number
        // throws ClassCastException.
        when (type) {
            0 -> {
                (it as ApiResultObserver<Any?>).let { observer ->
                    with(fragment) {
                        observer.a = CardListHandler(fragment, 1)
                        observer.b = CardListHandler(fragment, 2)
                    }
                }
            }
            1 -> {
                (it as ApiPagerResponse<MemberCard>).run {
                    c(
                        this,
                        fragment.cardAdapter,
                        fragment.binding.refresh,
                        fragment,
                        b(R.string.vip_empty_hint)
                    )
                }
            }

            else -> {
                a(
                    (it as LoadStatusEntity), fragment.binding.refresh
                )
            }
        }
    }
}
