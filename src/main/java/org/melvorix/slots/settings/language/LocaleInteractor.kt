/*
 * Forces the app's chosen language over the device locale. configureLocale installs two watchers:
 * one re-applies the language to each newly created activity and resets its title, and one
 * re-applies it to the application on configuration changes. It then marks the interactor
 * configured. If the device language already matches, nothing is registered and the interactor
 * stays unconfigured.
 */
package org.melvorix.slots.settings.language

import android.app.Application
import android.content.Context
import android.os.Build
import org.melvorix.ui_common.utils.AndroidUtils
import com.melvorix.utils.resetTitle
import java.util.Locale
import org.melvorix.slots.util.LanguageHelper
import org.melvorix.slots.util.AppUtils

class LocaleInteractor {

    private var isConfigured: Boolean = false

    /**
     * Does nothing while isConfigured is false, so the watchers have no effect until
     * configureLocale has finished.
     */
    private fun applyLocale(context: Context, function: () -> Unit = {}) {
        if (!isConfigured) return
        AppUtils.setLanguage(context, LanguageHelper.currentLanguage)
        function()
    }

    fun configureLocale(application: Application) {
        val locale = Locale.getDefault()
        // For example, a device in "en" with current language "en" returns here, with no callbacks
        // registered.
        if (locale.language == LanguageHelper.currentLanguage) return

        application.registerActivityLifecycleCallbacks(
            ActivityLifecycleCallbacksWatcher {
                applyLocale(it) {
                    it.resetTitle()
                }
            }
        )

        application.registerComponentCallbacks(
            ApplicationCallbacksWatcher {
                applyLocale(application)
            }
        )

        applyLocale(application)
        isConfigured = true
    }

    /**
     * True only after configuration and on Android N (API 24) or newer.
     */
    fun isAppLocaleSupported() = isConfigured && AndroidUtils.isSdkAtLeast(Build.VERSION_CODES.N)

    fun getLanguage(): String = LanguageHelper.currentLanguage

}
