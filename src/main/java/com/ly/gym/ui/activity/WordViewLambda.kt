/*
 * Loads a page config into the screen's web view. Kind 0 binds kind 1 as the observer's success
 * handler, with an ErrorToastAndBindDispatcher for failures, and kind 1 renders the page content
 * as HTML.
 */
package com.ly.gym.ui.activity

import com.ly.gym.data.model.bean.PageConfigResponse
import me.hgj.jetpackmvvm.core.data.ApiResultObserver

class WordViewLambda(
    val activity: WordViewActivity,
    val kind: Int
) : Function1<Any?, Any?> {

    private fun bindObserver(activity: WordViewActivity, apiResultObserver: ApiResultObserver<Any?>) {
        apiResultObserver.a = WordViewLambda(activity, 1)
        apiResultObserver.b = ErrorToastAndBindDispatcher(16)
    }

    private fun showPage(activity: WordViewActivity, response: PageConfigResponse) {
        // A null page or null content renders as an empty document.
        activity.L().webview.loadDataWithBaseURL(null, response.page?.content ?: "", "text/html", "UTF-8", null)
    }

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> bindObserver(activity, value as ApiResultObserver<Any?>)
            else -> showPage(activity, value as PageConfigResponse)
        }
    }
}
