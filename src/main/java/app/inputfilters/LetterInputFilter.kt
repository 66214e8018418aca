/*
 * An Android input filter that removes every character that is not a letter or a space character
 * from inserted text.
 */
package app.inputfilters

import android.text.InputFilter
import android.text.Spanned

class LetterInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val res = StringBuilder()
        for (k in start until end) {
            val symbol = source[k]
            if (Character.isLetter(symbol) || Character.isSpaceChar(symbol)) {
                res.append(symbol)
            }
        }
        // Returning null keeps the edit as typed. Otherwise the filtered text replaces it, so
        // inserting "ab1" yields "ab".
        return if (res.length == end - start) null else res.toString()
    }
}
