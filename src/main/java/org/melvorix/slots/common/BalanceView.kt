/*
 * Displays a balance value and currency symbol. A shimmer placeholder runs from initViews until
 * the first setBalance call, which stops and hides it and fills both text views;
 * setOnReplenishAction attaches a click handler to the replenish image.
 */
package org.melvorix.slots.common

import android.content.Context
import android.transition.TransitionManager
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import org.melvorix.games.R
import app.ui.ids.ViewIds
import org.melvorix.slots.feature.ui.view.shimmer.ShimmerFrameLayout
import org.melvorix.ui_common.utils.setVisibleOrGone
import com.melvorix.viewcomponents.BaseFrameLayout

class BalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    override fun getLayoutView() = R.layout.view_balance

    override fun initViews() {
        super.initViews()

        findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view).startShimmer()
    }

    fun setBalance(balanceValue: String, balanceSymbol: String) {
        // Starting the delayed transition before the changes below lets the shimmer's removal and
        // the new text animate together instead of switching instantly.
        TransitionManager.beginDelayedTransition(this)

        findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view).stopShimmer()
        findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view).setVisibleOrGone(false)

        findViewById<TextView>(ViewIds.balance_value).text = balanceValue
        findViewById<TextView>(ViewIds.balance_currency_symbol).text = balanceSymbol
    }

    fun setOnReplenishAction(action: OnClickListener) {
        findViewById<ImageView>(ViewIds.replenish_button).setOnClickListener(action)
    }
}
