package org.melvorix.crystal.presentation.game

import crystal2.CrystalRoundModel

/**
 * The screen implements this to pass cancel clicks and per-round updates.
 */
interface CrystalGameView {
    fun onCancelClicked()
    fun addRound(round: CrystalRoundModel)

    /**
     * The crystal field has shown a round: its win combinations go to the screen.
     */
    fun onRoundShown(round: CrystalRoundModel) = addRound(round)

    /**
     * The crystal field has played all its rounds (or was stopped): the game ends.
     */
    fun onAnimationsFinished() = onCancelClicked()
}
