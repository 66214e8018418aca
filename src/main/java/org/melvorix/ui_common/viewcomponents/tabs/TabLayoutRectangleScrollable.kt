/*
 * Styles scrollable tab labels as rectangles without ripple, and lets the maxLines XML attribute
 * set how many lines each label may use.
 */
package org.melvorix.ui_common.viewcomponents.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import org.melvorix.ui_common.DrawableResources
import org.melvorix.ui_common.StyleableRes
import ui.attributes.AttributeLoader

class TabLayoutRectangleScrollable @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
) : TabLayoutScrollable(context, attr) {

    /**
     * The value stays 1 when no attribute set is passed.
     */
    private var maxLines = 1

    init {
        attr?.run {
            val attributeLoader = AttributeLoader(context, attr, StyleableRes.TabLayoutRectangleScrollable)
            attributeLoader.use { loader ->
                loader.getIntAttribute(StyleableRes.TabLayoutRectangleScrollable_maxLines) {
                    // Non-positive values fall back to one line, so 0 or -2 gives 1 while 3 gives
                    // 3.
                    maxLines = if (it <= 0) 1 else it
                }
            }
        }
    }

    override fun configureTabText(position: Int, view: ViewGroup, textView: TextView, nativeTextView: TextView) {
        super.configureTabText(position, view, textView, nativeTextView)
        tabRippleColor = null
        textView.setBackgroundResource(DrawableResources.rectangle_tab_shape)
        textView.maxLines = maxLines
    }

    companion object
}
