/*
 * Strips from inserted text every character that is neither a letter nor a Unicode space
 * character, as judged by Character.isSpaceChar, so tabs and newlines are removed too.
 */
package com.melvorix.torsaria.utils

import android.text.InputFilter
import android.text.Spanned

/**
 *  Filter that allows only letters and whitespace to be entered into input field
 */
class AlphabetInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int, end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        var keepOriginal = true
        val sb = StringBuilder()
        for (i in start until end) {
            val char = source[i]
            if (Character.isLetter(char) || Character.isSpaceChar(char)) {
                sb.append(char)
            } else {
                keepOriginal = false
            }
        }
        // Null tells the framework to keep the inserted text unchanged. Otherwise only the kept
        // characters are inserted, so "ab1 c" becomes "ab c".
        return if (keepOriginal) {
            null
        } else {
            sb.toString()
        }
    }
}
