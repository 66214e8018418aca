/*
 * Title row of a showcase, with a title text and an "all" label inside one content container. The
 * owning layout sets each of these directly.
 */
package com.melvorix.viewcomponents.layout

import android.content.Context
import android.util.AttributeSet
import com.melvorix.viewcomponents.R
import com.melvorix.viewcomponents.linearlayout.BaseLinearLayout
import org.melvorix.ui_common.utils.setVisibleOrGone
import kotlinx.android.synthetic.main.showcase_title_layout.view.*

class ShowcaseTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseLinearLayout(context, attrs, defStyleAttr) {
    override val layoutView: Int get() {
        return R.layout.showcase_title_layout
    }

    fun setAllClickListener(clickListener: () -> Unit) {
        // Makes the container respond to taps. The lambda drops the clicked View, so callers get a
        // no-argument callback.
        showcase_title_content.isClickable = true
        showcase_title_content.setOnClickListener { clickListener() }
    }

    fun setAllText(title: String) {
        all_view.text = title
    }

    fun setAllVisibility(visible: Boolean) {
        all_view.setVisibleOrGone(visible)
    }

    fun setTitle(title: String) {
        title_view.text = title
    }
}
