package androidx.navigation.fragment

import com.drake.brv.BindingAdapter
import com.ly.gym.data.model.entity.ArticleResponse
import com.ly.gym.data.vm.ViewModelRequestAction
import com.ly.gym.ui.fragment.share.ArticleFragment
import me.hgj.jetpackmvvm.core.data.RequestDslKt
import me.hgj.jetpackmvvm.core.data.ResultStateKt

/**
 * Confirmed delete of a shared article (CollectAdapterHandler): the article is deleted on the
 * server, then its row is removed.
 */
class f_2(
    val fragment: ArticleFragment,
    val response: ArticleResponse,
    val adapter: BindingAdapter,
    val holder: BindingAdapter.BindingViewHolder,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        ResultStateKt.a(RequestDslKt.a(fragment.mViewModel, ViewModelRequestAction(response.id, 8)), fragment) {
            a = {
                adapter.e().removeAt(holder.c())
                adapter.notifyItemRemoved(holder.c())
            }
        }
    }
}
