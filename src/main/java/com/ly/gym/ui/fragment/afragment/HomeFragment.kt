package com.ly.gym.ui.fragment.afragment

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.RenderEffect
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hjq.toast.Toaster
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBackgroundMaskClickListener
import com.kongzue.dialogx.interfaces.OnBindView
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseFragment
import com.ly.gym.app.core.util.Constants
import com.ly.gym.app.core.util.DialogUtils
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.data.model.bean.Notification
import com.ly.gym.data.model.bean.Venue
import com.ly.gym.data.model.bean.VenueResponse
import com.ly.gym.data.model.bean.WolfCard
import com.ly.gym.data.vm.HomeViewModel
import com.ly.gym.databinding.DialogAdvertisementBinding
import com.ly.gym.databinding.FragmentHomeBinding
import com.ly.gym.ui.activity.BranchManagementActivity
import com.ly.gym.ui.adapter.ProductAdapter
import com.ly.gym.ui.dialog.VerifyCouponDialog
import me.hgj.jetpackmvvm.core.data.a
import me.hgj.jetpackmvvm.ext.util.a
import me.hgj.jetpackmvvm.ext.util.f
import java.io.File

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {
    var needLogin = false
    private var advertisements: List<Notification> = emptyList()
    private var paramMap: HashMap<String, Any>? = null
    private var currentAdIndex = 0
    private var downloadId = -1L
    private var apkFileName = "app_update.apk"
    private var downloadReceiver: BroadcastReceiver? = null
    lateinit var cardAdapter: ProductAdapter
    var venueResponse: VenueResponse? = null
    var couponDialog: VerifyCouponDialog? = null
    var statusView: TextView? = null
    var priceView: TextView? = null
    var countView: TextView? = null
    private val logTag = "HomeFragment"

    var isInitialized = true
    var isPageVisible = true // 公共变量，默认为true
    var locationName = ""
    var locationAddress = ""

    override fun createObserver() {
        UserManager.userInfoLiveData.observe(viewLifecycleOwner) { user ->
            Log.e(logTag, "举个栗子：[创建观察者] 接收到 userInfoLiveData 通知，user is null:${user == null}")
            needLogin = user == null
        }

        UserManager.venueLiveData.observe(viewLifecycleOwner) { venue: Venue? ->
            Log.e(logTag, "举个栗子：[创建观察者] 接收到 VenueLiveData 通知，Venue is null:${venue == null}")
            if (venue != null && isPageVisible) {
                getCurrentGymInfo(venue)
            }
        }

        Constants.locationLiveData.observe(viewLifecycleOwner) { location ->
            if (location != null) {
                Log.d("Location", "Current location updated")
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.refresh.f {
            UserManager.venueLiveData.value?.let { venue -> getCurrentGymInfo(venue) }
        }

        mBinding.refresh.u(false)

        cardAdapter = ProductAdapter(::clickProductItem)
        mBinding.rvCardCategory.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mBinding.rvCardCategory.adapter = cardAdapter
        mBinding.btnVerifyCoupon.setOnClickListener {
            UserManager.venueLiveData.value?.let { venue ->
                val dialog = VerifyCouponDialog(
                    requireContext(),
                    venue.uuid
                ) { getCurrentGymInfo(venue) }
                // 存储 dialog 引用
                couponDialog = dialog
                dialog.show()
            }
        }
        mBinding.imgSwitchBranch.setOnClickListener {
            startActivity(Intent(requireContext(), BranchManagementActivity::class.java))
        }
        mBinding.rlLink.setOnClickListener {
            venueResponse?.gymInfoConfig?.onlineServiceLink?.let { url ->
                if (url.isNotEmpty()) {
                    Constants.copyToClipboard(requireContext(), url, "Link copied to clipboard")
                }
            }
        }
        mBinding.llOnlinePhone.setOnClickListener {
            venueResponse?.gymInfoConfig?.onlineServicePhone?.let { phone ->
                if (phone.isNotEmpty()) {
                    Constants.copyToClipboard(requireContext(), phone, "Phone number copied to clipboard")
                }
            }
        }
        mBinding.llConcatService.setOnClickListener {
            venueResponse?.gymInfoConfig?.onlineServiceWechat?.let { wechat ->
                if (wechat.isNotEmpty()) {
                    Constants.copyToClipboard(requireContext(), wechat, "WeChat copied to clipboard")
                }
            }
        }
        //点击-更多卡片
        mBinding.llMoreCard.setOnClickListener {
            venueResponse?.venue?.let {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("${Constants.ShieldBaseUrl}consumer-left-pages/cardstore?venueUUId=${it.uuid}&clientId=${UserManager.getClientId()}")
                    )
                )
            }
        }
        //点击复制当前场馆地址
        mBinding.rlLocationGuidance.setOnClickListener {
            locationName = venueResponse?.venue?.address ?: ""
            Constants.copyToClipboard(
                requireContext(),
                locationName,
                "Address already copied to clipboard"
            )
        }

        mBinding.llBranchNameTop.setOnClickListener {
            startActivity(Intent(requireContext(), BranchManagementActivity::class.java))
        }
        mBinding.llBranchTools.setOnClickListener {
            venueResponse?.venue?.let {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("${Constants.ShieldBaseUrl}consumer-left-pages/healthpasstool?venueUUId=${it.uuid}")
                    )
                )
            }
        }
        Log.e(logTag, "initview")

        mViewModel.getCurrentGymInfo.a(viewLifecycleOwner) {
            onSuccess = { venueResponse ->
                this@HomeFragment.venueResponse = venueResponse
            }
        }
    }

    // 卡片点击：弹出购买协议对话框
    private fun clickProductItem(position: Int, card: WolfCard) {
        DialogUtils.showBuyProtocolDialog(card, requireContext())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("MyFragment", "------>requestCode:${requestCode}" + "resultCode:${resultCode}")
        // 扫码回来的resultCode
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Handle successful scan
            if (requestCode == 1) {
                val contents = data.getStringExtra("SCAN_RESULT")
                couponDialog?.couponInput?.setText(contents)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消对话框倒计时
        DialogUtils.countDownTimer?.cancel()
        downloadReceiver?.let {
            runCatching {
                requireContext().unregisterReceiver(it)
            }
            downloadReceiver = null
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        needLogin = UserManager.getVenue() == null
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    private fun getCurrentGymInfo(venue: Venue) {
        mViewModel.getVenueResponse(venue.uuid).a(viewLifecycleOwner) {
            onSuccess = { response ->
                venueResponse = response
                showAdvertisementDialog(venue)
            }
        }
    }

    fun showAdvertisementDialog(venue: Venue) {
        if (currentAdIndex < advertisements.size) {
            Log.e(logTag, "currentShowIndex:$currentAdIndex advertisements:$advertisements")
            if (advertisements[currentAdIndex].skipShow) {
                // 广告的 skipShow 为 true ，继续检查下一个广告
                currentAdIndex++  // 只有在需要显示下一个广告时才递增
                showAdvertisementDialog(venue)
                return
            }
            val dialog = CustomDialog.T(object : OnBindView<CustomDialog>(R.layout.dialog_advertisement) {
                override fun c(v: View, dialog: CustomDialog) {
                    val dialogVHBinding =
                        DialogAdvertisementBinding.bind(v)
                    // 使用顶层函数加载图片
                    dialogVHBinding.image.a(advertisements[currentAdIndex].imageUrl)

                    dialogVHBinding.closeLayout.setOnClickListener {
                        dialog.dismiss()
                        currentAdIndex++
                        showAdvertisementDialog(venue)
                    }
                    // 不再提醒
                    dialogVHBinding.noNotificationText.setOnClickListener {
                        dialog.dismiss()
                        mViewModel.setSkipShow(venue.uuid)
                    }
                }
            })
            dialog.J = ContextCompat.getColor(
                requireContext(),
                com.kongzue.dialogx.R.color.black50
            )
            dialog.Q()
            dialog.L = OnBackgroundMaskClickListener<CustomDialog> { _, _ -> false }
            dialog.R(object : DialogLifecycleCallback<CustomDialog>() {
                override fun a(dialog: CustomDialog?) {
                    if (Build.VERSION.SDK_INT >= 31) {
                        val p = requireActivity().window.decorView as ViewGroup
                        p.getChildAt(0).setRenderEffect(null)
                    }
                }

                override fun b(dialog: CustomDialog?) {
                    if (Build.VERSION.SDK_INT >= 31) {
                        val effect =
                            RenderEffect.createBlurEffect(
                                20.0f,
                                20.0f,
                                Shader.TileMode.CLAMP
                            )
                        val p = requireActivity().window.decorView as ViewGroup
                        p.getChildAt(0).setRenderEffect(effect)
                    }
                }
            })
        }
    }

    fun startDownload(url: String, fileName: String = "app_update.apk") {
        apkFileName = fileName.ifEmpty { "app_update.apk" }
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(getString(R.string.downloading_update))
            .setDescription(getString(R.string.download_complete_auto_install))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(
                requireContext(), Environment.DIRECTORY_DOWNLOADS, apkFileName
            ).setAllowedOverMetered(true).setAllowedOverRoaming(true)

        val downloadManager =
            requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadId = downloadManager.enqueue(request)

        Toaster.b(R.string.start_downloading_update)
        Log.d(logTag, "开始下载 APK: url=$url, fileName=$apkFileName, downloadId=$downloadId")

        downloadReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
                    val completeDownloadId =
                        intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                    if (completeDownloadId == downloadId) {
                        val apkFile = File(
                            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                            apkFileName
                        )
                        if (apkFile.exists()) {
                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                val apkUri = FileProvider.getUriForFile(
                                    context, "${context.packageName}.fileprovider", apkFile
                                )
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                setDataAndType(
                                    apkUri, "application/vnd.android.package-archive"
                                )
                            }
                            context.startActivity(intent)
                        } else {
                            Toaster.b(R.string.download_file_not_exist)
                        }
                    }
                }
            }
        }

        // 使用 ContextCompat 注册广播接收器
        ContextCompat.registerReceiver(
            requireContext(),
            downloadReceiver!!,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }


}
