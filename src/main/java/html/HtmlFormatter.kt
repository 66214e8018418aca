package html

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Turns a message with HTML markup (bold, links, line breaks) into styled text for a TextView.
 */
object HtmlFormatter {
    fun formatHtml(text: String): Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
