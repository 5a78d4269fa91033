/*
 * Configures a BindingAdapter for article rows when invoked. It registers an entry for
 * ArticleResponse in h, wraps collectListener in AdapterSetupAction kind 6, installs a bind block,
 * and registers click handling on both row roots. The bind block chooses the binding class from
 * the item's envelopePic and caches it in the holder's g, so later binds of that holder reuse it.
 * showTop and showTag only gate visibility, and callback and recyclerView are stored without use
 * here.
 */
package tag

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.ly.gym.R
import com.ly.gym.app.core.base.ArticleListCallback
import com.ly.gym.data.model.entity.ArticleResponse
import com.ly.gym.databinding.ItemAriticleBinding
import com.ly.gym.databinding.ItemProjectBinding
import com.ly.gym.ui.activity.AdapterSetupAction
import com.ly.gym.ui.fragment.collect.CollectStatusHandler
import kotlin.reflect.typeOf
import me.hgj.jetpackmvvm.ext.util.CommonExtKt
import me.hgj.jetpackmvvm.ext.util.ImageConfigKt
import me.hgj.jetpackmvvm.ext.view.b

/**
 * The setup block of an article list (bindArticleList): rows without a cover use item_ariticle, the
 * others item_project; the collect button hands the row to [collectListener] (AdapterSetupAction's
 * hook), a tap on a row opens the article. [showTop] shows the top label of pinned rows (type 1),
 * [showTag] the first tag. [callback] and [recyclerView] are kept as passed (the only caller passes
 * no callback).
 */
@Suppress("UNCHECKED_CAST")
class ArticleClickWrapper(
    val collectListener: Function3<ArticleResponse, Boolean?, CollectStatusHandler, Unit>,
    val showTop: Boolean,
    val callback: ArticleListCallback?,
    val showTag: Boolean,
    val recyclerView: RecyclerView
) : Function2<BindingAdapter, RecyclerView, Unit> {
    /**
     * The rv argument is not used, and the recyclerView field is not read here either.
     */
    override fun invoke(adapter: BindingAdapter, rv: RecyclerView) {
        // The entry for the ArticleResponse type is the a_2(13) function, cast unchecked to an Int
        // receiver-to-Int function.
        adapter.h[typeOf<ArticleResponse>()] =
            androidx.camera.camera2.internal.compat.workaround.a_2(13) as Any.(Int) -> Int
        adapter.d = AdapterSetupAction(collectListener, 6)
        // When g is empty, an empty envelopePic binds item_ariticle and a non-empty one binds
        // item_project. The result is stored in g, so a holder keeps the binding class of its
        // first bind.
        adapter.e = {
            val item = d<ArticleResponse>()
            val binding = g ?: (if (item.envelopePic.isEmpty()) ItemAriticleBinding.bind(itemView)
            else ItemProjectBinding.bind(itemView)).also { g = it }
            val author = item.author.ifEmpty { item.shareUser }
            val tag = item.tags.firstOrNull()?.name
            when (binding) {
                is ItemAriticleBinding -> binding.run {
                    this.author.text = author
                    // CommonExtKt.c is applied to the title and the chapter path in both layouts,
                    // which are joined as "superChapterName·chapterName".
                    content.text = CommonExtKt.c(item.title)
                    type2.text = CommonExtKt.c("${item.superChapterName}·${item.chapterName}")
                    date.text = item.niceDate
                    collect.isChecked = item.collect
                    newTag.b(item.fresh)
                    // The top label needs both showTop and type 1, so a pinned row in a list with
                    // showTop false shows no label.
                    top.b(showTop && item.type == 1)
                    type1.b(showTag && tag != null)
                    // The text is set even when the label is hidden; it is null when there is no
                    // tag.
                    type1.text = tag
                }
                is ItemProjectBinding -> binding.run {
                    this.author.text = author
                    title.text = CommonExtKt.c(item.title)
                    content.text = CommonExtKt.c(item.desc)
                    type.text = CommonExtKt.c("${item.superChapterName}·${item.chapterName}")
                    date.text = item.niceDate
                    collect.isChecked = item.collect
                    newLabel.b(item.fresh)
                    top.b(showTop && item.type == 1)
                    secondaryType.b(showTag && tag != null)
                    secondaryType.text = tag
                    // The cover image is loaded only in the project layout, which is the one
                    // chosen when envelopePic is non-empty.
                    ImageConfigKt.a(image, item.envelopePic)
                }
            }
        }
        // Clicks on either root id go to a_2(14), so both layouts share one click path.
        adapter.j(
            intArrayOf(R.id.item_article_root, R.id.item_project_root),
            androidx.camera.camera2.internal.compat.workaround.a_2(14)
        )
    }
}
