package app.galrorel

import app.bet2.Bonus
import com.melvorix.torsaria.features.galrorel.services.GalroRelApiService
import common.model.GameInfo
import games.BaseLangRequest
import games.ChoiceStepRequest
import imageloader.ApiServiceProvider
import mu.v_2
import org.melvorix.core.data.BonusTypeResponse
import response.ResponseExtractor
import melrimex.data.MelriMexBetRequest
import melrimex.data.MelriMexResponse

class GalroRelApiRepository constructor(
        gamesServiceGenerator: ApiServiceProvider,
        private val appSettingsManager: GameInfo
) {

    /**
     * The service is created on the first request, not at construction.
     */
    private val galroRelService: GalroRelApiService by lazy { gamesServiceGenerator.getGalroRelApiService() }

    fun loadCurrentGame(token: String): v_2<MelriMexResponse> {
        // Every request carries extraInfo and eventType from appSettingsManager.
        return galroRelService.getCurrentGame(token, BaseLangRequest(appSettingsManager.extraInfo, appSettingsManager.eventType))
                .C(ResponseExtractor::extractValue)
    }

    /**
     * currentStep and gameId come from lastGame, so the choice applies to that game state.
     */
    fun makeGameAction(token: String, choice: Int, lastGame: MelriMexResponse.MelriMexState): v_2<MelriMexResponse> {
        return galroRelService.makeAction(token, ChoiceStepRequest(
                currentStep = lastGame.currentStep,
                choice = choice,
                gameId = lastGame.gameId,
                extraInfo = appSettingsManager.extraInfo,
                eventType = appSettingsManager.eventType))
                .C(ResponseExtractor::extractValue)
    }

    /**
     * With no bonus, bonusId is sent as 0 and the type comes from a null code.
     */
    fun createGame(token: String, walletId: Long, betSum: Float, bonus: Bonus?): v_2<MelriMexResponse> {
        return galroRelService.createGame(token, MelriMexBetRequest(
                betSum = betSum,
                bonusId = bonus?.accountId ?: 0L,
                bonusType = BonusTypeResponse.fromCode(bonus?.typeCode),
                walletId = walletId,
                extraInfo = appSettingsManager.extraInfo,
                eventType = appSettingsManager.eventType))
                .C(ResponseExtractor::extractValue)
    }
}
