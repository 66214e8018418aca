package colors

import android.content.Context
import androidx.annotation.AttrRes
import com.melvorix.utils.ColorAssistant

/**
 * Colours of the current theme: a colour attribute resolved against [Context]'s theme.
 */
object ColorProvider {

    fun getColor(context: Context, @AttrRes attr: Int): Int = ColorAssistant.resolveColor(context, attr)
}
