/*
 * Drives one game session through a repository and looks up a balance id for the calls that need
 * one. getActiveGame resolves the games balance account, and getGameFlow starts play with the rtp,
 * stake and event taken from the game state. openCell and cashOut pass a cell index straight on.
 */
package app.ixvitec.domain

import app.balance.BalanceManager
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import gameplay.GameState
import casino.killer.IxviTecModel
import com.melvorix.onexuser.domain.exceptions.BalanceNotExistException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.await
import org.melvorix.killer_clubs.data.repositories.IxviTecRepository

class IxviTecInteractor(
    private val ixviTecRepository: IxviTecRepository,
    private val gamesRepository: GameState,
    private val screenBalanceInteractor: BalanceManager
) {

    suspend fun getActiveGame(): Flow<IxviTecModel> {
        val accountId = screenBalanceInteractor.getBalance(BalanceType.GAMES).await().id
        return ixviTecRepository.getActiveGame(accountId)
    }

    fun getGameFlow(): Flow<IxviTecModel> {

        return ixviTecRepository.play(
            gamesRepository.getRtp(),
            getBalanceId(),
            gamesRepository.getEvent())

    }

    /**
     * Throws at call time when no stake is set, so getGameFlow fails before any flow is built.
     */
    private fun getBalanceId() = gamesRepository.getStake()?.id ?: throw BalanceNotExistException(-1L)

    fun openCell(cell: Int): Flow<IxviTecModel> = ixviTecRepository.getWin(cell)

    fun cashOut(cell: Int): Flow<IxviTecModel> = ixviTecRepository.makeAction(cell)

}
