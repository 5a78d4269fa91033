/*
 * Runs the launch screen: initView styles the system bars, links the banner pager to its
 * indicator, then branches on isFirst. Both branches end in navigateToMain, which clears isFirst,
 * starts MainActivity and closes this screen with a fade. So isFirst stays true until that method
 * has run once. showGuidancePage needs mViewPager, which only initView assigns.
 */
package com.ly.gym.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.viewpager2.widget.ViewPager2
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.app.core.util.Constants
import com.ly.gym.app.core.widget.banner.WelcomeBannerAdapter
import com.ly.gym.data.vm.CommonViewModel
import com.ly.gym.databinding.ActivityWelcomeBinding
import com.zhpan.bannerview.BannerViewPager
import me.hgj.jetpackmvvm.core.data.a
import me.hgj.jetpackmvvm.ext.util.Cache
import me.hgj.jetpackmvvm.ext.util.a
import me.hgj.jetpackmvvm.ext.util.intent.a
import me.hgj.jetpackmvvm.ext.view.a
import me.hgj.jetpackmvvm.ext.view.b

/**
 * 欢迎页
 */
class SplashActivity : BaseActivity<CommonViewModel, ActivityWelcomeBinding>() {

    /**
     * Pages for the swipe guide; the array's size also decides which page counts as the last one
     * in showGuidancePage.
     */
    private val bannerImages = arrayOf(
        R.drawable.ic_banner_1,
        R.drawable.ic_banner_2,
        R.drawable.ic_banner_3,
        R.drawable.ic_banner_4,
        R.drawable.ic_banner_5,
    )
    private lateinit var mViewPager: BannerViewPager<Int>

    /**
     * Starts as true through the Cache delegate, and only navigateToMain writes false.
     */
    private var isFirst: Boolean by Cache(true)

    override fun isSwipeBackEnabled() = false

    override fun initView(savedInstanceState: Bundle?) {
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.auto(
                R.color.colorPrimary.a(),
                R.color.colorPrimary.a()
            )
        )
        // Assigned after enableEdgeToEdge, so this color replaces whatever that call put on the
        // navigation bar.
        window.navigationBarColor = R.color.colorPrimary.a()
        // Typed for Int pages because bannerImages holds drawable resource ids.
        mViewPager = L().bannerViewPager as BannerViewPager<Int>
        val indicatorView = L().indicatorView
        mViewPager.apply {
            setIndicatorView(indicatorView)
            setIndicatorSpace(0)
            setIndicatorSliderColor(
                R.color.text_gray.a(),
                R.color.colorAccent.a()
            )
        }
        // On a first run, the agreement dialog and then the swipe guide are shown from the
        // page-config request's callback (SplashCallback). On later runs, the static welcome image
        // shows and the app moves on after 300 ms with no tap.
        if (isFirst) {
            Constants.tencentLocation
            vm.getPageConfig("member_privacy_agreement").a(this, SplashCallback(this, 0))
        } else {
            L().welcomeImage.visibility = View.VISIBLE
            mViewPager.postDelayed({
                navigateToMain()
            }, 300L)

        }
    }

    override fun initListener() {
        // The lambda given here leaves through navigateToMain, the same exit the delayed path
        // uses.
        L().welcomeJoin.a {
            navigateToMain()
        }
    }

    fun showGuidancePage() {
        L().welcomeImage.a()
        mViewPager.setAdapter(WelcomeBannerAdapter())
            .setLifecycleRegistry(lifecycle)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // With five images the flag is true only at position 4, the last page, and
                    // false on pages 0 to 3.
                    L().welcomeJoin.b(position == bannerImages.size - 1)
                }
            })
            .create(bannerImages.toList())
    }

    fun navigateToMain() {
        // Cleared before the screen closes, so a later launch takes the short path in initView.
        isFirst = false
        val intent = Intent(this, MainActivity::class.java)
        intent.a()
        startActivity(intent)
        finish()
        // Comes right after startActivity and finish, so the fade applies to this switch to
        // MainActivity.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }


}
