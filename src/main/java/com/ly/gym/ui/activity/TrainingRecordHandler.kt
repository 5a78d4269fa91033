/*
 * Binds training record results for TrainingRecordActivity, with each instance fixed to one
 * caseId. Case 0 fills the a field with an androidx.navigation.b_2 built from 3, the activity and
 * an empty HashMap, not with an instance of this class. Case 2 passes the received list unchanged
 * to inOutAdapter.submitList.
 */
package com.ly.gym.ui.activity

import com.ly.gym.data.model.bean.InOutRecord
import me.hgj.jetpackmvvm.core.data.ApiResultObserver

/**
 * Cases 0 and 1 wire observers with error dispatchers 14 and 15. Case 1 chains to case 2, which
 * expects a List of InOutRecord.
 */
class TrainingRecordHandler(
    private val activity: TrainingRecordActivity,
    private val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (caseId) {
            0 -> {
                val it = p as ApiResultObserver<Any?>
                it.a = androidx.navigation.b_2(3, activity, HashMap<String, Any>())
                it.b = ErrorToastAndBindDispatcher(14)
            }
            1 -> {
                val it = p as ApiResultObserver<Any?>
                it.a = TrainingRecordHandler(activity, 2)
                it.b = ErrorToastAndBindDispatcher(15)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = p as List<InOutRecord>
                activity.inOutAdapter.submitList(list)
            }
        }
    }
}
