package androidx.navigation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri

import androidx.core.content.ContextCompat

import com.hjq.toast.Toaster
import com.ly.gym.R
import com.ly.gym.ui.activity.ErrorActivity

import java.io.IOException

import kotlin.jvm.internal.Ref

import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer

import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import okhttp3.internal.platform.Platform

/**
 * Function0 counterpart of b_2. Kind selects the action, and owner and arg0 are cast per branch.
 */
class c_2(val kind: Int, val owner: Any?, val arg0: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> NavController.NavControllerNavigatorState.a(owner as NavController.NavControllerNavigatorState, arg0 as NavBackStackEntry)
            1 -> {
                // The log goes to the clipboard first, so it is copied even if the launch below
                // fails.
                val clip = ClipData.newPlainText("errorLog", owner as String)
                val act = arg0 as ErrorActivity

                val m = ContextCompat.getSystemService(act, ClipboardManager::class.java)
                m?.setPrimaryClip(clip)
                Toaster.c(act.getString(R.string.error_log_copied))

                // startActivity throws when no app handles this scheme. The toast then asks the
                // user to install one.
                try {
                    val uri = Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    act.startActivity(intent)
                } catch (e: Exception) {
                    Toaster.c(act.getString(R.string.install_qq_first))
                }
                return Unit
            }
            2 -> {
                // The descriptor is sized to the constant count and gets one element name per
                // constant, in array order.
                val elements = (owner as EnumSerializer<*>).a
                ((EnumDescriptor(arg0 as String, elements.size)).let { enumDescriptor: EnumDescriptor ->
                    for (element in elements) {
                        enumDescriptor.i((element as Enum<*>).name)
                    }
                    enumDescriptor
                } as EnumDescriptor).also {
                    return it
                }
            }
            3 -> {
                with (owner as Http2Connection) {
                    try {
                        // A listener failure closes only this stream with PROTOCOL_ERROR. An
                        // IOException from that close is ignored.
                        d.c((arg0 as Http2Stream))
                    } catch (e: IOException) {
                        Platform.a.i(4, "Http2Connection.Listener failure for ${f}", e)
                        try {
                            (arg0 as Http2Stream).c(ErrorCode.PROTOCOL_ERROR, e)
                        } catch (ignored: IOException) {
                        }
                    }
                }
                Unit
            }
            4 -> {
                // ObjectRef lets the merged settings be shared with the task queued below.
                val peerSettings = Ref.ObjectRef<Settings>()
                val connection = (owner as Http2Connection.ReaderRunnable).`this$0`
                val delta: Long
                val streamsToNotify: Array<Http2Stream>?
                synchronized(connection.C) {
                    synchronized(connection) {
                        val dUpdate = connection.x
                        // The merged settings start from the current peer settings, and the
                        // received frame is applied on top.
                        val merged = Settings()
                        merged.b(dUpdate)
                        merged.b(arg0 as Settings)
                        peerSettings.element = merged
                        // Delta is the change in a(). For example, 65535 before and 100000 after
                        // gives 34465, which is added to every open stream.
                        delta = merged.a().toLong() - dUpdate.a()
                        // No stream needs updating when the value is unchanged or no streams are
                        // open.
                        streamsToNotify = if (delta == 0L || connection.e.isEmpty()) {
                            null
                        } else {
                            connection.e.values.toTypedArray()
                        }
                        connection.x = peerSettings.element
                        // The listener callback is queued rather than run while the locks are
                        // held.
                        TaskQueue.c(connection.p, "${connection.f} onSettings", c_2(5, connection, peerSettings), 6)
                    }
                    try {
                        connection.C.a(peerSettings.element)
                    } catch (e: IOException) {
                        connection.a(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
                    }
                }
                if (streamsToNotify != null) {
                    for (stream in streamsToNotify) {
                        // Streams are adjusted outside the connection locks, each under its own
                        // lock. Waiters are woken only when delta is positive.
                        synchronized (stream) {
                            stream.h += delta
                            if (delta > 0L) (stream as java.lang.Object).notifyAll()
                        }
                    }
                }
                Unit
            }
            else -> {
                val connection = owner as Http2Connection
                // Hands the listener the settings merged by the kind 4 branch.
                connection.d.b(connection, (arg0 as Ref.ObjectRef<Settings>).element)
                Unit
            }
        }
    }
}
