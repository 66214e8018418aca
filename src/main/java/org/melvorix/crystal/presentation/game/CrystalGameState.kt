package org.melvorix.crystal.presentation.game

import crystal2.CrystalModel

/**
 * What the crystal game screen shows, as CrystalGameFragment draws it; CrystalGameViewModel's
 * actions are turned into these states by observeState.
 */
sealed class CrystalGameState {
    /** The bet is over the limit: the screen shows the error dialog. */
    object GameOver : CrystalGameState()

    /** A new round is being prepared: the preview field shows and the status is cleared. */
    object Loading : CrystalGameState()

    data class RestoreGame(val model: CrystalModel) : CrystalGameState()

    data class SetFinalSum(val finalSum: Float) : CrystalGameState()

    data class StartGame(val model: CrystalModel, val currencySymbol: String) : CrystalGameState()
}
