/*
 * Wraps a confirmation layout as a reusable view. It reports view_ticket_confirm_new through
 * layoutView to BaseLinearLayout, and exposes the title text, close icon and confirm button so
 * callers can set text and click handlers without knowing the view IDs.
 */
package org.melvorix.ui_common.viewcomponents.layouts.linear

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import kotlinx.android.synthetic.main.view_ticket_confirm_new.view.btn_close_confirm_dialog
import kotlinx.android.synthetic.main.view_ticket_confirm_new.view.btn_confirm
import kotlinx.android.synthetic.main.view_ticket_confirm_new.view.tv_title
import org.melvorix.ui_common.LayoutRes

class TicketConfirmViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseLinearLayout(context, attrs, defStyleAttr) {

    override val layoutView: Int
        get() = LayoutRes.view_ticket_confirm_new

    /**
     * Each getter resolves its view through the layout's synthetic ID when accessed rather than
     * holding a field, so it works only once that layout is inside this view.
     */
    val titleView: TextView
        get() = tv_title

    val closeIcon: ImageView
        get() = btn_close_confirm_dialog

    val confirmButton: Button
        get() = btn_confirm

}
