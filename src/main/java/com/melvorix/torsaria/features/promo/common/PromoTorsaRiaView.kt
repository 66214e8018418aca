/*
 * Moxy view contract for a promo screen; it adds callbacks for a paid rotation, a loaded balance,
 * a promo balance value and showing dialogs.
 */
package com.melvorix.torsaria.features.promo.common

import com.melvorix.torsaria.features.common.NewCasinoMoxyView
import com.melvorix.torsaria.features.promo.common.models.GetBalanceResult
import com.melvorix.torsaria.features.promo.common.models.PayRotationResult
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The strategy covers all four methods, so each is replayed with only its latest call kept.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface PromoTorsaRiaView : NewCasinoMoxyView {
    fun rotationPaid(result: PayRotationResult)

    fun balanceLoaded(result: GetBalanceResult)

    fun updatePromoBalance(balance: Int)

    fun showDialogs()
}
