package com.ly.gym.data.vm

import android.content.Context
import com.ly.gym.R
import com.ly.gym.data.model.bean.Coach
import com.ly.gym.data.model.bean.Tag
import com.ly.gym.data.model.bean.Venue
import com.priromex.common.entity.GridMedia
import me.hgj.jetpackmvvm.core.data.RequestParameterDsl
import me.hgj.jetpackmvvm.ext.util.b

/**
 * uploadCoachInfo 请求
 */
class UploadCoachInfoRequest(
    private val firstText: String,
    private val firstList: ArrayList<Venue>,
    private val secondList: ArrayList<Tag>,
    private val itemSet: Set<Int>,
    private val thirdList: ArrayList<GridMedia>,
    private val fourthList: ArrayList<GridMedia>,
    private val viewModel: RegisterCoachViewModel,
    private val coach: Coach?,
    private val secondText: String,
    private val thirdText: String,
    private val fourthText: String,
    private val fifthText: String,
    private val sixthText: String,
    private val seventhText: String,
    private val eighthText: String,
    private val ninthText: String,
    private val context: Context,
) : (Any) -> Unit {
    /**
     * Nothing is uploaded here. The lambda runs uploadCoachInfo later with all seventeen values,
     * in this exact order.
     */
    override fun invoke(param: Any) {
        val dsl = param as RequestParameterDsl
        // Unlike the other requests, this lambda reads the fields directly, so it captures this
        // request itself.
        dsl.b = {
            viewModel.uploadCoachInfo(
            firstText, firstList, secondList, itemSet, thirdList, fourthList,
            coach, secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText, ninthText,
            context,
        )
        }
        dsl.d = 1
        dsl.c = b(R.string.upload_loading)
    }
}
