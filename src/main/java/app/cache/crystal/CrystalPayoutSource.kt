/*
 * Requests a crystal payout from the repository, using the game state's current RTP, stake id and
 * event.
 */
package app.cache.crystal

import com.melvorix.onexuser.domain.exceptions.BalanceNotExistException
import crystal2.CrystalModel
import gameplay.GameState
import org.melvorix.crystal.data.repositories.CrystalRepository

class CrystalPayoutSource(
    private val crystalRepository: CrystalRepository,
    private val gamesRepository: GameState,
) {
    /**
     * Read again on each access. A missing stake throws BalanceNotExistException(-1) before any
     * request is made.
     */
    private val balanceId: Long
        get() = gamesRepository.getStake()?.id ?: throw BalanceNotExistException(-1)

    suspend fun loadCrystalPayout(): CrystalModel {
        val event = gamesRepository.getEvent()

        return crystalRepository.makeDalvoVex(
            gamesRepository.getRtp().toFloat(),
            balanceId,
            event
        )
    }
}
