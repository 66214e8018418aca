/*
 * Drives the header of the cashback card. It shows either a no-cashback message, or the cashback
 * sum with either a timer or a pay-out button. setState maps each State onto two helpers.
 * setCashBackVisibility first picks the message or the sum, labels, timer and button.
 * setPayOutState then keeps only one of the timer and the button. That order is needed because
 * setCashBackVisibility(false) makes both the timer and the button visible.
 */
package org.melvorix.slots.feature.cashback.presentation

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import app.ui.ids.ViewIds
import org.melvorix.games.R
import org.melvorix.ui_common.utils.setVisibleOrGone
import com.melvorix.viewcomponents.BaseFrameLayout

class CashbackCardTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {
    override fun getLayoutView(): Int = R.layout.card_games_cashback_title

    /**
     * The timer and the button are always set opposite: true shows the button and hides the timer.
     */
    fun setPayOutState(canPayOut: Boolean) {
        findViewById<MaterialCardView>(ViewIds.cash_back_container_timer).setVisibleOrGone(!canPayOut)
        findViewById<MaterialButton>(ViewIds.cash_back_pay_out).setVisibleOrGone(canPayOut)
    }

    /**
     * true shows only the no_cashBack text and hides all five other pieces. false does the
     * reverse, leaving both the timer and the button visible.
     */
    fun setCashBackVisibility(isSelect: Boolean) {
        findViewById<TextView>(ViewIds.no_cashBack).setVisibleOrGone(isSelect)
        findViewById<TextView>(ViewIds.cash_back_sum).setVisibleOrGone(!isSelect)
        findViewById<TextView>(ViewIds.cash_back).setVisibleOrGone(!isSelect)
        findViewById<MaterialCardView>(ViewIds.cash_back_container_timer).setVisibleOrGone(!isSelect)
        findViewById<MaterialButton>(ViewIds.cash_back_pay_out).setVisibleOrGone(!isSelect)
    }

    /**
     * The default NO_SELECTEED_GAME is what reset uses.
     */
    fun setState(state: CashbackCardTitleView.State = CashbackCardTitleView.State.NO_SELECTEED_GAME) {
        when (state) {
            CashbackCardTitleView.State.NO_SELECTEED_GAME -> {
                // No setPayOutState call is needed here, since the timer and the button are
                // already hidden.
                setCashBackVisibility(true)
            }

            CashbackCardTitleView.State.PAY_OUT_NOT_AVAILABLE -> {
                setCashBackVisibility(false)
                setPayOutState(false)
            }

            CashbackCardTitleView.State.PAY_OUT_ENABLED -> {
                setCashBackVisibility(false)
                setPayOutState(true)
            }
        }
    }

    /** Back to the first state (no game selected) until the next setState. */
    fun reset() = setState()

    /**
     * Declaration order differs from the branch order in setState; each value is matched by name.
     */
    enum class State {
        NO_SELECTEED_GAME, PAY_OUT_ENABLED, PAY_OUT_NOT_AVAILABLE
    }
}
