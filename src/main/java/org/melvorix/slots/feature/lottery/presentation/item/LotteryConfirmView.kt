/*
 * A linear layout whose content comes from the lottery confirmation layout; @JvmOverloads
 * generates the context-and-attributes constructors that XML inflation calls.
 */
package org.melvorix.slots.feature.lottery.presentation.item

import android.content.Context
import android.util.AttributeSet
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.layouts.linear.BaseLinearLayout

class LotteryConfirmView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLinearLayout(context, attrs, defStyleAttr){


    override val layoutView: Int get() = R.layout.view_confirm_lottery_presents_time
}
