/*
 * A title row for a showcase section, with setters for the title text, the "all" label's text and
 * visibility, and the title icon.
 */
package org.melvorix.ui_common.viewcomponents.layouts.linear

import android.content.Context
import android.util.AttributeSet
import kotlinx.android.synthetic.main.showcase_title_layout.view.*
import org.melvorix.ui_common.LayoutRes
import org.melvorix.ui_common.utils.setVisibleOrGone

class ShowcaseTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLinearLayout(context, attrs, defStyleAttr) {

    override val layoutView: Int
        get() = LayoutRes.showcase_title_layout

    fun setTitle(title: String) {
        title_view.text = title
    }

    fun setAllText(title: String) {
        all_view.text = title
    }

    /**
     * The listener is attached to showcase_title_content rather than all_view, so a tap anywhere
     * in that content area triggers it. It also forces the area to be clickable.
     */
    fun setAllClickListener(clickListener: () -> Unit) {
        showcase_title_content.isClickable = true
        showcase_title_content.setOnClickListener {
            clickListener()
        }
    }

    fun setAllVisibility(visibility: Boolean) {
        all_view.setVisibleOrGone(visibility)
    }

    fun setImageResource(resId: Int) {
        iv_title.setImageResource(resId)
    }
}
