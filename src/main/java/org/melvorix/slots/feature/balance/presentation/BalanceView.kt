/*
 * Shows a shimmer placeholder until a balance arrives, then swaps it for the amount and currency
 * symbol; the replenish button's click is handed to the caller.
 */
package org.melvorix.slots.feature.balance.presentation

import android.content.Context
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.View
import kotlinx.android.synthetic.main.view_balance.view.*
import org.melvorix.games.R
import org.melvorix.ui_common.utils.setVisibleOrGone
import com.melvorix.viewcomponents.BaseFrameLayout

class BalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    override fun getLayoutView(): Int =
        R.layout.view_balance

    override fun initViews() {
        super.initViews()
        // The shimmer keeps animating from setup until the first setBalance call.
        shimmer_view.startShimmer()
    }

    fun setBalance(balanceValue: String, balanceSymbol: String) {
        // Must run before the changes below so the transition records the shimmer-visible state
        // and animates to the filled-in one.
        TransitionManager.beginDelayedTransition(this)

        shimmer_view.stopShimmer()
        shimmer_view.setVisibleOrGone(false)

        balance_value.text = balanceValue
        balance_currency_symbol.text = balanceSymbol
    }

    fun setOnReplenishAction(action: View.OnClickListener) {
        replenish_button.setOnClickListener(action)
    }

}
