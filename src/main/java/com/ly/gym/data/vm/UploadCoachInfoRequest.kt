/*
 * Holds the seventeen inputs of a coach upload and, on invoke, stores a lambda in b that passes
 * sixteen of them to viewModel.uploadCoachInfo. It sets d to 1 and c from the upload resource. The
 * lists are kept as given and are not copied here, so the lambda sees whatever they contain when
 * it runs.
 */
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
    private val priceContent: String,
    private val venues: ArrayList<Venue>,
    private val skillList: ArrayList<Tag>,
    private val selectedCategoryIndexes: Set<Int>,
    private val mediaList: ArrayList<GridMedia>,
    private val videos: ArrayList<GridMedia>,
    private val viewModel: RegisterCoachViewModel,
    private val coach: Coach?,
    private val name: String,
    private val sex: String,
    private val phone: String,
    private val headerImg: String,
    private val province: String,
    private val city: String,
    private val intro: String,
    private val availableTime: String,
    private val context: Context,
) : (Any) -> Unit {
    override fun invoke(param: Any) {
        val dsl = param as RequestParameterDsl
        // Arguments follow constructor order minus viewModel, and coach may be null.
        dsl.b = {
            viewModel.uploadCoachInfo(
            priceContent, venues, skillList, selectedCategoryIndexes, mediaList, videos,
            coach, name, sex, phone, headerImg, province, city, intro, availableTime,
            context,
        )
        }
        dsl.d = 1
        dsl.c = b(R.string.upload_loading)
    }
}
