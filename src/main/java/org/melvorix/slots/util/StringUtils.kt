/*
 * Resolves string and plural resources through the application instance and formats text for
 * display: it masks phone numbers and turns HTML into Spanned.
 */
package org.melvorix.slots.util

import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import org.melvorix.slots.presentation.application.ApplicationLoader

object StringUtils {
    /**
     * quantity both chooses the plural form and serves as the only format argument, so a form with
     * a number placeholder shows the count.
     */
    @JvmStatic
    fun getQuantityString2(@PluralsRes resId: Int, quantity: Int): String =
        ApplicationLoader.instance.resources.getQuantityString(resId, quantity, quantity)

    /**
     * A resId of 0 yields "" without a resource lookup.
     */
    @JvmStatic
    fun getStringOrEmpty(@StringRes resId: Int): String =
        if (resId == 0) "" else ApplicationLoader.instance.getString(resId)

    @JvmStatic
    fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any): String =
        ApplicationLoader.instance.getString(resId, *formatArgs)

    /**
     * A string longer than 5 characters with no dot keeps its first 3 and last 2 characters around
     * "...", so "79001234567" becomes "790...67". A string that contains a dot, as a masked one
     * does, is returned unchanged.
     */
    fun maskPhone(showPhone: String): String {
        var showPhone = showPhone
        if (showPhone.length > 5 && !showPhone.contains('.')) {
            showPhone =
                showPhone.substring(0, 3) + "..." + showPhone.substring(showPhone.length - 2)
        }
        return showPhone
    }

    /**
     * Uses legacy mode on API 24 and above and the older one-argument call below that.
     */
    fun toSpanned(s: String?): Spanned {
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY)
        else Html.fromHtml(s)
    }
}
