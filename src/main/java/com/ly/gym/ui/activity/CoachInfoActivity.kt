/*
 * Shows a coach's details screen: a branch list, photo and video grids, and a two-page photo/video
 * pager with tab icons. initView wires the adapters, tab and page listeners, then reads the coach
 * id from the "data" intent extra and passes it through the view model, with CoachInfoHandler
 * receiving the result. Taps on tabs and back go through CoachInfoClickListener, told apart by an
 * action code. switchTab is the one place tab icons change; it runs on page changes and once at
 * start. On page 1 it hands the coach to the video fragment, which is skipped while coach is null.
 */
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
    /**
     * Reading any of these lateinit adapters before initView assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var availableBranchAdapter: AvaiableBranchAdapter
    lateinit var viewPagerAdapter: PicVideoAdapter
    private lateinit var picAdapter: VideoAdapter
    private lateinit var videoAdapter: VideoAdapter
    /**
     * Null by default; switchTab forwards it to the video fragment only when it is non-null.
     */
    var coach: Coach? = null
    /**
     * VenueDismissFunction dismisses this through a safe call, so a null dialog makes that call do
     * nothing.
     */
    internal var coachListDialog: CoachListDialog? = null
    private val title3 = ""
    /**
     * Handed whole to the viewer with the tapped item; both lists start empty.
     */
    private val videoList = ArrayList<MyData>()
    private val picList = ArrayList<MyData>()


    override fun initView(savedInstanceState: Bundle?) {
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.auto(
                a(me.hgj.jetpackmvvm.R.color.colorPrimary), a(me.hgj.jetpackmvvm.R.color.colorPrimary)
            )
        )
        // A null colour state list would clear the back icon's tint instead of making it white.
        val colorStateList: ColorStateList? = ContextCompat.getColorStateList(this, R.color.white)
        ImageViewCompat.setImageTintList(L().imgBack, colorStateList)
        availableBranchAdapter = AvaiableBranchAdapter()
        L().rvBranch.layoutManager = LinearLayoutManager(this)
        L().rvBranch.adapter = availableBranchAdapter


        picAdapter = VideoAdapter(object : OnItemClickInterface {
            override fun onItemClick(item: Any) {
                // The cast throws ClassCastException if the adapter ever passes something other
                // than MyData.
                item as MyData
                ViewerHelper.provideImageViewerBuilder(this@CoachInfoActivity, item, picList)
                    .a()
            }
        })
        L().rvPicture.layoutManager = GridLayoutManager(this, 3)
        L().rvPicture.adapter = picAdapter
        // A property on ViewerHelper itself rather than on this activity, so the value is shared
        // by every caller of ViewerHelper.
        ViewerHelper.enabled = false


        videoAdapter = VideoAdapter(object : OnItemClickInterface {
            override fun onItemClick(item: Any) {
                item as MyData
                ViewerHelper.provideImageViewerBuilder(
                    this@CoachInfoActivity, item, videoList
                ).a()
            }
        })
        L().rvVideo.layoutManager = GridLayoutManager(this, 3)
        L().rvVideo.adapter = videoAdapter


        // The fragment properties are declared further down, but property initializers run at
        // construction, before initView, so both fragments exist here.
        viewPagerAdapter = PicVideoAdapter(this, photoFragment, videoFragment)
        L().includeCoachPicVideo.viewPager.adapter = viewPagerAdapter
        // Action 1 opens page 0 (photos) and 2 opens page 1 (videos).
        L().includeCoachPicVideo.tabPhoto.setOnClickListener(CoachInfoClickListener(this, 1))
        L().includeCoachPicVideo.tabVideo.setOnClickListener(CoachInfoClickListener(this, 2))
        // With only two pages, a limit of 3 keeps both fragments alive, so switching tabs does not
        // recreate them.
        L().includeCoachPicVideo.viewPager.offscreenPageLimit = 3

        // 翻页时同步Tab图标
        L().includeCoachPicVideo.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                switchTab(position)
            }
        })
        // Sets the icons for page 0 straight away instead of waiting for a page callback.
        switchTab(0)

        // A missing extra gives an empty id, which is still sent.
        val getCoachId = intent.getStringExtra("data") ?: ""
        // Asked once the pager has laid out its pages: the answer fills the photo page's views.
        L().includeCoachPicVideo.viewPager.post {
        vm.a(ViewModelRequestAction(getCoachId, 0))
            .a(this, CoachInfoHandler(this, 0))
        }
    }

    override fun initListener() {
        // Action code 0 is the back action, separate from the tab codes 1 and 2.
        L().rlBack.setOnClickListener(CoachInfoClickListener(this, 0))
    }

    override val toolbarTitle: String
        get() = title3

    /**
     * These instances last as long as the activity, and switchTab calls showVideos on the same one
     * the pager shows.
     */
    private val photoFragment = PhotoFragment()
    private val videoFragment = VideoFragment()

    /**
     * Position 0 sets zhaopian1 and shipin2. Position 1 sets zhaopian2 and shipin1, and passes the
     * coach to the video fragment when it is set. Any other position sets zhaopian2 and shipin2.
     */
    fun switchTab(position: Int) {
        if (position == 1) {
            coach?.let {
                videoFragment.showVideos(it)
            }
        }
        var flag = false
        if (position == 0) {
            flag = true// 切换到第一页
        }
        val img: ImageView = L().includeCoachPicVideo.photoIcon
        if (flag) {
            img.setImageResource(R.mipmap.zhaopian1)
        } else {
            img.setImageResource(R.mipmap.zhaopian2)
        }
        var flag2 = false
        if (position == 1) {
            flag2 = true// 切换到第二页
        }
        val img2: ImageView = L().includeCoachPicVideo.videoIcon
        if (flag2) {
            img2.setImageResource(R.mipmap.shipin1)
        } else {
            img2.setImageResource(R.mipmap.shipin2)
        }
    }

}
