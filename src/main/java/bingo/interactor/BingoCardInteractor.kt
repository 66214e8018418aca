/*
 * Pairs bingo card requests from the bingo repository with the game list from the filter
 * interactor, building a BingoCardGameName from each pair. Buying a field pushes the returned
 * account id and new balance to the balance interactor before passing the result on.
 */
package bingo.interactor

import app.balance.BalanceInteractor
import app.bingo.BingoInteractor
import app.di.factory.TorsaRiaFilterInteractor
import com.drarorix.gamesmodel.bingo.models.BingoCardGameName
import models.BingoFieldResult

class BingoCardInteractor(
    private val torsaRiaManager: TorsaRiaFilterInteractor,
    private val repository: BingoInteractor,
    private val balanceInteractor: BalanceInteractor,
) {

    fun buyBingoCard() = repository.buyBingoCard().zipWith(torsaRiaManager.getGames(), ::BingoCardGameName)

    fun buyBingoField(cellCount: Long, gameId: Int) = repository.buyBingoField(cellCount, gameId)
        .map { model -> model.updateBalance() }

    fun getBingoCard() = repository.getBingoCard().zipWith(torsaRiaManager.getGames(), ::BingoCardGameName)

    /**
     * Runs the balance update as a side effect and returns the same result unchanged.
     */
    private fun BingoFieldResult.updateBalance() = apply {
        balanceInteractor.updateBalance(accountId, newBalance)
    }

    fun getBingoFields() = repository.getBingoItems()
}
