/*
 * Runs a no-argument action chosen by kind. Only kind 1 does anything: it copies the error log
 * text held in owner to the clipboard, shows a toast, then tries to open a chat link. Any other
 * kind returns null.
 */
package androidx.navigation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri

import androidx.core.content.ContextCompat

import com.hjq.toast.Toaster
import com.ly.gym.R
import com.ly.gym.ui.activity.ErrorActivity





class c_2(val kind: Int, val owner: Any?, val arg0: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            1 -> {
                val clip = ClipData.newPlainText("errorLog", owner as String)
                val act = arg0 as ErrorActivity

                val m = ContextCompat.getSystemService(act, ClipboardManager::class.java)
                // If no clipboard service is found, the copy is skipped but the toast still shows.
                m?.setPrimaryClip(clip)
                Toaster.c(act.getString(R.string.error_log_copied))

                try {
                    val uri = Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    act.startActivity(intent)
                } catch (e: Exception) {
                    Toaster.c(act.getString(R.string.install_qq_first))
                }
                return Unit
            }
            else -> null
        }
    }
}
