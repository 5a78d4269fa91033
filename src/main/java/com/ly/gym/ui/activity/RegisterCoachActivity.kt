package com.ly.gym.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.drake.spannable.a
import com.drake.spannable.movement.ClickableMovementMethod
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.toast.Toaster
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.dialogs.MessageMenu
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener
import com.kongzue.dialogx.interfaces.OnMenuButtonClickListener
import com.kongzue.dialogx.interfaces.OnMenuItemSelectListener
import com.kongzue.dialogx.util.TextInfo
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.app.core.util.Constants
import com.ly.gym.app.core.util.EasyPermissionHelper
import com.ly.gym.app.core.util.PermissionUtils
import com.ly.gym.data.model.bean.Coach
import com.ly.gym.data.model.bean.Tag
import com.ly.gym.data.vm.CommonRequest
import com.ly.gym.data.vm.RegisterCoachViewModel
import com.ly.gym.databinding.ActivityRegisterCoachBinding
import com.ly.gym.ui.adapter.AddTagAdapter
import com.ly.gym.ui.dialog.ProvinceCityPopupWindow
import com.priromex.common.entity.GridMedia
import com.priromex.gridview.apapter.GridAdapter
import com.priromex.gridview.listener.GridViewListener
import com.priromex.multimedia.settings.GlobalSetting
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import me.hgj.jetpackmvvm.core.data.a
import me.hgj.jetpackmvvm.ext.util.b
import me.hgj.jetpackmvvm.ext.view.b

/**
 * 申请成为教练页面
 */
class RegisterCoachActivity :
    BaseActivity<RegisterCoachViewModel, ActivityRegisterCoachBinding>() {

    override fun isEnabled() = true

    /**
     * 城市弹窗
     */
    private var provinceCityPopup: ProvinceCityPopupWindow? = null

    private var coach: Coach? = null
    private var coachName: String? = null
    /**
     * Province and city start empty and are overwritten first by the current location, if known,
     * then by each pick from the city popup.
     */
    private var province = "";
    private var city = "";

    override fun initView(savedInstanceState: Bundle?) {

        // The popup may return no city. The stored city then becomes "", and setting a null text
        // leaves the label empty.
        provinceCityPopup = ProvinceCityPopupWindow(this) { province, city ->
            this@RegisterCoachActivity.province = province.name
            this@RegisterCoachActivity.city = city?.name?:""
            L().locationCityText.text = city?.name

        }

        // This runs only when a current location exists. Otherwise the fields stay empty until the
        // user picks from the popup.
        Constants.currentLocation?.run {
            this@RegisterCoachActivity.province = this.province
            this@RegisterCoachActivity.city = this.city
            L().locationCityText.text = this.city;
        }



        L().headImage.setOnClickListener {

        }

        L().locationCityText.setOnClickListener {
            provinceCityPopup?.showPopupWindow()
        }

        L().gymText.setOnClickListener {
            BottomMenu.show(
                listOf(
                    "A",
                    "B",
                    "C",
                    "D"
                )
            ).setOnMenuItemClickListener(GymMenuSelectListener(this))
                .setOnMenuButtonClickListener(GymMenuButtonListener(this))
                .setMenuAlign(DialogX.MenuAlign.CENTER)
        }

        L().sexText.setOnClickListener {
            MessageMenu.show(pickerItems).setMessage("选择性别")
                .setOkButton("完成")
                .setMenuTextInfo(TextInfo().setBold(true))
                .setMessageTextInfo(TextInfo().setMaxLines(1).setFontColor(Color.GRAY))
                .setOnMenuItemClickListener(MessageMenuSelectListener(this))
                .setOnButtonClickListener(MessageMenuButtonListener())
                .setOkButtonTextInfo(TextInfo().apply {
                    fontColor = Color.RED
                })
                .setCancelButtonTextInfo(TextInfo().apply {
                    fontColor = Color.BLUE
                })
        }

        L().uploadText.setOnClickListener {

            picPickLauncher.launch(Intent(this@RegisterCoachActivity, MediaActivity::class.java))

        }


        // These counts mirror the 5-photo, 0-video caps passed to requestMediaPermissions below.
        // Change them together.
        L().picGrid.setMaxMediaCount(null, 5, 0, 0)
        L().picGrid.setGridViewListener(object : GridViewListener {
            override fun onItemAdd(
                view: View,
                gridMedia: GridMedia,
                photoSize: Int,
                videoDuration: Int,
                videoSize: Int
            ) {    //请求权限
                // Picked photos come back through picPickLauncher, which replaces the grid
                // contents instead of appending.
                requestMediaPermissions(
                    5,
                    0,
                    photoSize,
                    videoDuration,
                    videoSize,
                    picPickLauncher
                )
            }

            override fun onItemStartUploading(
                gridMedia: GridMedia,
                photoViewHolder: GridAdapter.PhotoViewHolder
            ) {
            }

            override fun onItemStartDownload(
                view: View,
                gridMedia: GridMedia,
                position: Int
            ): Boolean {
                return false
            }

            // Preview opens only while globalSetting is non-null. Otherwise the click does
            // nothing.
            override fun onItemClick(view: View, gridMedia: GridMedia) {
                //跳转到预览界面
                globalSetting?.openPreviewData(
                    this@RegisterCoachActivity,
                    picPreviewLauncher,
                    L().picGrid.allData,
                    L().picGrid.allData.indexOf(gridMedia),
                    L().picGrid.isOperation
                )
            }

            override fun onItemClose(gridMedia: GridMedia) {
            }
        })
        // These counts mirror the 0-photo, 5-video caps passed to requestMediaPermissions below.
        L().videoGrid.setMaxMediaCount(null, 0, 5, 0)
        L().videoGrid.setGridViewListener(object : GridViewListener {
            override fun onItemAdd(
                view: View,
                gridMedia: GridMedia,
                photoSize: Int,
                videoDuration: Int,
                videoSize: Int
            ) {    //请求权限
                // Results arrive in videoPickLauncher, which only accepts video selections.
                requestMediaPermissions(
                    0,
                    5,
                    photoSize,
                    videoDuration,
                    videoSize,
                    videoPickLauncher
                )
            }

            override fun onItemStartUploading(
                gridMedia: GridMedia,
                photoViewHolder: GridAdapter.PhotoViewHolder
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
                //跳转到预览界面
                globalSetting?.openPreviewData(
                    this@RegisterCoachActivity,
                    videoPreviewLauncher,
                    L().videoGrid.allData,
                    L().videoGrid.allData.indexOf(gridMedia),
                    L().videoGrid.isOperation
                )
            }

            override fun onItemClose(gridMedia: GridMedia) {
            }
        })

        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.w(0)
        flexboxLayoutManager.x(1)
        L().addTagList.layoutManager = flexboxLayoutManager
        // Removing a tag frees a feature-label slot, so the cap is recomputed. A full refresh
        // follows because later positions shift.
        tagAdapter = AddTagAdapter(tags, {
        }, {
            tags.remove(it)
            maxTag()
            tagAdapter.notifyDataSetChanged()
        })
        L().addTagList.adapter = tagAdapter
        tagAdapter.notifyDataSetChanged()


        L().addTagText.setOnClickListener {

            InputDialog("抓取信息", "请输入此印象标签,最多4个字符", "确定", "取消")
                .setInputText("")
                .setOnOkButtonClickListener(TagInputButtonListener(this@RegisterCoachActivity))
                .show()
        }


        val labels = Constants.featureLabels

        // Items are inflated without attaching, since the flow layout adds each returned view
        // itself.
        val mAdapter = object : TagAdapter<String>(labels) {
            override fun a(t: Any?): TextView {
                val tv = layoutInflater
                    .inflate(
                        R.layout.item_tag2, L().tagFlowLayout, false
                    ) as TextView

                tv.text = t as String?
                return tv
            }
        }


        L().tagFlowLayout.setAdapter(mAdapter)
        // The cap is set after the adapter, so selectable feature labels equal 4 minus custom tags
        // already added.
        maxTag()


        L().tagFlowLayout.setOnSelectListener(object : TagFlowLayout.OnSelectListener {
            override fun a(selectPosSet: HashSet<Int?>?) {
                Toaster.c("choose:$selectPosSet")
            }
        })

        b(
            arrayOf(
                L().agreementTv,
                L().agreement,
            )
        ) {

        }

        var agrText = getString(R.string.look_protocol_check, R.string.be_coach_protocal.b())


        L().agreementTv.text = agrText
        // Clickable spans only receive taps once this movement method is set.
        L().agreementTv.movementMethod = ClickableMovementMethod.b()

        L().agreementTv.text = L().agreementTv.b().a(
            R.string.be_coach_protocal.b()
        ) {

        }

        // On success the loaded coach fills the form. An empty result leaves the form blank, and
        // an error is only toasted.
        C().a(CommonRequest(3)).a(this@RegisterCoachActivity) {
            when (it) {
                is a.AppError -> {
                    Toaster.c(it.errorMsg)
                }

                is a.Success -> {
                    coach = it.responseData.dataMo
                    initData()
                }

                is a.DataEmpty -> {

                }
            }
        }
    }

    override fun getTitleText(): String {
        return getString(R.string.apply_coach_plat)
    }

    /**
     * The flow layout's selection cap is the room left after custom tags. For example, 1 custom
     * tag leaves 3 selectable labels.
     */
    private fun maxTag() {
        L().tagFlowLayout.setMaxSelectCount(maxTagCount - tags.size)
    }


    /**
     * 编辑教练信息，初始化页面
     */
    private fun initData() {
        // This is called only after a successful load, when coach is set.
        L().run {
            coach?.let {
                headImage.load(it.headImgPath)
                nickname.setText(it.coachName)

                locationCityText.setText(it.name)
                coachName?.run {
                    gymText.setText(it.gym?.gymName)
                }

                // gender must be 0 (male) or 1 (female). Any other value is out of range for
                // pickerItems.
                sexText.setText(pickerItems[it.gender])

                //文字描述
                if (it.introduction.c()) {
                    describeText.setText(it.introduction)
                }
                //标签
                tags.addAll(it.aiTags)
                // Loaded tags are appended to any existing ones, and the label cap shrinks by the
                // same amount.
                maxTag()
                tagAdapter.notifyDataSetChanged()

                it.idcard?.let { id -> IDCardNumber.setText(id) }

                // imgUrls is comma-separated. For example, "a.jpg,b.jpg" becomes two grid items
                // and the "已上传" label.
                val split = it.imgUrls.c()?.split(",");
                if (!split.isNullOrEmpty()) {
                    L().picGrid.setFileDataFormat(split)
                    L().picGridText.setText("已上传")
                }


            }
        }
    }

    lateinit var tagAdapter: AddTagAdapter
    /**
     * Index 0 is male and 1 is female, matching coach gender and selectedMessageIndex.
     */
    private val pickerItems by lazy {
        arrayOf(
            b(R.string.dialog_male),
            b(R.string.dialog_female)
        )
    }
    var selectedMessageIndex: Int = 0

    var globalSetting: GlobalSetting? = null

    var selectedList: List<Int?>? = null

    private val TAG = "RegisterCoachActivity"
    private val generalLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            globalSetting?.let {
                //结果回调
                val select = Matisse.obtainSelectTypeResult(result.data)
                if (select == Matisse.SELECT_RESULT) {
                    val picPaths: MutableList<String>? =
                        Matisse.obtainPathResult(result.data)
                    picPaths?:return@registerForActivityResult
                    val picPath = picPaths[0]
                    val picGrid = L().picGrid
                    val gridMedia = GridMedia()
                    gridMedia.type = GridMedia.TYPE_IMAGE
                    gridMedia.loadingState = GridMedia.LOADING_COMPLETE
                    if (it.isCamera) {
                        gridMedia.id = ""
                        picPath.startUpload(picGrid, gridMedia)
                        //上传更新图库数据库
                        it.notifySystemAlbum(this, picPath)
                    } else {
                        gridMedia.id = picPath
                        gridMedia.path = picPath
                    }
                    picGrid.dataAdd(gridMedia)
                }
            }
        }

    /**
     * This suppresses the warning for the concatenated count label set below.
     */
    @SuppressLint("SetTextI18n")
    private val picPickLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val photoPaths = result.data?.getStringExtra(MediaActivity.EXTRA_PHOTO_PATHS)
            // The extra is null when the picker returns without paths, and the grid is then left
            // untouched.
            if (photoPaths != null) {
                val paths = photoPaths.split(",")
                // MediaActivity returns paths joined by commas. For example, "p1,p2,p3" gives 3
                // items and "已选择3张图片".
                L().picGrid.setFileDataFormat(paths)
                L().picGridText.text = "已选择${paths.size}张图片"
            }
        }
    private val picPreviewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            L().picGrid.onActivityResult(result)
        }
    private val videoPickLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            globalSetting?.let {
                //结果回调
                val select = Matisse.obtainSelectTypeResult(result.data)
                if (select == Matisse.SELECT_VIDEO) {
                    // Only the first returned path is used.
                    val videoPath = Matisse.obtainPathResult(result.data)
                    //视频
                    val picGrid = L().videoGrid
                    val gridMedia = GridMedia()
                    gridMedia.type = GridMedia.TYPE_VIDEO
                    gridMedia.loadingState = GridMedia.LOADING_COMPLETE
                    // Camera captures get an empty id, are uploaded, and are added to the system
                    // album. Gallery picks use their path as the id.
                    if (it.isCamera) {
                        gridMedia.id = ""
                        videoPath[0].startUpload(picGrid, gridMedia)
                        //上传更新图库数据库
                        it.notifySystemAlbum(this, videoPath[0])
                    } else {
                        gridMedia.id = videoPath[0]
                        gridMedia.path = videoPath[0]
                    }
                    picGrid.dataAdd(gridMedia)
                }
            }
        }
    private val videoPreviewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            L().videoGrid.onActivityResult(result)
        }

    /**
     * 请求相册权限
     */
    fun requestMediaPermissions(
        maxPhotoCount: Int,
        maxVideoCount: Int,
        MaxPhotoSize: Int,
        VideoDuration: Int,
        VideoSize: Int,
        activityResultLauncher: ActivityResultLauncher<Intent>
    ) {
        // This object is passed as the permission callbacks, carrying these limits and the
        // launcher that receives the result.
        val mediaPickLauncher = MediaPickLauncher(
            activity = this,
            maxPhotoCount = maxPhotoCount,
            maxVideoCount = maxVideoCount,
            maxPhotoSize = MaxPhotoSize,
            maxVideoDuration = VideoDuration,
            maxVideoSize = VideoSize,
            activityResultLauncher = activityResultLauncher
        )


        val rationale = PermissionUtils.getString2(R.string.permission_reason_storage, this)

        // 根据API级别决定请求哪些权限
        val permissions = mutableListOf<String>()
        // API 33 and up asks for image and video read access. Below Q, the write-storage
        // permission is requested. On API 29 to 32 the list stays empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        EasyPermissionHelper.requestPermissions(
            activity = this, rationale = rationale,
            permissions = permissions.toTypedArray(),
            callbacks = mediaPickLauncher
        )
    }

    companion object {
        val TAG_INDEX = 0
    }
    /**
     * The limit counts custom tags plus feature labels selected in the flow layout together.
     */
    private val maxTagCount = 4
    private val tags = ArrayList<Tag>()
    private val defaultTags = ArrayList<String>()


    var selectedIndices: IntArray? = null
    private var selectedText: String? = null

    class GymMenuSelectListener(val activity: RegisterCoachActivity) :
        OnMenuItemSelectListener<BottomMenu>() {
        override fun a(
            baseDialog: BottomMenu?,
            text: Array<out CharSequence>,
            index: IntArray?
        ) {
            // The previous selection is cleared first so repeated picks do not accumulate.
            // Choosing A and C yields " A C".
            activity.selectedText = ""
            activity.selectedIndices = null
            text.forEach { activity.selectedText += " $it" }
            activity.selectedIndices = index
        }
    }

    class GymMenuButtonListener(val activity: RegisterCoachActivity) :
        OnMenuButtonClickListener<BottomMenu> {
        override fun a(baseDialog: BottomMenu?): Boolean {
            activity.selectedList = null
            // This copies the last selection text into the field. If no item was ever picked, the
            // text is null and shows empty.
            activity.L().gymText.text = activity.selectedText
            return false
        }
    }

    class TagInputButtonListener(val activity: RegisterCoachActivity) :
        OnInputDialogButtonClickListener<InputDialog> {

        override fun b(
            baseDialog: InputDialog?,
            text: String?
        ) {
            // Empty input is dropped without adding a tag.
            if (text != null && text.isEmpty()) return

            val tag = Tag(text!!)

            // The check runs before adding. For example, 2 selected labels plus 2 custom tags
            // already equals 4, so the new one is rejected.
            if (activity.L().tagFlowLayout.selectedList.size + activity.tags.size >= activity.maxTagCount) {
                Toaster.c(R.string.hint_more_max_count.b())
                return
            }

            activity.tags.add(tag)
            activity.maxTag()
            // New tags are always appended, so the inserted position is the last index.
            activity.tagAdapter.notifyItemInserted(activity.tags.size - 1)
            activity.L().addTagList.smoothScrollToPosition(activity.tags.size - 1)
        }
    }

    class MessageMenuSelectListener(val activity: RegisterCoachActivity) :
        OnMenuItemSelectListener<MessageMenu?>() {
        /**
         * The index maps into pickerItems, 0 for male and 1 for female.
         */
        override fun b(index: Int, text: MessageMenu?) {
            activity.selectedMessageIndex = index;
            activity.L().sexText.setText(activity.pickerItems[activity.selectedMessageIndex])
        }
    }

    class MessageMenuButtonListener() :
        OnMenuButtonClickListener<MessageMenu?> {
        override fun a(baseDialog: MessageMenu?): Boolean {
            return false
        }
    }
}
