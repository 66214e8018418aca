/*
 * Wraps the BraviVikApi calls to load the active game, send an action and place a bet. Each call
 * builds its request from the caller's values plus the event type and extra info read from
 * GameInfo. It then unwraps the server envelope with extractValue, so callers get the bare
 * BraviVikResponse inside a Single.
 */
package ixlavel.domain

import app.bet2.Bonus
import app.ixlavel.model.BraviVikResponse
import app.network2.ServiceGenerator
import common.model.GameInfo
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import bravivik.BraviVikMakeActionRequest
import bravivik.BraviVikMakeBetRequest
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import org.melvorix.core.data.LanguageRequest
import org.melvorix.five_dice_poker.data.api.BraviVikApi

class BraviVikRepository(
    private val serviceGenerator: ServiceGenerator,
    private val appSettingsManager: GameInfo
) {
    /**
     * A lambda rather than a value, so serviceGenerator.getService runs again for every request.
     */
    private val braviVikApiProvider: () -> BraviVikApi = {
        serviceGenerator.getService(BraviVikApi::class)
    }

    fun getActiveGame(
        token: String
    ): Single<BraviVikResponse> {
        // LanguageRequest gets extra info first and event type second. The action request below
        // takes them in the reverse order, so the positional order must follow each constructor.
        return braviVikApiProvider().getActiveGame(
            token = token,
            languageRequest = LanguageRequest(
                appSettingsManager.getExtraInfo(),
                appSettingsManager.getEventType()
            )
        ).map { it.extractValue() }
    }

    fun makeAction(
        token: String,
        userChoice: List<Int>
    ): Single<BraviVikResponse> {
        return braviVikApiProvider().makeAction(
            token = token,
            makeActionRequest = BraviVikMakeActionRequest(
                appSettingsManager.getEventType(),
                appSettingsManager.getExtraInfo(),
                userChoice = userChoice
            )
        ).map { it.extractValue() }
    }

    /**
     * Takes the bonus id from gameBonus, and converts its bonus type to the response form through
     * BonusTypeResponse.fromBonusType.
     */
    fun makeDalvoVex(
        token: String,
        betSum: Long,
        coefficient: Float,
        walletId: Long,
        gameBonus: Bonus
    ): Single<BraviVikResponse> {
        return braviVikApiProvider().makeDalvoVex(
            token = token,
            makeBetRequest = BraviVikMakeBetRequest(
                userId = betSum,
                bonus = gameBonus.bonusId,
                bonusType = BonusTypeResponse.fromBonusType(gameBonus.bonusType),
                betSum = coefficient,
                accountId = walletId,
                whence = appSettingsManager.getEventType(),
                lng = appSettingsManager.getExtraInfo()
            )
        ).map { it.extractValue() }
    }
}
