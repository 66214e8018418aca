/*
 * Wraps the view_confirm_lottery_presents_time layout as a linear-layout view: its only override
 * hands that resource id to BaseLinearLayout through layoutView.
 */
package org.melvorix.slots.stocks.lottery.item

import android.content.Context
import android.util.AttributeSet
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.layouts.linear.BaseLinearLayout

class LotteryConfirmView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLinearLayout(context, attrs, defStyleAttr) {

    override val layoutView: Int
        get() = R.layout.view_confirm_lottery_presents_time
}
