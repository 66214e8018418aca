/*
 * Swipe-to-refresh container that colours its spinner and spinner background from the context's
 * theme attributes when it is constructed.
 */
package org.melvorix.ui_common.viewcomponents.swiperefreshlayout

import android.content.Context
import android.util.AttributeSet
import org.melvorix.ui_common.AttrRes
import com.melvorix.utils.ColorAssistant

class SwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): androidx.swiperefreshlayout.widget.SwipeRefreshLayout(context, attrs) {

    init {
        // Only one colour is given, so the spinner keeps that colour instead of cycling.
        setColorSchemeColors(
            ColorAssistant.resolveColor(
                context,
                AttrRes.controlsBackgroundNew,
            )
        )
        setProgressBackgroundColorSchemeColor(
            ColorAssistant.resolveColor(context, AttrRes.contentBackgroundNew)
        )
    }
}
