package theme

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.melvorix.utils.ColorAssistant

/**
 * Colours of the current theme by attribute, for the games screens (web page activity, bonuses and
 * bingo fragments); the attribute is resolved as ColorAssistant.resolveColor does.
 */
object ThemeUtils {

    @ColorInt
    fun getThemeColor(context: Context, @AttrRes attr: Int): Int = ColorAssistant.resolveColor(context, attr)

    @ColorInt
    fun getThemeAttrColor(context: Context, @AttrRes attr: Int): Int = ColorAssistant.resolveColor(context, attr)
}
