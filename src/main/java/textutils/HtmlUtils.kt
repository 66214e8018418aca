package textutils

import android.text.Spanned
import org.melvorix.slots.util.TextFormatter

object HtmlUtils {
    fun fromHtml(text: String?): Spanned = TextFormatter.fromHtml2(text)
}
