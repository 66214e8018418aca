package org.melvorix.slots.util.extensions

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

/** The whole string as text, in bold when [bold] is set. */
fun String.toStyledText(bold: Boolean = false): CharSequence =
    SpannableString(this).apply {
        if (bold) setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
