/*
 * Input filter that rejects a whole typed or pasted chunk if any character in it is a non-spacing
 * mark, a surrogate or an other symbol.
 */
package app.inject.secretquestion

import android.text.InputFilter
import android.text.Spanned

class CharacterTypeFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        for (i in start until end) {
            val type = Character.getType(source[i])
            if (type == Character.NON_SPACING_MARK.toInt() ||
                type == Character.SURROGATE.toInt() ||
                type == Character.OTHER_SYMBOL.toInt()
            ) {
                // An empty string drops the entire inserted range, not just the offending
                // character.
                return ""
            }
        }
        // Null tells the framework to accept the source unchanged.
        return null
    }
}
