/*
 * Talks to the MoreLess game API. Each call builds a request carrying the settings' extraInfo and
 * eventType, sends it with the user's token, unwraps the reply and maps it to a MoreLessModel.
 * Creating a game also sends the bet, bonus and wallet, fetching the current game sends only the
 * settings, and an action sends the player's choice. The API object is fetched from
 * ServiceGenerator on every call rather than held here.
 */
package app.di.core

import app.game.mapper.GameResponseMapper
import app.moreless.MoreLessModel
import app.network2.ServiceGenerator
import app.bet2.Bonus
import common.model.GameInfo
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import org.melvorix.more_less.data.MoreLessApi
import request.moreless.MoreLessActionRequest
import request.moreless.MoreLessCurrentGameRequest
import request.moreless.MoreLessNewGameRequest
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class MoreLessRepository(
    private val serviceGenerator: ServiceGenerator,
    private val appSettingsManager: GameInfo,
    private val moreLessModelMapper: GameResponseMapper
) {

    /**
     * This is a function, not a stored value: each invoke asks the generator, which hands back its
     * cached service while it is young enough and builds a new one after that.
     */
    private val moreLessApi: () -> MoreLessApi = { serviceGenerator.getService(MoreLessApi::class) }

    /**
     * The bonus is split into its id and a response-side type converted by
     * BonusTypeResponse.fromBonusType; sum goes out as the bet and accountId as walletId.
     */
    fun createGame(token: String, accountId: Long, sum: Float, bonus: Bonus): Single<MoreLessModel> {
        // lng takes extraInfo and whence takes eventType; each reply is unwrapped with
        // ResponseExtractor before mapping.
        return moreLessApi.invoke().createGame(
            token,
            newGameRequest = MoreLessNewGameRequest(
                bet = sum,
                bonus = bonus.bonusId,
                bonusType = BonusTypeResponse.fromBonusType(bonus.bonusType),
                lng = appSettingsManager.extraInfo,
                whence = appSettingsManager.eventType,
                walletId = accountId
            )
        ).map { it.extractValue() }.map(moreLessModelMapper::map)
    }

    /**
     * Fetches the game already in progress for this token; no bet, bonus or wallet is sent.
     */
    fun getCurrentGame(token: String): Single<MoreLessModel> {
        return moreLessApi.invoke().getCurrentGame(
            token,
            MoreLessCurrentGameRequest(
                lng = appSettingsManager.extraInfo,
                whence = appSettingsManager.eventType
            )
        ).map { it.extractValue() }.map(moreLessModelMapper::map)
    }

    /**
     * The single action is sent as a one-element list, e.g. actionType 2 gives userChoice [2].
     */
    fun makeAction(token: String, actionType: Int): Single<MoreLessModel> {
        return moreLessApi.invoke().makeAction(
            token,
            MoreLessActionRequest(
                userChoice = listOf(actionType),
                lng = appSettingsManager.extraInfo,
                whence = appSettingsManager.eventType
            )
        ).map { it.extractValue() }.map(moreLessModelMapper::map)
    }
}
