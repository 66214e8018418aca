package app.inputfilters

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class DecimalInputFilter(private val integerDigits: Int, private val decimalDigits: Int) : InputFilter {
    // Up to integerDigits digits before the point and up to decimalDigits digits after it
    private val pattern: Pattern by lazy { Pattern.compile("(([1-9]{1}[0-9]{0,${-1 + integerDigits}})?||[0]{1})((\\.[0-9]{0,$decimalDigits})?)||(\\.)?") }

    override fun filter(source: CharSequence, origStart: Int, origEnd: Int, destination: Spanned, destinationStart: Int, destinationEnd: Int): CharSequence? {
        // Builds the text as it would look after the edit and checks it against the pattern
        val newValue = "${destination.toString().substring(0, destinationStart)}${destination.toString().substring(destinationEnd, destination.toString().length)}"
        // Splices the source in at destinationStart after the replaced range is dropped, e.g.
        // "12.3" with "4" typed at the end gives "12.34".
        val modifiedNewText = newValue.substring(0, destinationStart) + source.toString() + newValue.substring(destinationStart, newValue.length)
        // null accepts the edit unchanged; an empty string drops the whole insertion, so a
        // rejected paste adds nothing.
        return if (pattern.matcher(modifiedNewText).matches()) {
            null
        } else {
            ""
        }
    }

    companion object {
        fun createFilters(): Array<InputFilter> {
            return arrayOf(DecimalInputFilter(13, 2))
        }
    }
}
