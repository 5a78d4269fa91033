package com.ly.gym.ui.activity

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.app.core.util.Constants
import com.ly.gym.app.core.util.ViewerHelper
import com.ly.gym.data.model.bean.Coach
import com.ly.gym.data.model.bean.MyData
import com.ly.gym.data.vm.CoachListViewModel
import com.ly.gym.data.vm.ViewModelRequestAction
import com.ly.gym.databinding.ActivityCoachInfoBinding
import com.ly.gym.ui.adapter.AvaiableBranchAdapter
import com.ly.gym.ui.adapter.PicVideoAdapter
import com.ly.gym.ui.adapter.VideoAdapter
import com.ly.gym.ui.dialog.CoachListDialog
import com.ly.gym.ui.fragment.afragment.PhotoFragment
import com.ly.gym.ui.fragment.afragment.VideoFragment
import com.ly.gym.ui.widget.OnItemClickInterface
import com.tencent.map.geolocation.TencentLocation
import me.hgj.jetpackmvvm.core.data.a
import me.hgj.jetpackmvvm.ext.util.a

/**
 * 教练信息
 */

class CoachInfoActivity : BaseActivity<CoachListViewModel, ActivityCoachInfoBinding>() {

    companion object {
        const val FIRST_PAGE = 0
    }

    override fun isSwipeBackEnabled() = false
    private lateinit var availableBranchAdapter: AvaiableBranchAdapter
    private lateinit var viewPagerAdapter: PicVideoAdapter
    private lateinit var picAdapter: VideoAdapter
    private lateinit var videoAdapter: VideoAdapter
    private var coach: Coach? = null
    internal var coachListDialog: CoachListDialog? = null
    private val title3 = ""
    private val videoList = ArrayList<MyData>()
    private val picList = ArrayList<MyData>()


    override fun initView(savedInstanceState: Bundle?) {
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.auto(
                a(me.hgj.jetpackmvvm.R.color.colorPrimary), a(me.hgj.jetpackmvvm.R.color.colorPrimary)
            )
        )
        val colorStateList: ColorStateList? = ContextCompat.getColorStateList(this, R.color.white)
        ImageViewCompat.setImageTintList(binding.ivBack, colorStateList)
        availableBranchAdapter = AvaiableBranchAdapter()
        binding.rvBranch.layoutManager = LinearLayoutManager(this)
        binding.rvBranch.adapter = availableBranchAdapter


        picAdapter = VideoAdapter(object : OnItemClickInterface {
            override fun onItemClick(item: Any) {
                item as MyData
                ViewerHelper.provideImageViewerBuilder(this@CoachInfoActivity, item, picList)
                    .a()
            }
        })
        binding.rvPic.layoutManager = GridLayoutManager(this, 3)
        binding.rvPic.adapter = picAdapter
        ViewerHelper.enabled = false


        videoAdapter = VideoAdapter(object : OnItemClickInterface {
            override fun onItemClick(item: Any) {
                item as MyData
                ViewerHelper.provideImageViewerBuilder(
                    this@CoachInfoActivity, item, videoList
                ).a()
            }
        })
        binding.rvVideo.layoutManager = GridLayoutManager(this, 3)
        binding.rvVideo.adapter = videoAdapter


        // photoFragment and videoFragment are declared further down, but property initializers run
        // when the activity is constructed, so both fragments already exist here.
        viewPagerAdapter = PicVideoAdapter(this, photoFragment, videoFragment)
        binding.includePicVideo.viewPager.adapter = viewPagerAdapter
        // Tab ids are 1-based: 1 opens page 0 (photos) and 2 opens page 1 (videos), via pos - 1 in
        // OnCoach_InfoClicks.
        binding.includePicVideo.llPhotoTab.setOnClickListener(OnCoach_InfoClicks(this, 1))
        binding.includePicVideo.llVideoTab.setOnClickListener(OnCoach_InfoClicks(this, 2))
        // Keeps pages beyond the visible one alive, so switching tabs does not recreate the
        // fragments.
        binding.includePicVideo.viewPager.offscreenPageLimit = 3

        // 翻页时同步Tab图标
        binding.includePicVideo.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                switchTab(position)
            }
        })
        // Sets the starting icons: photo highlighted, video dimmed. coach is still null, so no
        // videos are loaded yet.
        switchTab(0)

        // A missing "data" extra is sent as an empty coach id rather than failing here.
        val getCoachId = intent.getStringExtra("data") ?: ""
        val pageSize = 0

        val location: TencentLocation? = Constants.currentLocation
        mViewModel.a(ViewModelRequestAction(getCoachId, pageSize))
            .a(this, CoachInfoHandler(this))
    }

    /**
     * The handler keeps the activity reference explicitly. Each coach it receives replaces the
     * stored coach and builds a new venue dialog.
     */
    private class CoachInfoHandler(
        private val mSelf: CoachInfoActivity
    ) : (Coach) -> Unit {
        override fun invoke(coach: Coach) {
            onCoachGot(coach)
        }

        private fun onCoachGot(coach: Coach) {
            mSelf.apply {
                // switchTab(1) reads this, so opening the video tab before the coach arrives shows
                // nothing.
                this.coach = coach
                // Built from the coach's registeredVenues, with a callback that dismisses this
                // same dialog.
                coachListDialog = CoachListDialog(
                    mSelf, 0,
                    VenueDismissFunction(mSelf),
                    coach.registeredVenues
                )
            }

        }

    }

    override fun initListener() {

        class BackClick(val act: CoachInfoActivity) : View.OnClickListener {
            override fun onClick(view: View?) {

                act.apply {
                    finish()
                }
            }

        }

        binding.llBack.setOnClickListener(BackClick(this))
    }

    override fun getPageTitle() = title3

    private val photoFragment = PhotoFragment()
    private val videoFragment = VideoFragment()

    private class OnCoach_InfoClicks(val act: CoachInfoActivity, val pos: Int) :
        View.OnClickListener {
        override fun onClick(view: View?) {
            act.apply {
                // The icons change right away; onPageSelected calls switchTab again only if the
                // page actually changes.
                switchTab(pos - 1)// 正常切换Tab
                // false jumps straight to the page without a scroll animation.
                binding.includePicVideo.viewPager.setCurrentItem(pos - 1, false)
            }
        }

    }

    /**
     * Position 0 highlights the photo icon, and 1 highlights the video icon and loads the coach's
     * videos. Any other value leaves both icons dimmed.
     */
    private fun switchTab(position: Int) {
        if (position == 1) {
            coach?.let {
                videoFragment.showVideos(it)
            }
        }
        var flag = false
        if (position == 0) {
            flag = true// 切换到第一页
        }
        val img: ImageView = binding.includePicVideo.ivPhotoIcon
        if (flag) {
            img.setImageResource(R.mipmap.zhaopian1)
        } else {
            img.setImageResource(R.mipmap.zhaopian2)
        }
        var flag2 = false
        if (position == 1) {
            flag2 = true// 切换到第二页
        }
        val img2: ImageView = binding.includePicVideo.ivVideoIcon
        if (flag2) {
            img2.setImageResource(R.mipmap.shipin1)
        } else {
            img2.setImageResource(R.mipmap.shipin2)
        }
    }

}
