/*
 * Custom view that inflates the end-call button layout into a RelativeLayout and keeps the
 * standard click behaviour.
 */
package org.melvorix.slots.feature.support.sip.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import org.melvorix.games.R

class EndCallButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        // The inflated children are attached directly to this layout.
        inflate(context, R.layout.view_end_call_button, this)
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }
}
