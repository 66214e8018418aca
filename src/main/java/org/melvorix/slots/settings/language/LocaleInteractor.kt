package org.melvorix.slots.settings.language

import android.app.Application
import android.content.Context
import android.os.Build
import org.melvorix.ui_common.utils.AndroidUtils
import com.melvorix.utils.resetTitle
import java.util.Locale
import org.melvorix.slots.util.LanguageHelper
import org.melvorix.slots.util.Utilites

class LocaleInteractor {

    private var isConfigured: Boolean = false

    private fun applyLocale(context: Context, function: () -> Unit = {}) {
        // Does nothing until configureLocale sets isConfigured, so registered callbacks are inert
        // before then.
        if (!isConfigured) return
        Utilites.setLocale(context, LanguageHelper.getDeviceLanguage())
        function()
    }

    fun configureLocale(application: Application) {
        val locale = Locale.getDefault()
        // Matching languages return early: no callbacks are registered and isConfigured stays
        // false.
        if (locale.language == LanguageHelper.getDeviceLanguage()) return

        application.registerActivityLifecycleCallbacks(
            ActivityLifecycleCallbacksWatcher {
                applyLocale(it) {
                    resetTitle(it)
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
     * True only after configureLocale passed its early return, and only on API 24 (N) or higher.
     */
    fun isAppLocaleSupported() = isConfigured && AndroidUtils.isSdkAtLeast(Build.VERSION_CODES.N)

    fun getLanguage(): String = LanguageHelper.getDeviceLanguage()

}
