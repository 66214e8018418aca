/*
 * Wraps the twenty-one game network calls and a locally held round state. Each network method gets
 * a token through the user manager's withTokenSingle, asks the service generator for the API, and
 * stamps extraInfo and eventType from GameInfo into the request. It then retries failures other
 * than auth and bad-data errors, unwraps the payload with dataOrThrow and maps it into the
 * game-state model. Round state is stored in and read from the local data source, apart from the
 * network calls.
 */
package app.twentyone.data

import app.bet2.Bonus
import app.network2.ServiceGenerator
import app.rx.utils.retrySingleWithDelay
import app.twentyone.mapper.TwentyOneGameStateMapper
import app.twentyone.model.RoundStateModel
import common.model.GameInfo
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexcore.data.errors.UserAuthException
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import twentyonelocal.TwentyOneLocalDataSource
import twentyonerequest.CardRequest
import twentyonerequest.CreateGameRequest
import twentyonerequest.CurrentGameRequest
import org.melvorix.core.data.BonusTypeResponse
import org.melvorix.twentyone.data.api.TwentyOneApi

class TwentyOneRepository(
    private val serviceGenerator: ServiceGenerator,
    private val appSettingsManager: GameInfo,
    private val userManager: TokenManager,
    private val twentyOneModelMapper: TwentyOneGameStateMapper,
    private val twentyOneLocalDataSource: TwentyOneLocalDataSource,
) {
    /**
     * This is a lambda, so getService runs on every call rather than once at construction.
     */
    private val twentyOneApiProvider = { serviceGenerator.getService(TwentyOneApi::class) }

    /**
     * Retries sit before dataOrThrow and mapping, so errors raised while unwrapping or mapping are
     * never retried; UserAuthException and BadDataResponseException from the call also skip
     * retries.
     */
    fun completeCards(
        gameId: String,
        actionNumber: Int,
        accountId: Long
    ) = userManager.withTokenSingle { token ->
        twentyOneApiProvider()
            .completeCards(
                token,
                CardRequest(
                    gameId = gameId,
                    accountId = accountId,
                    actionNumber = actionNumber,
                    extraInfo = appSettingsManager.extraInfo,
                    eventType = appSettingsManager.eventType,
                )
            )
            .retrySingleWithDelay(
                tag = "TwentyOneRepository.completeCards",
                attemptCount = RETRY_COUNT,
                delaySeconds = RETRY_DELAY,
                excludeExceptions = listOf(UserAuthException::class.java, BadDataResponseException::class.java),
            )
            .map { it.dataOrThrow }
            .map { twentyOneModelMapper.map(it) }
    }

    /**
     * With no bonus, bonusId becomes 0 and fromBonusType receives null, the same as in the generic
     * game data source.
     */
    fun createGame(
        betSum: Float,
        accountId: Long,
        bonus: Bonus?
    ) = userManager.withTokenSingle { token ->
        twentyOneApiProvider()
            .createGame(
                token,
                CreateGameRequest(
                    betSum = betSum,
                    bonusId = bonus?.bonusId ?: 0L,
                    bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
                    extraInfo = appSettingsManager.extraInfo,
                    eventType = appSettingsManager.eventType,
                    accountId = accountId,
                )
            )
            .retrySingleWithDelay(
                tag = "TwentyOneRepository.createNewGame",
                attemptCount = RETRY_COUNT,
                delaySeconds = RETRY_DELAY,
                excludeExceptions = listOf(UserAuthException::class.java, BadDataResponseException::class.java)
            )
            .map { it.dataOrThrow }
            .map { twentyOneModelMapper.map(it) }
    }

    /**
     * Asks for the last game without any game id, so only the token and the GameInfo fields are
     * sent.
     */
    fun getCurrentGame() = userManager.withTokenSingle { token ->
        twentyOneApiProvider()
            .getLastGame(
                token,
                CurrentGameRequest(
                    extraInfo = appSettingsManager.extraInfo,
                    eventType = appSettingsManager.eventType,
                )
            )
            .retrySingleWithDelay(
                tag = "TwentyOneRepository.getCurrentTwentyOneGame",
                attemptCount = RETRY_COUNT,
                delaySeconds = RETRY_DELAY,
                excludeExceptions = listOf(UserAuthException::class.java, BadDataResponseException::class.java),
            )
            .map { it.dataOrThrow }
            .map { twentyOneModelMapper.map(it) }
    }

    /**
     * Reads whatever round state the local data source holds; no network call and no token are
     * involved.
     */
    fun getRoundState(): RoundStateModel {
        return twentyOneLocalDataSource.roundState
    }

    /**
     * Sends the same CardRequest shape as completeCards, but to the openCard endpoint, with
     * identical retry settings.
     */
    fun openCard2(
        gameId: String,
        actionNumber: Int,
        accountId: Long
    ) = userManager.withTokenSingle { token ->
        twentyOneApiProvider()
            .openCard(
                token,
                CardRequest(
                    gameId = gameId,
                    actionNumber = actionNumber,
                    accountId = accountId,
                    extraInfo = appSettingsManager.extraInfo,
                    eventType = appSettingsManager.eventType,
                )
            )
            .retrySingleWithDelay(
                tag = "TwentyOneRepository.openCard",
                attemptCount = RETRY_COUNT,
                delaySeconds = RETRY_DELAY,
                excludeExceptions = listOf(UserAuthException::class.java, BadDataResponseException::class.java)
            )
            .map { it.dataOrThrow }
            .map { twentyOneModelMapper.map(it) }
    }

    /**
     * Replaces the stored round state; getRoundState reads the same local data source property.
     */
    fun setRoundState(roundState: RoundStateModel) {
        twentyOneLocalDataSource.roundState = roundState
    }

    /**
     * Shared retry policy for all four network methods: attemptCount 5 with a 5-second delay, per
     * the delaySeconds parameter.
     */
    private companion object {
        private const val RETRY_COUNT = 5
        private const val RETRY_DELAY = 5L
    }
}
