/*
 * Fills CoachInfoActivity from a CoachResponse. Case 0 puts a case-1 instance in the observer's a
 * field and ErrorToastAndBindDispatcher(2) in b. Case 1 stores the coach on the activity and
 * rebuilds the photo fragment's list and its image slots. It then hands the coach to the video
 * fragment and binds the header, gender icon, tags, text fields, contact button and venue count.
 * The count lives in a Ref.IntRef shared with the DialogClickListener on llBranchTotal, so a later
 * click sees the value set here.
 */
package com.ly.gym.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ly.gym.R
import com.ly.gym.app.core.util.Constants
import com.ly.gym.data.model.bean.CoachResponse
import com.ly.gym.data.model.bean.MyData
import com.kongzue.dialogx.dialogs.MessageDialog
import kotlin.jvm.internal.Ref
import me.hgj.jetpackmvvm.core.data.ApiResultObserver
import me.hgj.jetpackmvvm.ext.util.a
import me.hgj.jetpackmvvm.ext.util.b

class CoachInfoHandler(
    private val activity: CoachInfoActivity,
    private val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (caseId) {
            0 -> {
                val it = p as ApiResultObserver<Any?>
                it.a = CoachInfoHandler(activity, 1)
                it.b = ErrorToastAndBindDispatcher(2)
            }
            else -> {
                val it = p as CoachResponse
                val coach = it.coach
                activity.coach = coach
                // 获取 ViewPager 适配器
                val adapter = activity.viewPagerAdapter
                // 获取 Fragment 实例
                val photoFragment = adapter.photoFragment
                val mPhotos = photoFragment.photos
                // The shared photo list is cleared first, so a repeated response replaces the list
                // instead of appending to it. Each image takes its position as a Long id; for
                // example, the third image becomes MyData(2, url).
                mPhotos.clear()
                coach.introImages?.forEachIndexed { index, image ->
                    val data = MyData(index.toLong(), image.url)
                    mPhotos.add(data)
                }

                // 使用 forEachIndexed 遍历图片
                mPhotos.forEachIndexed { index, myData ->
                    when (index) {
                        0 -> {
                            photoFragment.L().ivLeftBig.a((myData as MyData).url)
                            photoFragment.L().cardLeftBig.visibility = View.VISIBLE
                        }

                        1 -> {
                            photoFragment.L().ivRightRow1_1.a((myData as MyData).url)
                            photoFragment.L().cardRightRow1_1.visibility = View.VISIBLE
                        }

                        2 -> {
                            photoFragment.L().ivRightRow1_2.a((myData as MyData).url)
                            photoFragment.L().cardRightRow1_2.visibility = View.VISIBLE
                        }

                        3 -> {
                            photoFragment.L().ivRightRow1_3.a((myData as MyData).url)
                            photoFragment.L().cardRightRow1_3.visibility = View.VISIBLE
                        }

                        4 -> {
                            photoFragment.L().ivRightRow2_1.a((myData as MyData).url)
                            photoFragment.L().cardRightRow2_1.visibility = View.VISIBLE
                        }

                        5 -> {
                            photoFragment.L().cardRightRow2_2.visibility = View.VISIBLE
                        }
                    }
                }
                // The empty text follows the rebuilt list, so a coach with null or empty
                // introImages shows it.
                if (mPhotos.isEmpty()) {
                    photoFragment.L().picEmptyText.visibility = View.VISIBLE
                } else {
                    photoFragment.L().picEmptyText.visibility = View.GONE
                }
                val videoFragment = adapter.videoFragment
                videoFragment.showVideos(coach)
                val binding = activity.L()
                // 头像
                binding.img.a(coach.headerImg)
                // 姓名
                binding.tvName.text = coach.nickname
                // 头像
                binding.imgPic.a(coach.headerImg)
                val gender = coach.sex
                val current = Constants.currentLocation
                // Only sex equal to 1 gets the man icon. Every other value, including 0 or an
                // unknown code, gets the woman icon.
                if (gender == 1) {
                    binding.imgSex.a(R.mipmap.ic_man)
                } else {
                    binding.imgSex.a(R.mipmap.ic_woman)
                }

                // Old tag views are removed first, so re-binding does not duplicate tags.
                // Inflating with the flexbox as parent and attachToRoot false gives each tag the
                // parent's layout params before addView attaches it once.
                binding.flexboxTags.removeAllViews()
                coach.tags?.forEach {
                    val tagView = LayoutInflater.from(binding.root?.context).inflate(
                        R.layout.tag_item,
                        binding.flexboxTags,
                        false
                    ) as TextView
                    tagView.text = it
                    binding.flexboxTags.addView(tagView)
                }
                // 简介
                binding.tvDesc.text = coach.intro
                // 可约时间
                binding.tvTime.text = coach.availableTime

                // 联系教练：确认后拨打教练电话
                binding.btn.setOnClickListener {
                    // The message is the coach's raw phone string. Only the OK button gets a
                    // listener, which receives both the dialog and the coach.
                    val dialog = MessageDialog.show(b(R.string.hint), coach.phone, b(R.string.confirm), b(R.string.cancel))
                    dialog.setOkButtonClickListener(CoachDialPhoneListener(activity, dialog, coach))
                }

                // The count starts at 0 and is set only when availableVenues is non-empty; for
                // example, three venues give 3. It feeds the total-branch string and
                // DialogClickListener case 0, which toasts instead of opening the venue dialog
                // when the count is 0.
                val mPageNumber = Ref.IntRef()
                // 可预约品牌
                if (!coach.availableVenues.isNullOrEmpty()) {
                    coach.availableVenues?.let {
                        activity.availableBranchAdapter.submitList(it)
                        mPageNumber.element = it.size
                    }
                }
                val mBranchTotal =
                    activity.resources.getString(R.string.total_branch_available, mPageNumber.element)
                binding.tvBranchTotal.text = mBranchTotal
                binding.llBranchTotal.setOnClickListener(
                    DialogClickListener(mPageNumber, activity, coach, 0)
                )
            }
        }
    }
}
