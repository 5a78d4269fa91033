/*
 * Shows a coach's intro videos in a three-column grid. showVideos rebuilds videoList from the
 * coach's videos and hides or shows the empty text. Clicking a video builds an image viewer from
 * ViewerHelper, starting at the clicked item, with the whole list.
 */
package com.ly.gym.ui.fragment.afragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ly.gym.app.core.base.BaseFragment
import com.ly.gym.app.core.util.ViewerHelper
import com.ly.gym.data.model.bean.Coach
import com.ly.gym.data.model.bean.MyData
import com.ly.gym.data.vm.CommonViewModel
import com.ly.gym.databinding.FragmentVideoBinding
import com.ly.gym.ui.adapter.VideoAdapter
import com.ly.gym.ui.widget.OnItemClickInterface

/**
 *
 * 视频列表
 */
class VideoFragment : BaseFragment<CommonViewModel, FragmentVideoBinding>() {
    private val tag = VideoFragment::class.java.simpleName
    private var videoAdapter: VideoAdapter? = null
    private val videoList = arrayListOf<MyData>()

    companion object {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Sets the shared ViewerHelper.enabled flag to false every time this view is created.
        ViewerHelper.enabled = false
        videoAdapter = VideoAdapter(object : OnItemClickInterface {
            override fun onItemClick(item: Any) {
                val clickedItem = item as MyData
                // Passing the whole videoList lets the viewer move between all of the coach's
                // videos, starting at the clicked one.
                ViewerHelper.provideImageViewerBuilder(requireActivity(), clickedItem, videoList).a()
            }
        })
        val gridLayoutManager = GridLayoutManager(requireActivity(), 3)

        binding.videoRecycler.layoutManager = gridLayoutManager
        binding.videoRecycler.adapter = videoAdapter
    }

    fun showVideos(coach: Coach) {
        Log.e(tag, "------>videodapter == null" + (videoAdapter == null))
        // If initView has not run yet, the adapter is null and the call does nothing, including
        // leaving the empty text unchanged.
        videoAdapter?.let { videoAdapter ->
            videoList.clear()
            // Ids are given in order from 0: for three videos, the ids are 0, 1 and 2.
            var id = 0L
            Log.e(tag, "------>introVideos.size:" + coach.introVideos?.size)
            coach.introVideos?.forEach {
                Log.e(tag, "------>introVideos url:" + it.url)
                videoList.add(MyData(id++, it.url))
            }
            videoAdapter.submitList(videoList)
            Log.e(tag, "------>videoList.size:" + videoList.size)
            // If introVideos is null or empty, the list stays empty and the empty text is shown.
            if (videoList.isNullOrEmpty()) {
                binding.emptyText.visibility = View.VISIBLE
            } else {
                binding.emptyText.visibility = View.GONE
            }
        }
    }
}
