/*
 * Turns a bet with an optional bonus into one game call on the injected repository and returns its
 * Single of game state. A missing bonus is sent as bonus id 0 with whatever type fromBonusType
 * gives for null.
 */
package app.di.loader

import app.bet2.Bonus
import app.di.core2.GalbeZoRepository
import app.games.galbezo.CyberGameState
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse

class BonusBetRepository(private val repository: GalbeZoRepository) {

    fun playBet(
        token: String,
        userId: Long,
        sum: Float,
        bonus: Bonus?,
        action: Int
    ): Single<CyberGameState> {
        return repository.applyGame2(
            bearerToken = token,
            userId = userId,
            betSum = sum,
            bonusId = bonus?.bonusId ?: 0L,
            bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
            action = action
        )
    }
}
