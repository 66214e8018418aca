/*
 * Restricts edits in a text field to decimal numbers with at most integerDigits whole digits and
 * decimalDigits fraction digits, compiling the matching pattern once on first use.
 */
package com.melvorix.torsaria.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class DecimalDigitsInputFilter(
    val integerDigits: Int,
    val decimalDigits: Int
) : InputFilter {

    private val patternLazy: Lazy<Pattern> =
        lazy { Pattern.compile("(([1-9]{1}[0-9]{0,${integerDigits - 1}})?||[0]{1})((\\.[0-9]{0,$decimalDigits})?)||(\\.)?") }

    private val pattern: Pattern by patternLazy

    /**
     * Drops the replaced range from the current text and inserts the whole source at dstart to
     * build the result. It returns null to keep the edit or an empty string to discard it. With 13
     * and 2, 12.35 passes, 12.355 and 012 fail.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, destination: Spanned, dstart: Int, dend: Int): CharSequence? {
        val text = StringBuilder(destination.toString().subSequence(0, dstart))
            .append(destination.toString().subSequence(dend, destination.toString().length))
            .toString()

        val input = StringBuilder()
            .append(text.subSequence(0, dstart))
            .append(source.toString())
            .append(text.subSequence(dstart, text.length))

        return if (pattern.matcher(input.toString()).matches()) null else ""
    }

    companion object {
        private val defaultFilter = DecimalDigitsInputFilter(13, 2)
        val defaultFilters = arrayOf<InputFilter>(DecimalDigitsInputFilter.defaultFilter)
    }
}
