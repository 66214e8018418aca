/*
 * Wraps Android text helpers that parse HTML by API level, read quantity strings from app
 * resources and shorten phone strings for display.
 */
package org.melvorix.slots.util

import android.os.Build
import android.text.Html
import android.text.Spanned
import org.melvorix.slots.presentation.application.ApplicationLoader

object TextFormatter {
    @Suppress("DEPRECATION")
    fun fromHtml2(text: String?): Spanned = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        else -> Html.fromHtml(text)
    }

    @JvmStatic
    fun getQuantityString2(quantityId: Int, quantity: Int): String = ApplicationLoader.instance.resources.getQuantityString(
        quantityId,
        quantity,
        quantity
    )

    fun maskPhone(showPhone: String): String {
        // Only strings longer than five characters with no dot are masked, e.g. "79991234567"
        // gives "799...67"; strings that already contain a dot come back unchanged.
        return if (showPhone.length > 5 && !showPhone.contains('.')) {
            val first = showPhone.substring(0, 3)
            val last = showPhone.substring(showPhone.length - 2)
            "$first...$last"
        } else {
            showPhone
        }
    }
}
