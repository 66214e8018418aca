/*
 * Drives one bonus game of the configured GameType over GetTelvaLioService. createGame places a
 * bet, getActiveGame fetches the game in progress, and makeAction submits a player's choice. Each
 * request carries the game type's id plus extraInfo and eventType from GameInfo. Each reply goes
 * through extractValue and reaches the caller as a Single<GetBonusResponse>.
 */
package app.di.session

import app.bet2.Bonus
import app.bonus6.GetBonusResponse
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import com.melvorix.torsaria.features.getbonus.services.GetTelvaLioService
import common.model.GameInfo
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import games.BonusBetRequest
import games.ChoiceStepRequest
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse

class GetBonusRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo,
    private val type: GameType,
) {

    /**
     * Runs on every call, so the service is fetched from the provider once per request.
     */
    private val serviceLazy: () -> GetTelvaLioService = { gamesServiceGenerator.getGetTelvaLioService() }

    /**
     * Sends zeros for the action number and the selected item. The game type's id goes as a string
     * in the slot where makeAction sends the caller's gameId.
     */
    fun getActiveGame(token: String): Single<GetBonusResponse> {
        return serviceLazy()
            .getActiveGame(
                token,
                ChoiceStepRequest(
                    listOf(type.getGameId()),
                    0,
                    0,
                    type.getGameId().toString(),
                    appSettingsManager.extraInfo,
                    appSettingsManager.eventType
                )
            )
            .map { it.extractValue() }
    }

    /**
     * The id list holds the game type's id followed by selectedItem, and selectedItem is also sent
     * on its own next to actionNumber.
     */
    fun makeAction(token: String, actionNumber: Int, selectedItem: Int, gameId: String): Single<GetBonusResponse> {
        return serviceLazy()
            .makeAction(
                token,
                ChoiceStepRequest(
                    listOf(type.getGameId(), selectedItem),
                    actionNumber,
                    selectedItem,
                    gameId,
                    appSettingsManager.extraInfo,
                    appSettingsManager.eventType
                )
            )
            .map { it.extractValue() }
    }

    /**
     * With no bonus, 0 is sent as the bonus id.
     */
    fun createGame(token: String, betSum: Float, accountId: Long, bonus: Bonus?): Single<GetBonusResponse> {
        return serviceLazy()
            .createGame(
                token,
                BonusBetRequest(
                    listOf(type.getGameId()),
                    bonus?.bonusId ?: 0,
                    BonusTypeResponse.fromBonusType(bonus?.bonusType),
                    betSum,
                    accountId,
                    appSettingsManager.extraInfo,
                    appSettingsManager.eventType
                )
            )
            .map { it.extractValue() }
    }
}
