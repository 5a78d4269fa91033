package com.ly.gym.app.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import com.ly.gym.data.model.bean.MyData

/**
 * Small helpers shared by screens: web views, device kind and language, the picture viewer.
 */
object Utils {
    /** Sets [webView] up for the app's H5 pages: JavaScript and storage on, pages fit the width, links stay inside. */
    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        webView.webViewClient = WebViewClient()
    }

    /** True on a tablet-sized screen (large or bigger). */
    fun isPad(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE

    /** True when the app shows Chinese text. */
    fun isChinese(context: Context): Boolean =
        context.resources.configuration.locales[0].language == "zh"

    /** Opens the full-screen viewer at [photo], paging through [photos] (MyData items). */
    fun showPhotoPreview(activity: FragmentActivity, photo: Any?, photos: List<Any?>) {
        ViewerHelper.provideImageViewerBuilder(activity, photo as MyData?, photos.filterIsInstance<MyData>()).a()
    }
}
