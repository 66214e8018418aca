/*
 * Calls the DalreBex API service to read the active game, send a choice step or start a game with
 * a bet. Each call returns the resulting DalreBexGame as an RxJava Single.
 */
package app.dalrebex

import app.bet2.Bonus
import common.model.GameInfo
import com.melvorix.torsaria.features.dalrebex.services.DalreBexApiService
import games.BonusBetRequest
import games.ChoiceStepRequest
import games.WalletRequest
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import dalrebex.DalreBexGame
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class DalreBexRepository(gamesServiceGenerator: ApiServiceProvider, private val appSettingsManager: GameInfo) {
    /**
     * The lambda asks gamesServiceGenerator for the service on every call, so the repository never
     * holds a service instance of its own.
     */
    private val serviceProvider: () -> DalreBexApiService = { gamesServiceGenerator.getDalreBexApiService() }

    /**
     * Every call sends extraInfo and eventType from GameInfo, unwraps the response, then builds a
     * DalreBexGame.
     */
    fun getActiveGame(token: String, accountId: Long): Single<DalreBexGame> =
        serviceProvider().getActiveGame(
            token, WalletRequest(
                accountId,
                appSettingsManager.extraInfo, appSettingsManager.eventType
            )
        )
            .map { it.extractValue() }
            .map(::DalreBexGame)

    /**
     * Wraps the single choiceStep in a one-element list for ChoiceStepRequest, so choiceStep 2 is
     * sent as listOf(2) alongside action.
     */
    fun makeAction(token: String, action: Int, choiceStep: Int): Single<DalreBexGame> =
        serviceProvider().makeAction(
            token, ChoiceStepRequest(
                listOf(choiceStep),
                action, extraInfo = appSettingsManager.extraInfo, eventType = appSettingsManager.eventType
            )
        )
            .map { it.extractValue() }
            .map(::DalreBexGame)

    /**
     * With no bonus, bonusId becomes 0L and fromBonusType receives null. Otherwise both the id and
     * the converted type come from the given Bonus.
     */
    fun makeGame(token: String, betSum: Float, accountId: Long, bonus: Bonus?): Single<DalreBexGame> =
        serviceProvider().makeGame(
            token, BonusBetRequest(
                bonusId = bonus?.bonusId ?: 0L, bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
                betSum = betSum, accountId = accountId, extraInfo = appSettingsManager.extraInfo,
                eventType = appSettingsManager.eventType
            )
        )
            .map { it.extractValue() }
            .map(::DalreBexGame)
}
