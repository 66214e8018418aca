/*
 * Sends generic game calls to the repository, all typed by the same game-state type T. Create and
 * card-step calls build request bodies stamped with extraInfo and eventType from the injected
 * GameInfo. Active-game and history lookups pass only the token.
 */
package app.factory.gamestate

import app.bet2.Bonus
import app.game.repository.GamesRepository
import app.brarerix.state.GameState
import common.model.GameInfo
import games.BonusBetRequest
import games.ChoiceStepRequest
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse

class GameDataSource<T: GameState>(
    private val repository: GamesRepository<T>,
    private val appSettingsManager: GameInfo
) {
    /**
     * Bet sum and account id travel in the request as bet and walletId; the Single emits whatever
     * state the repository returns.
     */
    fun createGame(
        token: String,
        betSum: Float,
        accountId: Long,
        bonus: Bonus?
    ): Single<T> {

        // With no bonus, id 0 is sent and fromBonusType gets a null type.
        val bonusId = bonus?.bonusId ?: 0L
        val bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType)

        return repository.getGameWithOptions(
            token,
            BonusBetRequest(
                bet = betSum,
                walletId = accountId,
                bonus = bonusId,
                bonusType = bonusType,
                lng = appSettingsManager.extraInfo,
                whence = appSettingsManager.eventType
            )
        )
    }

    /**
     * The single choice is wrapped in a one-element list, so choice 2 at step 3 sends userChoice
     * [2] with actionStep 3.
     */
    fun openCard(token: String, step: Int, choice: Int): Single<T> {
        return repository.getGameWithConfig(
            token,
            ChoiceStepRequest(
                userChoice = listOf(choice),
                actionStep = step,
                language = appSettingsManager.extraInfo,
                whence = appSettingsManager.eventType
            )
        )
    }

    fun getActiveGame(token: String): Single<T> {
        return repository.getGame(token)
    }

    /**
     * Returns the repository's nullable Single as is, so callers must handle a null result.
     */
    fun getGameHistory(token: String): Single<T>? {
        return repository.getGameCached(token)
    }
}
