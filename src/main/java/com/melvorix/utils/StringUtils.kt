/*
 * Turns an HTML string into a Spanned, using legacy mode on API 24 and newer and the older
 * one-argument call before that.
 */
package com.melvorix.utils

import android.os.Build
import android.text.Html
import android.text.Spanned

object StringUtils {
    private val chars = ('a'..'z') + ('A'..'Z')

    fun toSpanned(s: String): Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(s)
    }
}
