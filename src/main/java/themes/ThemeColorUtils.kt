package themes

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.melvorix.utils.ColorAssistant

/** Colours of the current theme by attribute (ColorAssistant resolves them). */
object ThemeColorUtils {
    @ColorInt
    fun getAttrColor(context: Context, @AttrRes attr: Int): Int = ColorAssistant.resolveColor(context, attr)
}
