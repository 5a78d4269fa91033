/*
 * Reports a finished payment to the server through CommonRespository.payCallback, then on the main
 * thread passes R.string.buy_card_success to Toaster.b, or on any exception passes
 * R.string.payment_confirm_failed and logs the failure.
 */
package com.ly.gym.app.core.util

import android.util.Log
import com.hjq.toast.Toaster
import com.ly.gym.R
import com.ly.gym.data.repository.request.CommonRespository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun confirmPaymentRequest(paymentId: String) {
    try {
        CommonRespository.payCallback(paymentId).await()
        withContext(Dispatchers.Main) {
            Toaster.b(R.string.buy_card_success)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            Toaster.b(R.string.payment_confirm_failed)
            Log.e("OnlineBuyFragment", "支付确认失败", e)
        }
    }
}
