/*
 * Reads the stored UI night-mode setting from a private preferences file, falling back to
 * AppCompat's no-night mode when nothing has been saved.
 */
package com.melvorix.torsaria.utils

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate

object SPHelper {

    @SuppressLint("ApplySharedPref")
    object Settings {
        private const val PREFS_SETTINGS = "settings_prefs"
        private const val UI_MODE = "ui_mode"

        private fun getPreferences(context: Context) = context.getSharedPreferences(PREFS_SETTINGS, Context.MODE_PRIVATE)

        /**
         * Any stored int is returned unchecked; only an absent key yields MODE_NIGHT_NO.
         */
        fun getUiMode(context: Context) = getPreferences(context).getInt(UI_MODE, AppCompatDelegate.MODE_NIGHT_NO)
    }
}
