/*
 * Adds no behaviour of its own: construction only inflates the xbet_progressbar layout into this
 * frame, whatever attributes are passed.
 */
package org.melvorix.ui_common.viewcomponents.layouts.frame

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import org.melvorix.ui_common.R

class XbetProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.xbet_progressbar, this)
    }
}
