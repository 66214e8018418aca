/*
 * Limits text typed into a field to a decimal number by building the text that an edit would
 * produce and checking it against a regular expression sized from the allowed integer and fraction
 * digit counts. createDefaultFilters wraps one instance with 13 and 2 for use as a field's filter
 * array.
 */
package com.melvorix.utils

import android.text.InputFilter
import android.text.Spanned

import java.util.regex.Pattern

class DecimalDigitsInputFilter(private val integerDigits: Int, private val decimalDigits: Int) : InputFilter {
    /**
     * Built on first use from the constructor digit counts. For example, with 13 and 2, "12.34"
     * matches, while "12.345" or a leading "01" do not.
     */
    private val pattern by lazy {
        Pattern.compile(
            "(([1-9]{1}[0-9]{0,${integerDigits - 1}})?||[0]{1})((\\.[0-9]{0,${decimalDigits}})?)||(\\.)?"
        )
    }

    override fun filter(source: CharSequence, start: Int, end: Int, destination: Spanned, dStart: Int, dEnd: Int): CharSequence? {
        // The destination text with the replaced range dStart..dEnd removed.
        val newText = StringBuilder().apply {
            append(destination.toString().substring(0, dStart))
            append(destination.toString().substring(dEnd, destination.toString().length))
        }.toString()

        // The whole source is inserted at dStart to give the text as it would look after the edit.
        val newValue = StringBuilder().apply {
            append(newText.substring(0, dStart))
            append(source.toString())
            append(newText.substring(dStart, newText.length))
        }.toString()

        // Returning null accepts the edit unchanged, and returning "" rejects it, so the field
        // keeps its old text.
        return if (pattern.matcher(newValue).matches()) null else ""
    }

    companion object {
        fun createDefaultFilters() = arrayOf<InputFilter>(DecimalDigitsInputFilter(13, 2))
    }

}
