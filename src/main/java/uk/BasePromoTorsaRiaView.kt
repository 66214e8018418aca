package uk

import com.melvorix.torsaria.features.promo.common.PromoTorsaRiaView
import com.melvorix.torsaria.features.promo.common.models.GetBalanceResult
import com.melvorix.torsaria.features.promo.common.models.PayRotationResult
import eu.BalanceItem
import wk.PaidRotationResult
import wk.PromoBalance

/**
 * The screen of a promo (points) game (BasePromoTorsaRiaActivity): a casino game screen that also
 * shows the points balance and the messages held back during a round. The promo view's commands
 * (PromoTorsaRiaView) come to it under these names.
 */
interface BasePromoTorsaRiaView : PromoTorsaRiaView {

    /** Shows the messages held back during the round, oldest first. */
    fun showQueuedDialogs()

    fun onBalanceUpdated(balance: PromoBalance)

    /** Shows the points balance in the menu. */
    fun showPoints(newPoints: Int)

    fun onBalanceLoaded(balance: BalanceItem)

    /** The result of a bought rotation reached the screen. */
    fun onResultReceived(result: PaidRotationResult)

    override fun showDialogs() = showQueuedDialogs()

    override fun updatePromoBalance(balance: Int) = showPoints(balance)

    override fun balanceLoaded(result: GetBalanceResult) = onBalanceUpdated(result)

    override fun rotationPaid(result: PayRotationResult) = onResultReceived(result)
}
