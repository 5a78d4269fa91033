/*
 * Keeps article collect flags in sync: one helper patches matching ArticleResponse rows in a
 * RecyclerView's data, and the other asks CollectViewModel to collect or uncollect and then
 * reports back through a callback.
 */
package com.ly.gym.app.core.ext

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.RecyclerUtilsKt
import com.ly.gym.app.core.base.BaseFragment
import com.ly.gym.data.model.entity.ArticleResponse
import com.ly.gym.data.model.entity.CollectBus
import com.ly.gym.data.vm.CollectViewModel
import me.hgj.jetpackmvvm.core.data.ResultStateKt

/**
 * 更新收藏的状态（给RV）
 */
fun updateCollectState(view: RecyclerView,collectBus: CollectBus) {//bus为收藏的实体
    //传入列表
    //遍历集合
    RecyclerUtilsKt.a(view).q?.forEachIndexed { index, any ->
        if(any is ArticleResponse){
        // Every row with a matching id is updated, so duplicate ids all change, e.g. a match at
        // index 3 triggers notifyItemChanged(3); rows of other types are skipped.
        if(any.id == collectBus.id){
            any.collect=collectBus.collect
            RecyclerUtilsKt.a(view).notifyItemChanged(index)
        }
    }
}
}


fun collectArticle(
    model: CollectViewModel,
    fm: BaseFragment<*, *>,
    articleId: String,
    collect: Boolean,
    result: (CollectResultModel) -> Unit
) {
    // collect is the current state: false calls collect, true calls unCollect.
    val viewModel = if (!collect) {
        //收藏文章
        model.collect(articleId)
    } else {
        //取消收藏文章
        model.unCollect(articleId)
    }
    ResultStateKt.a(viewModel, fm) {
        // The model carries the collect flag as it was passed in, which is the state before the
        // toggle.
        result.invoke(CollectResultModel(collect, articleId))
    }
}

/** The outcome handed to collectArticle's callback: the collect state asked about and the article. */
data class CollectResultModel(val collect: Boolean, val articleId: String)
