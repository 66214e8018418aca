/*
 * Limits edits so the field's text stays a decimal with at most integerDigits whole digits and
 * fractionDigits fractional digits, by checking the text each edit would produce against a regular
 * expression.
 */
package com.melvorix.torsaria.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class DecimalInputFilter(
    val integerDigits: Int,
    val fractionDigits: Int
) : InputFilter {

    /**
     * Built on the first filter call, with the digit limits written into the quantifiers.
     */
    private val pattern by lazy {
        Pattern.compile(
            "(([1-9]{1}[0-9]{0,${integerDigits - 1}})?||[0]{1})((\\.[0-9]{0,$fractionDigits})?)||(\\.)?"
        )
    }


    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        destination: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {

        val startDestination: String = destination.toString()
            .substring(0, dstart)
        val endDistintation = destination.toString()
            .substring(dend, destination.toString().length)

        var resultDestination = startDestination + endDistintation

        // Inserts source at dstart into the destination with the replaced range cut out, which
        // gives the text as it would read after the edit.
        resultDestination =
            resultDestination.substring(0, dstart) + source.toString() + resultDestination.substring(
                dstart,
                resultDestination.length
            )
        val matcher =
            pattern.matcher(resultDestination)

        // Returning "" drops the edit and null keeps it; with 13 and 2, "12.34" passes and
        // "12.345" is dropped.
        return if (!matcher.matches()) "" else null
    }

    companion object {

        private val defaultFilter: DecimalInputFilter = DecimalInputFilter(13, 2)

        val filters: Array<InputFilter> = arrayOf<InputFilter>(defaultFilter)
    }
}
