/*
 * Reads and clears the min-bet flag held by the bingo repository.
 */
package bingo.interactor

import app.bingo.BingoInteractor

class BingoFlagStore(private val bingoRepository: BingoInteractor) {

    fun resetFlag() = bingoRepository.setMinBetEnabled(false)

    fun isFlagSet() = bingoRepository.isMinBetEnabled()
}
