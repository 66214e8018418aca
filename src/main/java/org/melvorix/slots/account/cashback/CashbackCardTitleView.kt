/*
 * Switches the cashback title card between its states by changing which child views are shown or
 * gone. setState maps each CashbackState to updateCashbackVisibility, optionally followed by
 * setPayOutVisible. Both helpers fetch children through findViewCached, which keeps each found
 * view in viewCache for later calls.
 */
package org.melvorix.slots.account.cashback

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import org.melvorix.games.R
import app.ui.ids.ViewIds
import org.melvorix.ui_common.utils.setVisibleOrGone
import com.melvorix.viewcomponents.BaseFrameLayout

class CashbackCardTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    override fun getLayoutView() = R.layout.card_games_cashback_title

    /**
     * The timer container and the pay-out button always get opposite flags, so only one of the two
     * is shown.
     */
    fun setPayOutVisible(isVisible: Boolean) {
        findViewCached<MaterialCardView>(ViewIds.cash_back_container_timer).setVisibleOrGone(!isVisible)
        findViewCached<MaterialButton>(ViewIds.cash_back_pay_out).setVisibleOrGone(isVisible)
    }

    /**
     * True shows only the no-cashback text. False shows the sum, the label, the timer container
     * and the pay-out button together, so a following setPayOutVisible call has to pick between
     * the last two.
     */
    fun updateCashbackVisibility(isVisible: Boolean) {
        findViewCached<TextView>(ViewIds.no_cashBack).setVisibleOrGone(isVisible)
        findViewCached<TextView>(ViewIds.cash_back_sum).setVisibleOrGone(!isVisible)
        findViewCached<TextView>(ViewIds.cash_back).setVisibleOrGone(!isVisible)
        findViewCached<MaterialCardView>(ViewIds.cash_back_container_timer).setVisibleOrGone(!isVisible)
        findViewCached<MaterialButton>(ViewIds.cash_back_pay_out).setVisibleOrGone(!isVisible)
    }

    /**
     * For example, PAY_OUT_ENABLED first turns all four cashback views on, then hides the timer
     * container and leaves the button. The order matters: calling setPayOutVisible first would be
     * undone by updateCashbackVisibility(false). NO_SELECTEED_GAME, also the default, falls to
     * else.
     */
    fun setState(state: CashbackState = CashbackState.NO_SELECTEED_GAME) = when(state) {
        CashbackState.PAY_OUT_NOT_AVAILABLE -> {
            updateCashbackVisibility(false)
            setPayOutVisible(false)
        }
        CashbackState.PAY_OUT_ENABLED -> {
            updateCashbackVisibility(false)
            setPayOutVisible(true)
        }
        else -> updateCashbackVisibility(true)
    }

    /**
     * Maps a view id to its found child and lives as long as this view.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    // Looks a view up once and keeps it for later calls; missing views are not cached.
    private fun <T : View> findViewCached(id: Int): T {
        val view = viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
        @Suppress("UNCHECKED_CAST")
        return view as T
    }

    enum class CashbackState {
        NO_SELECTEED_GAME,
        PAY_OUT_ENABLED,
        PAY_OUT_NOT_AVAILABLE
    }

}
