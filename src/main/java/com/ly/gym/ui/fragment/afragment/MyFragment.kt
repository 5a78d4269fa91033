package com.ly.gym.ui.fragment.afragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.RenderEffect
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BottomDialogSlideEventLifecycleCallback
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseFragment
import com.ly.gym.app.core.util.Constants
import com.ly.gym.app.core.util.DistanceUtils
import com.ly.gym.app.core.util.FileUtils
import com.ly.gym.app.core.util.Host
import com.ly.gym.app.core.util.SPUtil
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.data.model.bean.CardStatus
import com.ly.gym.data.model.bean.CardType
import com.ly.gym.data.model.bean.MemberCard
import com.ly.gym.data.model.entity.UserInfo
import com.ly.gym.data.vm.MyViewModel
import com.ly.gym.databinding.DialogGuidanceVideoBinding
import com.ly.gym.databinding.FragmentMyBinding
import com.ly.gym.ui.activity.AddFaceActivity
import com.ly.gym.ui.activity.AloneRenewalActivity
import com.ly.gym.ui.activity.FeedBackActivity
import com.ly.gym.ui.activity.MyOrderActivity
import com.ly.gym.ui.activity.MyTrainRecordActivity
import com.ly.gym.ui.activity.NearByGymActivity
import com.ly.gym.ui.activity.PrivacyPolicyActivity
import com.ly.gym.ui.activity.ScannerActivity
import com.ly.gym.ui.activity.WebActivity
import com.ly.gym.ui.dialog.VerifyCouponDialog
import me.hgj.jetpackmvvm.core.a
import me.hgj.jetpackmvvm.core.data.a
import me.hgj.jetpackmvvm.ext.util.a
import me.hgj.jetpackmvvm.ext.util.b
import me.hgj.jetpackmvvm.widget.alpha.UIImageView
import java.io.IOException

class MyFragment : BaseFragment<MyViewModel, FragmentMyBinding>() {

    private var couponDialog: VerifyCouponDialog? = null

    private var nameView: TextView? = null
    private var addressView: TextView? = null
    private var distanceView: TextView? = null

    private var avatarBitmap: Bitmap? = null
    private val TAG = "MyFragment"

    lateinit var mplayer: SimpleExoPlayer
    /**
     * Both observers are bound to the view lifecycle, so they stop before the binding is
     * destroyed.
     */
    override fun observeLiveData() {
        // Each user info change re-renders the header, including the logged-out state when the
        // value is null.
        UserManager.userInfoLiveData.observe(viewLifecycleOwner, Observer { userInfo -> showUserInfo(userInfo) })
        UserManager.venueLiveData.observe(viewLifecycleOwner, Observer { refreshVenueInfo() })
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.llGrouponVerification.visibility = View.VISIBLE
        binding.placeholder1.visibility = View.GONE

        // One player is shared by every guidance dialog opened from this fragment. It is paused in
        // onPause and released only in onDestroy.
        mplayer = SimpleExoPlayer.Builder(requireContext()).build()

        //团购核销
        binding.llGrouponVerification.setOnClickListener {
            showVerifyDialog()
        }
        //我的订单
        binding.llMyOrder.setOnClickListener {
            // Actions that need an account send the user to login and stop there.
            if (!checkLogin()) {
                UserManager.tologin()
                return@setOnClickListener
            }
            val bundle = bundleOf("type" to 0)
            startActivity(MyOrderActivity::class.java, bundle)
        }
        //教练核销
        binding.llCoachVerify.setOnClickListener {
            //申请成为教练
            if (!checkLogin()) {
                UserManager.tologin()
                return@setOnClickListener
            }
            showApplyVerifyCoachDialog()
        }
        //智能工具修复
        binding.llToolsFix.setOnClickListener {
            if (!checkLogin()) {
                UserManager.tologin()
                return@setOnClickListener
            }

        }
        //意见建议
        binding.llSuggest.setOnClickListener {
            //意见建议页面
            if (!checkLogin()) {
                UserManager.tologin()
                return@setOnClickListener
            }
            startActivity(FeedBackActivity::class.java)
        }

        //更换头像
        binding.imgHead.setOnClickListener {
            if (!checkLogin()) {
                UserManager.tologin()
                return@setOnClickListener
            }
            showModifyHeadDialog()
        }
        //立即登录
        binding.loginView.setOnClickListener {
            //立即登录
            UserManager.tologin()
        }
        //人脸采集
        binding.llAddFace.setOnClickListener {
            if (!checkLogin()) {
                UserManager.tologin()
                return@setOnClickListener
            }
            startActivity(AddFaceActivity::class.java)
        }
        //点击姓名，弹出当前场馆dialog
        binding.tvName.setOnClickListener {
            if (!checkLogin()) {
                UserManager.tologin()
                return@setOnClickListener
            }
            // Shown when no venue is currently set.
            var venueName = "没有匹配场馆"
            val venue = UserManager.getVenue()
            if (venue != null){
                venueName = venue.name.toString()
            }
            MessageDialog.show(venueName, "选择其他场馆")
                .setTitle("您当前所在场馆为:")
                .setCancelable(true)
                .setOkButton("选择场馆", object :OnDialogButtonClickListener<MessageDialog>{
                    override fun onClick(baseDialog: MessageDialog, v: View?): Boolean {
                        val intent = Intent(requireContext(), NearByGymActivity::class.java)
                        intent.putExtra("isChange", true)
                        startActivity(intent)
                        return false
                    }
                })
        }
        //wifi万能密码
        binding.llWifiPassword.setOnClickListener {
            if (!checkLogin()) {
                UserManager.tologin()
                return@setOnClickListener
            }
            MessageDialog()
                .setTitle("温馨提示")
                .setMessage("请扫描前台或者展示屏WIFI二维码获取上网信息")
                .setOkButtonClickListener(object :OnDialogButtonClickListener<MessageDialog>{
                    override fun onClick(baseDialog: MessageDialog, v: View?): Boolean {
                        val intent = Intent(requireContext(), ScannerActivity::class.java)
                        // Started from the fragment, not the activity, so the result comes back to
                        // this fragment's onActivityResult with request code 1.
                        this@MyFragment.startActivityForResult(intent,1)
                        return false
                    }
                }).setOkButton("扫一扫").show()
        }
        //训练记录
        binding.llTrainRecord.setOnClickListener {
            if (!checkLogin()) {
                UserManager.tologin()
                return@setOnClickListener
            }
            startActivity(MyTrainRecordActivity::class.java)
        }

        /**
         * 条款
         */
        binding.llUserPolicy.setOnClickListener {
            val intent = Intent(requireContext(), PrivacyPolicyActivity::class.java)
            startActivity(intent)
        }
        /**
         * 关于我们
         */
        binding.llAboutUs.setOnClickListener {
            val intent = Intent()
            intent.setClass(requireContext(), WebActivity::class.java)
            val um = UserManager.getUserInfo()
            var phone = ""
            var account = ""
            um?.memMember?.let {
                phone = it.phone.toString()
                account = it.account.toString()
            }
            // Parameters are concatenated without encoding. With no saved venue and no member, the
            // result ends in "&mgymId=0&userPhone=".
            var url: String = Host.h5Page + "/pages/aboutus/index?server-host=" + Host.host + "&mgymId=" +
                    SPUtil.getString(Constants.DEFAULT_VENUE_ID, "0") + "&userPhone=" + phone

            // userNumber is added only for a non-empty account, so it is left out when there is no
            // member.
            if (!TextUtils.isEmpty(account)) {
                url += "&userNumber=$account"
            }

            intent.putExtra(Constants.WebUrl, url)
            startActivity(intent)
        }
        /**
         * 合作伙伴
         */
        binding.llPartner.setOnClickListener {
            val intent = Intent()
            intent.setClass(requireContext(), WebActivity::class.java)
            val um = UserManager.getUserInfo()
            var phone = ""
            var account = ""
            um?.memMember?.let {
                phone = it.phone.toString()
                account = it.account.toString()
            }
            var url: String = Host.h5Page + "/pages/partner/index?server-host=" + Host.host + "&mgymId=" +
                    SPUtil.getString(Constants.DEFAULT_VENUE_ID, "0") + "&userPhone=" + phone

            if (!TextUtils.isEmpty(account)) {
                url += "&userNumber=$account"
            }
            intent.putExtra(Constants.WebUrl, url)
            startActivity(intent)
        }
        /**
         * 线上购买
         */
        binding.llOnlineBuy.setOnClickListener {
            //线上购买页面
            val intent = Intent()
            intent.setClass(requireContext(), WebActivity::class.java)
            val um = UserManager.getUserInfo()
            var phone = ""
            var account = ""
            um?.memMember?.let {
                phone = it.phone.toString()
                account = it.account.toString()
            }
            var url: String = Host.h5Page + "/pages/discount/index?server-host=" + Host.host + "&mgymId=" +
                    SPUtil.getString(Constants.DEFAULT_VENUE_ID, "0") + "&userPhone=" + phone

            if (!TextUtils.isEmpty(account)) {
                url += "&userNumber=$account"
            }

            intent.putExtra(Constants.WebUrl, url)
            startActivity(intent)
        }
        /**
         * 联系支持
         */
        binding.llContactSupport.setOnClickListener {
            if (!checkLogin()) {
                UserManager.tologin()
                return@setOnClickListener
            }
            //联系支持页面
            val intent = Intent()
            intent.setClass(requireContext(), WebActivity::class.java)
            val um = UserManager.getUserInfo()
            var phone = ""
            var account = ""
            um?.memMember?.let {
                phone = it.phone.toString()
                account = it.account.toString()
            }
            var url: String = Host.h5Page + "/pages/customer/index?server-host=" + Host.host + "&mgymId=" +
                    SPUtil.getString(Constants.DEFAULT_VENUE_ID, "0") + "&userPhone=" + phone

            if (!TextUtils.isEmpty(account)) {
                url += "&userNumber=$account"
            }
            intent.putExtra(Constants.WebUrl, url)
            startActivity(intent)
        }
        /**
         * 场馆内指引
         */
        binding.llInBranchGuidance.setOnClickListener {
            showGuidanceVideoDialog()
        }
        /**
         * 免押金学生验证
         */
        binding.llStudentVerify.setOnClickListener {
            if (!checkLogin()) {
                UserManager.tologin()
                return@setOnClickListener
            }
            //学生验证页面
            val intent = Intent()
            intent.setClass(requireContext(), WebActivity::class.java)
            val um = UserManager.getUserInfo()
            var phone = ""
            var account = ""
            um?.memMember?.let {
                phone = it.phone.toString()
                account = it.account.toString()
            }
            // Unlike the other H5 pages opened here, this URL carries no server-host parameter.
            var url: String = Host.h5Page + "/pages/ychMember/index?mgymId=" +
                    SPUtil.getString(Constants.DEFAULT_VENUE_ID, "0") + "&userPhone=" + phone

            if (!TextUtils.isEmpty(account)) {
                url += "&userNumber=$account"
            }
            intent.putExtra(Constants.WebUrl, url)
            startActivity(intent)
        }

        // Renders the cached user immediately instead of waiting for the LiveData to emit.
        showUserInfo(UserManager.getUserInfo())
    }

    /**
     * Member cards are fetched on first visibility, not in initView.
     */
    override fun lazyLoad() {
        loadMemberCards()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Log.i(TAG, "------>requestCode:${requestCode}resultCode:${resultCode}")

        // Cancelled or empty results are ignored for every request code.
        if (resultCode == AppCompatActivity.RESULT_OK && data != null) {
            if (requestCode == 1) {
                // The scanned text goes into the coupon input only if couponDialog has already
                // been created. Otherwise the result is dropped.
                val qrcode = data.getStringExtra("SCAN_RESULT")
                couponDialog?.apply {
                    val view = this.couponInput
                    if (view != null) {
                        view.setText(qrcode)
                    }
                }
            } else if (requestCode == 10) {
                val selectedImageUri = data.data
                // Request code 10 must return a content Uri in data.data. Without one, nothing is
                // decoded or uploaded.
                if (selectedImageUri == null) {
                    a("selectedImageUri == null")
                    return
                }

                // A decode failure is only logged. avatarBitmap keeps its old value and the file
                // upload below still runs.
                try {

                    val bitmap = MediaStore.Images.Media.getBitmap(
                        requireContext().contentResolver,
                        selectedImageUri
                    )
                    avatarBitmap = bitmap
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                val context = requireContext()
                val file = FileUtils.getFileFromUri(context, selectedImageUri)
                // The avatar is replaced only once the upload result arrives, and it shows
                // whatever avatarBitmap holds then. If decoding threw above, that is the previous
                // bitmap, or null on the first try.
                viewModel.uploadHeader(file).a(viewLifecycleOwner) {
                    binding.imgHead.setImageBitmap(avatarBitmap)
                }
            } else if (requestCode == 11) {
                // Request code 11 expects a Bitmap under the "data" extra. Missing extras throw
                // here, because of the non-null assertion.
                val img = data.extras!!["data"] as Bitmap?
                binding.imgHead.a(img)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released here rather than when the view is destroyed, so the same player outlives view
        // recreation.
        mplayer.release()
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses whenever the fragment leaves the foreground, even if the guidance dialog
        // is still showing.
        mplayer.pause()
    }

    override fun loadMemberCards() {
        val userInfo = UserManager.getUserInfo()
        // Cards are fetched only when both cached user info and a non-empty token exist. Otherwise
        // the card area and the header are reset to the logged-out state.
        if (userInfo != null && SPUtil.getString("token").isNotEmpty()) {
            // Only cards in USING status are requested.
            val state = CardStatus.USING.displayName
            viewModel.searchMemberCards(
                true,
                true,
                state
            ).a(viewLifecycleOwner) { result ->
                showMemberCards(result.appWolfMemCards?.records ?: emptyList())
            }
        } else {
            showMemberCards(listOf())
            showUserInfo(null)
        }
    }

    /****************************************************************************
     *  团购核销
     ***************************************************************************/

    /**
     * 显示团购核销dialog
     */
    @SuppressLint("ResourceType")
    private fun showVerifyDialog() {
        // One dialog instance is kept for the fragment's life, so a scan result from
        // onActivityResult can reach its couponInput.
        if (couponDialog == null) {
            couponDialog = VerifyCouponDialog();
        }
        couponDialog?.showDialog(childFragmentManager)
    }

    /**
     * 显示视频指引
     */
    @SuppressLint("ResourceType")
    private fun showGuidanceVideoDialog() {
        CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_guidance_video) {
                override fun c(v: View, dialog: CustomDialog) {

                    val bind: DialogGuidanceVideoBinding = DialogGuidanceVideoBinding.bind(v)
                    b(bind.closeView) {
                        dialog.dismiss()
                    }
                    // The player is attached again on every bind. setMediaItem replaces the
                    // previous item, and prepare starts loading it from the beginning.
                    bind.playerView.player = mplayer

                    val mediaItem =
                        MediaItem.fromUri(Uri.parse("https://media.gym.example/video/guidance.mp4"))

                    mplayer.setMediaItem(mediaItem)
                    mplayer.prepare()
                    mplayer.play()
                }

            }).setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
                override fun b(dialog: CustomDialog?) {
                    // RenderEffect exists only from API 31, so older devices get no blur. The blur
                    // is set on the first child of the decor view and stays until the callback
                    // below sets it back to null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        requireActivity().window.decorView.let {
                            (it as ViewGroup).getChildAt(0).setRenderEffect(
                                RenderEffect.createBlurEffect(
                                    10F,
                                    10F,
                                    Shader.TileMode.CLAMP
                                )
                            )
                        }
                    }
                }

                override fun a(dialog: CustomDialog?) {
                    // Stopping here keeps audio from running after the dialog closes. The next
                    // bind sets the item and prepares it again.
                    mplayer.stop()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        requireActivity().window.decorView.let { (it as ViewGroup).getChildAt(0).setRenderEffect(null) }
                    }
                }

            }).show()
    }

    /****************************************************************************
     *  头像Dialog
     ***************************************************************************/

    /**
     * 显示修改头像Dialog
     */
    @SuppressLint("ResourceType")
    private fun showModifyHeadDialog() {
        BottomDialog.build()
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_modify_head) {
                override fun c(v: View, dialog: BottomDialog) {
                    val wechatLayout: LinearLayout = v.findViewById(R.id.llWechat)
                    val wechatHead: UIImageView = v.findViewById(R.id.imgWechatHead)
                    val takePhoto: TextView = v.findViewById(R.id.tvTakePhoto)
                    val selectPic: TextView = v.findViewById(R.id.tvPic)
                    val cancel: TextView = v.findViewById(R.id.tvNo)

                    takePhoto.setOnClickListener {
                    }

                    selectPic.setOnClickListener {
                    }

                    cancel.setOnClickListener {
                        dialog.dismiss()
                    }
                }
            })
            .setDialogLifecycleCallback(object : BottomDialogSlideEventLifecycleCallback<BottomDialog>() {
                override fun c(dialog: BottomDialog?) {
                }

                override fun d(dialog: BottomDialog?, event: MotionEvent) {
                }
            })
            .show()
    }

    /****************************************************************************
     *  成为教练Dialog
     ***************************************************************************/

    @SuppressLint("ResourceType")
    private fun showApplyVerifyCoachDialog() {
        // An existing coach is told so, and the certification dialog is skipped.
        if (checkIsCoach()) {
            showToast("您已经是教练啦")
            return
        }
        //申请成为教练
        MessageDialog.show(
            resources.getString(R.string.system_tips),
            resources.getString(R.string.no_coach_tips),
            resources.getString(R.string.certify_now)
        ).setOkButtonClickListener { baseDialog, view ->
            showCoach()
            false
        }
    }

    /**
     * The argument only decides which branch runs. The name, phone and avatar shown are read again
     * from UserManager.getUserInfo().
     */
    fun showUserInfo(userInfo: UserInfo?) {

        if(userInfo != null){
            UserManager.getUserInfo()?.memMember?.headerImg?.let {
                binding.imgHead.a(it)
            }
            val name = UserManager.getUserInfo()?.memMember?.name
            binding.tvName.text = name
            binding.tvPhone.text = UserManager.getUserInfo()?.memMember?.phone

            binding.tvName.setTextColor(a(R.color.black))
            binding.layoutVipBecome.setBackgroundResource(R.mipmap.bg_my_vip)
            binding.llBeVip.visibility = View.VISIBLE
            binding.loginView.visibility = View.GONE
            // The click target is reassigned on every call, so llBeVip always matches the current
            // login state: renewal when logged in, login otherwise.
            binding.llBeVip.setOnClickListener {
                val intent = Intent(requireContext(), AloneRenewalActivity::class.java)
                intent.putExtra("type", 2)
                startActivity(intent)
            }
        }else{
            binding.imgHead.a(R.mipmap.bg_head)
            binding.tvName.text = b(R.string.please_login_first)
            binding.tvPhone.text = ""
            binding.tvName.setTextColor(a(R.color.white))
            binding.layoutVipBecome.setBackgroundResource(R.mipmap.bg_vip_no_login)
            binding.loginView.visibility = View.VISIBLE
            binding.llBeVip.visibility = View.GONE

            binding.llBeVip.setOnClickListener {
                UserManager.tologin()
            }
        }

    }

    fun showMemberCards(memberCards: List<MemberCard>) {
        binding.imgMore.setColorFilter(a(R.color.text_gray))
        if ((memberCards.isEmpty())) {
            binding.layoutVip.visibility = View.GONE
            binding.layoutVipBecome.visibility = View.VISIBLE

            var layoutParams=binding.cardLayoutAlways.layoutParams
            var p:ViewGroup.MarginLayoutParams=layoutParams as ViewGroup.MarginLayoutParams

            // applyDimension converts dp to pixels for the current density. For example, 16dp at
            // density 2.0 gives 32px, and toInt truncates any fraction.
            p.topMargin=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,16f, a().resources.displayMetrics).toInt()
            binding.cardLayoutAlways.layoutParams=p
        } else {
            binding.layoutVip.visibility = View.VISIBLE
            binding.layoutVipBecome.visibility = View.GONE

            binding.llMoreVip.setOnClickListener {
                //查看更多vip卡
                val intent = Intent(requireContext(), AloneRenewalActivity::class.java)
                intent.putExtra("type", 2)
                startActivity(intent)
            }

            var layoutParams=binding.cardLayoutAlways.layoutParams
            var p:ViewGroup.MarginLayoutParams=layoutParams as ViewGroup.MarginLayoutParams
            // The larger margin leaves room for the VIP card layout above. For example, 76dp at
            // density 3.0 gives 228px.
            p.topMargin=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,76f, a().resources.displayMetrics).toInt()
            binding.cardLayoutAlways.layoutParams=p

            // Only the first card returned is displayed. The list is non-empty in this branch.
            val card = memberCards[0]
            binding.tvCardName.text = card.wolfCard.name
            binding.tvCardDesc.text = card.wolfCard.info

            // Count cards show remaining uses. All other card types show a validity range instead.
            if (CardType.CK.value == card.wolfCard.cardType) {
                binding.llCount.visibility = View.VISIBLE
                binding.llTimeCardExpire.visibility = View.GONE
                binding.tvCount.text = card.remainTimes
            } else {
                binding.llCount.visibility = View.GONE
                binding.llTimeCardExpire.visibility = View.VISIBLE
                // Builds "<validStartTime>~<validTime>". A null field appears as the text "null".
                val time = "${card.validStartTime}" + "~" + "${card.validTime}"
                binding.tvTime.text = time
            }
        }
    }

    fun refreshVenueInfo() {
        // Each label is updated only if it has been assigned. The distance falls back to 0.0 when
        // there is no venue or no distance.
        nameView?.let {
            nameView!!.text = UserManager.getVenue()?.name
        }
        addressView?.let {
            addressView!!.text = UserManager.getVenue()?.address
        }

        distanceView?.let {
            distanceView!!.text = DistanceUtils.formatDistance(UserManager.getVenue()?.distance ?: 0.0)
        }
    }

}
