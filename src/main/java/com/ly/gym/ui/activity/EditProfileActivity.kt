/*
 * Lets the user edit a profile (avatar, nickname, gender, birthday, phone) and start account
 * deletion from one screen. initView looks up the views, builds the deletion prompt, sends a
 * view-model request for the profile and then wires the clickable views. Avatar images come back
 * through onActivityResult under request code 10 or 11, and both paths end in the same upload
 * request and callback. Fields such as genderIndex, genderOptions, countDownTimer and
 * countdownSeconds are left public because the gender menu listener and the delete dialog classes
 * read and write them.
 */
package com.ly.gym.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import com.drake.spannable.SpanUtilsKt
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.app.core.util.Constants
import com.ly.gym.app.core.util.FileUtils
import com.ly.gym.data.vm.EditProfileViewModel
import com.ly.gym.data.vm.CommonRequest
import com.ly.gym.data.vm.FileOrStringRequest
import com.ly.gym.databinding.ActivityEditProfileBinding
import com.ly.gym.R
import java.io.File
import java.io.IOException
import me.hgj.jetpackmvvm.core.data.RequestDslKt
import me.hgj.jetpackmvvm.core.data.ResultStateKt
import me.hgj.jetpackmvvm.ext.util.CommonExtKt
import me.hgj.jetpackmvvm.ext.util.ImageConfigKt
import me.hgj.jetpackmvvm.ext.util.LogExtKt
import me.hgj.jetpackmvvm.ext.view.TextViewExtKt
import me.hgj.jetpackmvvm.widget.alpha.UIImageView

class EditProfileActivity : BaseActivity<EditProfileViewModel, ActivityEditProfileBinding>() {

    // 头像
    private lateinit var avatarView: UIImageView

    // 编辑头像按钮
    private lateinit var editAvatarView: View

    // 昵称 EditText
    lateinit var etNickname: EditText

    // 性别父容器（点击弹菜单）
    private lateinit var llGender: View

    // 性别文字
    lateinit var tvGender: TextView

    // 生日
    private lateinit var llBirthday: View
    lateinit var tvBirthday: TextView

    // 手机号
    lateinit var etPhone: EditText

    // 保存 + 退出登录
    private lateinit var btnConfirm: TextView
    private lateinit var btnLogout: TextView

    /**
     * Holds the last picked image; a gallery image that fails to decode leaves the earlier value
     * in place.
     */
    var avatarBitmap: Bitmap? = null

    // 头像地址，保存资料时提交
    var avatarUrl: String? = null

    // 当前选中的性别下标
    var genderIndex = 0

    // 性别选项
    val genderOptions: Array<String> by lazy { androidx.camera.core.featuregroup.a_2(this, 9).invoke() as Array<String> }

    var birthday: String? = null

    // 注销确认按钮的倒计时
    var countDownTimer: CountDownTimer? = null

    // 倒计时秒数
    val countdownSeconds = 10


    /**
     * With the toolbar shown, its title comes from toolbarTitle.
     */
    override fun showToolbar(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The same colorPrimary-based value is passed as both the light and the dark scrim, so the
        // navigation bar style does not change with the theme.
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.auto(
                CommonExtKt.a(me.hgj.jetpackmvvm.R.color.colorPrimary),
                CommonExtKt.a(me.hgj.jetpackmvvm.R.color.colorPrimary)
            )
        )
        // Every lateinit field must be assigned here before onBindViewClick reads it; reading one
        // earlier throws UninitializedPropertyAccessException.
        avatarView = findViewById(R.id.iv_avatar)
        editAvatarView = findViewById(R.id.iv_edit_avatar)

        etNickname = findViewById(R.id.et_nickname)
        llGender = findViewById(R.id.ll_gender)
        tvGender = findViewById(R.id.tv_gender)

        etPhone = findViewById(R.id.et_phone)

        llBirthday = findViewById(R.id.ll_birthday)
        tvBirthday = findViewById(R.id.tv_birthday)

        btnConfirm = findViewById(R.id.btn_confirm)
        btnLogout = findViewById(R.id.btn_logout)

        val tvDelete = findViewById<TextView>(R.id.tvDelete)
        // The two strings are joined with no separator between them.
        val stringBuilder = StringBuilder()
        stringBuilder.append(getString(R.string.ly_no_use_app))
        stringBuilder.append(getString(R.string.delete_ly))
        tvDelete.text = stringBuilder.toString()
        //注销账号
        mDatabind.tvDelete.text =
            SpanUtilsKt.a(
                TextViewExtKt.b(mDatabind.tvDelete),
                CommonExtKt.b(R.string.delete_ly),
                EditProfileLambda(this, 6)
            )

        // Index 5 sets this listener apart from the indexes 0 to 4 used in onBindViewClick.
        mDatabind.tvDelete.setOnClickListener(
            EditProfileClickListener(
                this@EditProfileActivity,
                5
            )
        )

        //获取个人信息
        ResultStateKt.a(
            RequestDslKt.a(mViewModel, CommonRequest(1)),
            this@EditProfileActivity,
            EditProfileLambda(this@EditProfileActivity, 5)
        )

        // Runs last, after every view field it touches has been assigned.
        onBindViewClick()
    }

    /**
     * 初始化监听事件
     */
    fun onBindViewClick() {
        // One listener class serves every button, and the int from 0 to 4 tells it which view was
        // tapped.
        mDatabind.ivAvatar.setOnClickListener(EditProfileClickListener(this@EditProfileActivity,0))

        llGender.setOnClickListener(
            EditProfileClickListener(this@EditProfileActivity,1)
        )

        llBirthday.setOnClickListener(
            EditProfileClickListener(this@EditProfileActivity,2)
        )

        btnConfirm.setOnClickListener(
            EditProfileClickListener(this@EditProfileActivity,3)
        )

        btnLogout.setOnClickListener(
            EditProfileClickListener(this@EditProfileActivity,4)
        )
    }

    /**
     * The getter resolves the string again on every read.
     */
    override val toolbarTitle: String get() = CommonExtKt.b(R.string.person_info)

    /**
     * Handles only results with RESULT_OK and non-null data; any other request code falls into the
     * empty else branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("MyFragment", "------>requestCode:$requestCode" + "resultCode:" + resultCode)
        if (resultCode == Activity.RESULT_OK && data != null) {
            val currentLocation = Constants.currentLocation
            when (requestCode) {
                10 -> {//相册
                    //用户选择的图片的Uri
                    val selectedImageUri: Uri = data.data ?: run {
                        // With no Uri there is nothing to upload, so the method returns before any
                        // request is made.
                        LogExtKt.a("selectedImageUri == null")
                        return
                    }
                    // A decode failure is only printed, and the upload below still runs on the
                    // file taken from the Uri.
                    try {
                        avatarBitmap = MediaStore.Images.Media.getBitmap(contentResolver, selectedImageUri)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                    //上传头像
                    //把文件拿出来
                    val file =  FileUtils.getFileFromUri(this, selectedImageUri)
                    // The gallery and camera branches both build FileOrStringRequest with 0 and
                    // pass the result to EditProfileLambda with 0, so both uploads are handled the
                    // same way.
                    ResultStateKt.a(
                        RequestDslKt.a(mViewModel, FileOrStringRequest(file!!, mViewModel, 0)),
                        this@EditProfileActivity,
                        EditProfileLambda(this@EditProfileActivity, 0)
                    )
                }
                // Camera result: the Bitmap in the "data" extra is shown, saved to a file and
                // uploaded as a gallery pick is. extras!! throws if the result has no extras.
                11 -> {//拍照
                    val extras = data.extras
                    val imageBitmap = extras!!["data"] as Bitmap?
                    ImageConfigKt.a(mDatabind.ivAvatar, imageBitmap)
                    avatarBitmap = imageBitmap
                    // The file name is fixed, so each camera result overwrites the file written by
                    // the previous one.
                    val file = File(cacheDir, "avatar_photo.jpg")
                    // use closes the stream even if compress throws; quality 100 is the highest
                    // JPEG setting.
                    file.outputStream().use { imageBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                    ResultStateKt.a(
                        RequestDslKt.a(mViewModel, FileOrStringRequest(file, mViewModel, 0)),
                        this@EditProfileActivity,
                        EditProfileLambda(this@EditProfileActivity, 0)
                    )
                }
                else -> {}
            }
        }
    }
}
