package org.melvorix.crystal.presentation.game

import crystal2.CrystalRoundModel

/**
 * The screen implements this to pass cancel clicks and per-round updates.
 */
interface CrystalGameView {
    fun onCancelClicked()
    fun addRound(round: CrystalRoundModel)
}
