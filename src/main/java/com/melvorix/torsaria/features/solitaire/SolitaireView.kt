/*
 * Declares the calls a presenter makes to draw the solitaire game and to lock or unlock its field
 * and buttons, on top of the bonus-view calls it extends.
 */
package com.melvorix.torsaria.features.solitaire

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.solitaire.models.GameSit
import com.melvorix.torsaria.features.solitaire.models.SolitaireGameStatus
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The type-level strategy also covers methods without their own annotation, here showProgressBar,
 * blockField and enableButton.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface SolitaireView : NewOneXBonusesView {

    fun showProgressBar(show: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateGame(sit: GameSit)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCard(sit: GameSit, open: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setGameStatus(
        status: SolitaireGameStatus,
        factor: Float,
        nextFactor: Float,
        enableTake: Boolean
    )

    fun blockField(block: Boolean)

    fun enableButton(enabled: Boolean)
}
