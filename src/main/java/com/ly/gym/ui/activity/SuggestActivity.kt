package com.ly.gym.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.app.core.util.Utils
import com.ly.gym.data.model.bean.Category
import com.ly.gym.data.vm.SuggestViewModel
import com.ly.gym.databinding.ActivitySuggentBinding
import com.ly.gym.ui.adapter.SuggestCategoryAdapter
import com.priromex.common.entity.GridMedia
import com.priromex.common.enums.MimeType
import com.priromex.demo.configuration.GifSizeFilter
import com.priromex.demo.configuration.Glide4Engine
import com.priromex.gridview.apapter.GridAdapter
import com.priromex.gridview.listener.GridViewListener
import com.priromex.multimedia.settings.AlbumSetting
import com.priromex.multimedia.settings.CameraSetting
import com.priromex.multimedia.settings.GlobalSetting
import com.priromex.multimedia.settings.MultiMediaSetting
import com.priromex.multimedia.settings.RecorderSetting
import me.hgj.jetpackmvvm.core.data.a
import me.hgj.jetpackmvvm.ext.util.a
import me.hgj.jetpackmvvm.ext.util.b

/**
 * 建议
 */
class SuggestActivity : BaseActivity<SuggestViewModel, ActivitySuggentBinding>() {
    companion object {
        /**
         * Passed twice to maxSelectablePerMediaType next to the cap of 9.
         */
        private const val DEFAULT_CODE = 0


    }

    override fun isSwipeBackEnabled() = true

    private lateinit var categoryAdapter: SuggestCategoryAdapter

    // 多媒体选择配置
    private var globalSetting: GlobalSetting? = null

    /**
     * 媒体库返回
     */
    private val mediaPickLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback<ActivityResult> { result ->
            if (result.resultCode == RESULT_OK) {
                val selectData = MultiMediaSetting.obtainResultOriginData(result.data)
                L().gridView.addMediaData(this, selectData)
            }
        }
    )

    override val title: String
        get() = getString(R.string.upload_suggest)

    override fun initView(savedInstanceState: Bundle?) {
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.auto(
                me.hgj.jetpackmvvm.R.color.colorPrimary.a(),
                me.hgj.jetpackmvvm.R.color.colorPrimary.a()
            )
        )
        // Positions 0–5 follow list order. Only software_function starts selected, so a category
        // is marked before the user taps one.
        val item = mutableListOf<Category>(
            Category(0, R.string.soft_fun.b(), true, id = "software_function"),
            Category(1, R.string.gym_service.b(), false, id = "venue_service"),
            Category(2, R.string.add_tools.b(), false, id = "equipment"),
            Category(3, R.string.discount.b(), false, id = "promotion"),
            Category(4, R.string.experience_improvement.b(), false, id = "experience"),
            Category(5, R.string.complaint.b(), false, id = "complaint")
        )
        categoryAdapter = SuggestCategoryAdapter()
        categoryAdapter.submitList(item)
        // Pads wrap chips with Flexbox. Elsewhere a 4-column grid puts the six categories in rows
        // of 4 and 2.
        val layoutManager =
            if (Utils.isPad(this)) FlexboxLayoutManager(this)
            else GridLayoutManager(this, 4)
        L().recyclerView.apply {
            setLayoutManager(layoutManager)
            adapter = categoryAdapter
        }

        UserManager.venue?.name?.let {
            L().branchNameText.text = it
        }
        L().gridView.apply {
            allData
        }
        L().uploadText.setOnClickListener {
            // A super manager sends a fixed label as branchName instead of the venue's branch
            // store name. oldBranchName always carries the venue value.
            vm.saveSuggest(
                branchName = if (UserManager.isSuperManager) {
                    "超级管理员"
                } else UserManager.venue?.branch_store_name,
                branchStoreID = UserManager.venue?.branch_store_id,
                userCode = UserManager.user?.mS_NO,
                phone = UserManager.user?.mS_PHONE,
                message = L().suggestEdit.text?.toString() ?: "",
                albumList = L().gridView.allData.map {
                    // One originalPath per grid item. An empty grid sends an empty list.
                    it.originalPath
                },
                oldBranchName = UserManager.venue?.branch_store_name
            ).a(this) {
                // The screen closes from the request's callback, not on the tap itself.
                finish()
            }
        }
        L().suggestEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // setText re-enters this method, but the length is then exactly 300, so it
                // truncates once. Example: pasting to 305 characters keeps the first 300 and shows
                // "300/300".
                val currentLength = L().suggestEdit.text.length
                // 检查是否超过限制
                if (currentLength > 300) {
                    // 截取到限制长度
                    val limitedText = L().suggestEdit.text.subSequence(0, 300).toString()
                    L().suggestEdit.setText(limitedText)
                }
                L().countText.text = "${L().suggestEdit.text.length}/300"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Caps the grid at 9 items. The picker below is given the same 9 along with the grid's
        // maxSelectable, selectedMediaType and count.
        L().gridView.setMaxMediaCount(null, 9, 0, 0)
        L().gridView.setGridViewListener(object : GridViewListener {
            override fun onItemAdd(
                view: View,
                gridMedia: GridMedia,
                maxSelectable: Int,
                selectedMediaType: Int,
                count: Int
            ) {
                // 配置cameraSetting
                val cameraSetting = CameraSetting().apply {
                    mimeTypeSet(MimeType.ofAll())
                }
                val albumSetting = AlbumSetting(false)
                    .mimeTypeSet(MimeType.ofAll())
                    .countable(true)
                    .addFilter(GifSizeFilter(320, 320, 5 * 1024 * 1024))
                    .originalEnable(true)
                    .maxOriginalSize(10)
                val recorderSetting = RecorderSetting()
                // Rebuilt on every add tap. Until the first add, globalSetting is null and item
                // taps do nothing.
                globalSetting = MultiMediaSetting.from(this@SuggestActivity)
                    .choose(MimeType.ofAll())
                globalSetting?.albumSetting(albumSetting)
                globalSetting?.cameraSetting(cameraSetting)
                globalSetting?.imageEngine(Glide4Engine())
                    ?.maxSelectablePerMediaType(
                        null, 9, DEFAULT_CODE, DEFAULT_CODE, maxSelectable, selectedMediaType, count
                    )
                    ?.forResult(mediaPickLauncher)
            }

            override fun onItemStartUploading(
                gridMedia: GridMedia,
                viewHolder: GridAdapter.PhotoViewHolder
            ) {
            }

            override fun onItemStartDownload(
                view: View,
                gridMedia: GridMedia,
                position: Int
            ): Boolean {
                return false
            }


            override fun onItemClick(view: View, gridMedia: GridMedia) {
                with(globalSetting) {
                    // previewLauncher is a property initializer, so it is registered at
                    // construction even though it is declared below this method.
                    this?.openPreviewData(
                        this@SuggestActivity,
                        previewLauncher,
                        L().gridView.allData,
                        L().gridView.allData.indexOf(gridMedia),
                        L().gridView.isOperation()
                    )
                }
            }

            override fun onItemClose(gridMedia: GridMedia) {
            }
        })
    }

    /**
     * 预览返回
     */
    private val previewLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback<ActivityResult> { result ->
            if (result.resultCode == RESULT_OK) { // 表示预览中有勾选确定数据的
                // The grid is synced only when the result is RESULT_OK, carries data, and yields a
                // non-null preview result.
                result.data?.let { data ->
                    MultiMediaSetting.obtainPreviewResultData(data)?.let { previewResult ->
                        // 预览中需要把数据同步这里
                        L().gridView.addMediaDataPreviewTypeSelect(this, previewResult)
                    }
                }
            }
        }
    )

}
