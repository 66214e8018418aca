/*
 * Holds app-wide helpers for switching the app language, hiding the soft keyboard after a delay,
 * formatting amounts, checking emails and reading orientation and layout direction. setLanguage
 * builds a Locale from the requested language and the current default country and variant. It then
 * passes that Locale to updateLocale for the given context and, when it differs, for its
 * application context. updateLocale always sets the JVM default locale first, and rewrites the
 * resources configuration only when its locale differs. The orientation and direction queries read
 * resources from ApplicationLoader.instance.
 */
package org.melvorix.slots.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.getLocaleCompat

object AppUtils{

    /**
     * Locale.setDefault runs before the equality check, so the process default changes even when
     * the configuration already matches and the method returns early.
     */
    private fun updateLocale(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        if (configuration.getLocaleCompat() == locale) {
            return
        }
        // Copying the current configuration keeps every other setting and changes only the locale.
        val newConfiguration = Configuration(resources.configuration)
        when {
            // The setter depends on the API level: 24 and up use the list-building extension
            // below, 17 to 23 use the single-locale setter, and older versions write the plain
            // locale field.
            AndroidUtils.isSdkAtLeast(24) -> newConfiguration.setLocales(locale)
            AndroidUtils.isSdkAtLeast(17) -> newConfiguration.setLocale(locale)
            else -> newConfiguration.locale = locale
        }
        resources.updateConfiguration(newConfiguration, resources.displayMetrics)
    }

    // Puts the given locale first, followed by the system default locales
    @SuppressLint("NewApi")
    private fun Configuration.setLocales(locale: Locale) {
        // A linked set keeps insertion order and drops duplicates, so a locale already in the
        // default list stays only once, at the front; e.g. fr with defaults [en, fr] gives [fr,
        // en].
        val locales = linkedSetOf(locale)
        val defaultLocales = LocaleList.getDefault()
        locales.addAll(List(defaultLocales.size()) { defaultLocales[it] })
        setLocales(LocaleList(*locales.toTypedArray()))
    }

    /**
     * Does nothing when context is null or the service is not an InputMethodManager.
     */
    private fun hideKeyboard(context: Context?, view: View) {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun setLanguage(context: Context, lang: String) {
        val locale = Locale.getDefault()
        // Only the language is replaced; e.g. default en_US with lang "de" gives de_US, keeping
        // the country and variant.
        val locale1 = Locale(lang, locale.country, locale.variant)
        updateLocale(context, locale1)
        // The return leaves setLanguage when the application context equals the given one, so the
        // same context is not updated twice.
        context.applicationContext.let { if (it == context) return else updateLocale(it, locale1) }
    }

    /**
     * Fills R.string.app_version with the app name and two fixed strings as its three format
     * arguments.
     */
    fun getAppVersion(context: Context) = context.getString(
            R.string.app_version,
            context.getString(R.string.app_name),
            "19",
            "1178"
    )

    fun hideKeyboardDelayed(context: Context?, view: View, delayMillis: Int) {
        // Posting to the main looper lets callers use this from any thread, and the view is held
        // until the delay passes.
        Handler(Looper.getMainLooper()).postDelayed({ hideKeyboard(context, view) }, delayMillis.toLong())
    }

    /**
     * Locale.ENGLISH keeps a dot separator, and the amount is rounded to two places; e.g. 3.456
     * with "$" gives "3.46 $".
     */
    fun formatCurrency(amount: Double, currencySymbol: String) = String.format(Locale.ENGLISH, "%.2f %s", amount, currencySymbol)

    fun isValidEmail(email: CharSequence) = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun isLandscape() = ApplicationLoader.instance.resources.getBoolean(R.bool.isLand)

    /**
     * Returns false when the configuration is null or the direction is left-to-right.
     */
    fun isRtl() = ApplicationLoader.instance.resources.configuration?.layoutDirection == View.LAYOUT_DIRECTION_RTL

    private val decimalFormat = DecimalFormat("#.#####").apply {
        val symbols = DecimalFormatSymbols(Locale.ENGLISH)
        symbols.decimalSeparator = '.'
        decimalFormatSymbols = symbols
        roundingMode = RoundingMode.CEILING
    }
}
