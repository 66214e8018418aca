package org.melvorix.ui_common.viewcomponents.swiperefreshlayout

import android.content.Context
import android.util.AttributeSet
import org.melvorix.ui_common.AttrRes
import theme.ThemeColorResolver

class SwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): androidx.swiperefreshlayout.widget.SwipeRefreshLayout(context, attrs) {

    /**
     * Colours are resolved once, at construction, from the theme attributes of the given context.
     */
    init {
        setColorSchemeColors(
            ThemeColorResolver.resolveColor(
                context,
                AttrRes.controlsBackgroundNew,
            )
        )
        setProgressBackgroundColorSchemeColor(
            ThemeColorResolver.resolveColor(context, AttrRes.contentBackgroundNew)
        )
    }
}
