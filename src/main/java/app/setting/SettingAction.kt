/*
 * Runs one of two settings commands when called as a no-argument function. Action 0 logs the user
 * out through UserManager and finishes the hosting activity. Any other value clears the internal
 * and external cache directories, then calls the fragment's onCacheCleared.
 */
package app.setting

import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import com.ly.gym.R
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.app.core.util.deleteRecursively
import com.ly.gym.ui.fragment.setting.SettingFragment
import me.hgj.jetpackmvvm.ext.view.a

class SettingAction(
    private val fragment: SettingFragment,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
            when (action) {
                0 -> {
                    UserManager.logout()
                    fragment.activity?.finish()
                }
                else -> {
                    // 清除应用程序缓存
                    fragment.activity?.apply {
                        // Cache files are deleted only when the fragment is attached to an
                        // AppCompatActivity; otherwise control skips straight to onCacheCleared.
                        if (this is AppCompatActivity) {
                            cacheDir.deleteRecursively() // 清空应用程序缓存

                            // 清空应用程序外部缓存
                            if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
                                // With external storage unmounted, the failure string goes to a
                                // only when there is no external cache directory.
                                if (externalCacheDir == null) {
                                    a(getString(R.string.clear_cache_failed))
                                }
                            } else {
                                externalCacheDir?.let {
                                    if (it.deleteRecursively()) {
                                        a(getString(R.string.clear_cache_success))
                                    }
                                }
                            }
                        }
                    }
                    // This runs after the cache step even when no activity was attached or nothing
                    // was deleted.
                    fragment.onCacheCleared()
                }
            }
            }
        }
