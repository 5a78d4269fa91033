/*
 * Shows one web page inside the app. The intent's URL and title are copied into WebViewModel, and
 * the page loads into a WebView that is created in code and added to webContent. The menu can
 * share the page, reload it or open it in the browser. The companion builds the intent and picks
 * the link of whichever item a list passes.
 */
package com.ly.gym.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.app.core.util.Constants
import com.ly.gym.data.model.entity.ArticleResponse
import com.ly.gym.data.model.entity.BannerResponse
import com.ly.gym.data.model.entity.CollectResponse
import com.ly.gym.data.model.entity.CollectUrlResponse
import com.ly.gym.data.vm.WebViewModel
import com.ly.gym.databinding.ActivityWebBinding
import me.hgj.jetpackmvvm.ext.util.ActivityMangerExtKt

/** Opens the URL of the Constants.WebUrl extra in a WebView, under the "title" extra. */
class WebActivity : BaseActivity<WebViewModel, ActivityWebBinding>() {

    /**
     * It is created in initView instead of being inflated, so onDestroy checks that it is
     * initialized before it destroys it.
     */
    lateinit var webView: WebView

    /**
     * The title is read from the intent on each access; a missing extra gives an empty title.
     */
    override val toolbarTitle: String get() = intent.getStringExtra("title") ?: ""

    override fun showToolbar() = true

    override fun initView(savedInstanceState: Bundle?) {
        // The share and browser menu actions read url and title from the view model; a missing
        // extra leaves the URL empty.
        mViewModel.url = intent.getStringExtra(Constants.WebUrl) ?: ""
        mViewModel.title = toolbarTitle
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Links stay in this screen instead of opening the browser.
        webView.webViewClient = WebViewClient()
        // The WebView fills webContent in both directions.
        L().webContent.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        webView.loadUrl(mViewModel.url)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.web_menu, menu)
        // The gym app has no favourites, so the collect item stays hidden.
        menu.findItem(R.id.web_collect)?.isVisible = false
        // Returning true lets the inflated menu be shown.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.web_share -> startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                // For a title T and a url U the shared text is "T:U".
                putExtra(Intent.EXTRA_TEXT, "${mViewModel.title}:${mViewModel.url}")
            }, mViewModel.title))
            // reload reloads the page currently shown, which can differ from mViewModel.url after
            // a link has been followed inside the view.
            R.id.web_refresh -> webView.reload()
            // The browser always gets the URL the screen opened with, not the page currently
            // shown.
            R.id.web_liulanqi -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(mViewModel.url)))
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onDestroy() {
        // webView is lateinit, so the check is needed if the screen is destroyed before initView
        // ran; the view is destroyed before super.onDestroy.
        if (::webView.isInitialized) webView.destroy()
        super.onDestroy()
    }

    companion object {
        /** Opens [url] under [title] from the activity on top. */
        fun open(url: String, title: String) {
            // When b() gives null, nothing is opened.
            val context = ActivityMangerExtKt.b() ?: return
            context.startActivity(Intent(context, WebActivity::class.java).putExtra(Constants.WebUrl, url).putExtra("title", title))
        }

        /** Opens the link of whichever item is given. */
        fun start(
            article: ArticleResponse? = null,
            collect: CollectResponse? = null,
            collectUrl: CollectUrlResponse? = null,
            banner: BannerResponse? = null,
        ) {
            // The first non-null argument in this order wins; for example, if both article and
            // banner are given, the article's link and title are used. With all four null, nothing
            // opens.
            when {
                article != null -> open(article.link, article.title)
                collect != null -> open(collect.link, collect.title)
                collectUrl != null -> open(collectUrl.link, collectUrl.name)
                banner != null -> open(banner.url, banner.title)
            }
        }
    }
}
