/*
 * Linear layout component whose only customization is overriding layoutView to return the ticket
 * divider with shadow layout resource.
 */
package org.melvorix.ui_common.viewcomponents.views

import android.content.Context
import android.util.AttributeSet
import org.melvorix.ui_common.LayoutRes
import org.melvorix.ui_common.viewcomponents.layouts.linear.BaseLinearLayout

class TicketDividerWithShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Returns the same resource id on every access.
     */
    override val layoutView: Int get() {
        return LayoutRes.ticket_divider_with_shadow_layout
    }

}
