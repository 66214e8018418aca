/*
 * Relative layout that fills itself from R.layout.view_end_call_button; its performClick override
 * only delegates to the parent.
 */
package org.melvorix.slots.account.support.voicechat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import org.melvorix.games.R

class EndCallButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(
    context, attrs, defStyleAttr
) {

    init {
        // Passing this as root attaches the inflated views as its children.
        View.inflate(context, R.layout.view_end_call_button, this)
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }


}
