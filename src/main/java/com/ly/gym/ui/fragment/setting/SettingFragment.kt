/*
 * Builds the settings screen from root_preferences and attaches click handlers by key. The "mode"
 * key opens a single-choice dialog, while "clearCache" and "logout" each go through confirm, which
 * runs its action only on the OK button. Each findPreference lookup is null-safe, so a key missing
 * from the XML is skipped. onCacheCleared runs once at creation to fill the cache summary and is
 * public so it can run again.
 */
package com.ly.gym.ui.fragment.setting

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.navigation.serialization.b_2
import app.setting.SettingAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.ly.gym.R
import com.ly.gym.app.core.util.getDirectorySize
import com.ly.gym.data.model.CacheConfig

/**
 * The settings of res/xml/root_preferences: theme mode (saved in CacheConfig.themeModel and
 * applied by b_2), clearing the cache (SettingAction 1) and logging out (SettingAction 0).
 */
class SettingFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.root_preferences, rootKey)
        // CacheConfig.themeModel indexes this array; getOrNull gives a null summary instead of
        // throwing when the stored index is out of range.
        val modes = resources.getStringArray(R.array.setting_modes)
        findPreference<Preference>("mode")?.apply {
            summary = modes.getOrNull(CacheConfig.themeModel)
            setOnPreferenceClickListener { preference ->
                MaterialDialog(requireContext()).show {
                    title(R.string.setting)
                    // The current mode is preselected. The chosen index and text are forwarded to
                    // b_2 bound to the clicked preference.
                    listItemsSingleChoice(items = modes.toList(), initialSelection = CacheConfig.themeModel) { dialog, index, text ->
                        b_2(preference, 0).invoke(dialog, index, text)
                    }
                }
                // Returning true marks the click as handled.
                true
            }
        }
        findPreference<Preference>("clearCache")?.setOnPreferenceClickListener {
            confirm(R.string.confirm_clear_cache, SettingAction(this, 1))
        }
        findPreference<Preference>("logout")?.setOnPreferenceClickListener {
            confirm(R.string.logout_action, SettingAction(this, 0))
        }
        onCacheCleared()
    }

    /**
     * The dialog is shown and true is returned at once; the action runs later, and only if OK is
     * pressed, while cancel just closes the dialog.
     */
    private fun confirm(message: Int, action: () -> Unit): Boolean {
        MaterialDialog(requireContext()).show {
            message(message)
            positiveButton(android.R.string.ok) { action() }
            negativeButton(android.R.string.cancel)
        }
        return true
    }

    /** Shows the size the cache has now. */
    fun onCacheCleared() {
        // The internal and external cache directories are added together in bytes before
        // conversion.
        val bytes = getDirectorySize(requireContext().cacheDir) + getDirectorySize(requireContext().externalCacheDir)
        // Bytes are divided by 1024 twice and shown with two decimals; for example, 1572864 bytes
        // becomes "1.50 MB".
        findPreference<Preference>("clearCache")?.summary = "%.2f MB".format(bytes / 1024.0 / 1024.0)
    }
}
