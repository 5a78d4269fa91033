/*
 * Works as a function object in one of two roles chosen by kind. With kind 0 it returns a
 * highlight span in the primary color whose click callback is a kind-1 instance. A kind-1 instance
 * opens WordViewActivity with the user agreement title and the member_agreement file path. Both
 * roles ignore the argument passed to invoke.
 */
package com.ly.gym.app.core.util

import android.content.Context
import android.content.Intent
import android.view.View
import com.drake.spannable.span.HighlightSpan
import com.ly.gym.R
import com.ly.gym.ui.activity.WordViewActivity
import com.tencent.map.geolocation.TencentLocation
import me.hgj.jetpackmvvm.ext.util.CommonExtKt

/**
 * Kind 0 builds the highlighted agreement link span, any other kind opens the member agreement.
 */
class AgreementLinkHandler(private val context: Context, private val kind: Int) :
    Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> HighlightSpan(
                CommonExtKt.a(R.color.colorPrimary),
                onClick = AgreementLinkHandler(context, 1) as (View) -> Unit
            )
            else -> context.startActivity(Intent(context, WordViewActivity::class.java).apply {
                val location: TencentLocation? = Constants.currentLocation
                putExtra(
                    "title",
                    CommonExtKt.b(R.string.user_proto)
                )
                putExtra("file_path", "member_agreement")
            })
        }
    }
}
