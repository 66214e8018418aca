/*
 * Keeps the app language pinned to LanguageHelper.normalizeLanguage(). registerCallbacks hooks
 * activity creation and configuration changes so that each one reapplies the language, and
 * updateContext applies it to other contexts. The initialized flag gates all of this, so nothing
 * happens until registerCallbacks has run to its end.
 */
package org.melvorix.slots.feature.authentication.registration.domain.locale

import android.app.Application
import android.content.Context
import android.os.Build
import java.util.Locale
import org.melvorix.slots.util.AppUtils
import org.melvorix.slots.util.LanguageHelper
import org.melvorix.ui_common.utils.setTitleFromManifest

/**
 * Класс, управляющий локалью приложения.
 */
class LocaleController {
    private var initialized = false

    private fun applyLocale(context: Context, callback: () -> Unit = {}) {
        if (!initialized) return
        AppUtils.setLanguage(context, LanguageHelper.normalizeLanguage())
        callback()
    }

    fun registerCallbacks(
        application: Application,
    ) {
        // When the device locale already matches, nothing is registered and initialized stays
        // false, so updateContext never acts.
        if (Locale.getDefault().language == LanguageHelper.normalizeLanguage()) return

        application.registerActivityLifecycleCallbacks(
            ActivityCreatedListener {
                applyLocale(it) { it.setTitleFromManifest() }
            }
        )

        application.registerComponentCallbacks(
            ConfigurationListener {
                applyLocale(application)
            }
        )

        applyLocale(application)

        initialized = true
    }

    fun updateContext(context: Context) {
        if (!canApplyLocale()) return
        AppUtils.setLanguage(context, LanguageHelper.normalizeLanguage())
    }

    fun getLocaleCode(): String {
        return LanguageHelper.normalizeLanguage()
    }

    fun canApplyLocale(): Boolean =
        initialized && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
}
