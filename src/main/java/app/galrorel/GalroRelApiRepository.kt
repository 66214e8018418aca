/*
 * Wraps the remote game service in three Single-returning calls: load the current game, create a
 * game with a bet, and play a choice step. Each request carries extraInfo and eventType from
 * GameInfo, and each reply is unwrapped with extractValue. makeGameAction needs a MelriMexState
 * obtained earlier.
 */
package app.galrorel

import app.bet2.Bonus
import com.melvorix.torsaria.features.galrorel.services.GalroRelApiService
import common.model.GameInfo
import games.BaseLangRequest
import games.ChoiceStepRequest
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import melrimex.data.MelriMexBetRequest
import melrimex.data.MelriMexResponse

class GalroRelApiRepository constructor(
        gamesServiceGenerator: ApiServiceProvider,
        private val appSettingsManager: GameInfo
) {

    /**
     * Built on first use, so the provider is asked for the service only once a request is made.
     */
    private val galroRelService: GalroRelApiService by lazy { gamesServiceGenerator.getGalroRelApiService() }

    fun loadCurrentGame(token: String): Single<MelriMexResponse> {
        return galroRelService.getCurrentGame(token, BaseLangRequest(appSettingsManager.extraInfo, appSettingsManager.eventType))
                .map { it.extractValue() }
    }

    /**
     * Step and game id are copied from the previous state, so the choice applies to that game and
     * step.
     */
    fun makeGameAction(token: String, choice: Int, lastGame: MelriMexResponse.MelriMexState): Single<MelriMexResponse> {
        return galroRelService.makeAction(token, ChoiceStepRequest(
                currentStep = lastGame.currentStep,
                choice = choice,
                gameId = lastGame.gameId,
                extraInfo = appSettingsManager.extraInfo,
                eventType = appSettingsManager.eventType))
                .map { it.extractValue() }
    }

    fun createGame(token: String, walletId: Long, betSum: Float, bonus: Bonus?): Single<MelriMexResponse> {
        // Without a bonus, bonusId is sent as 0 and bonusType is derived from null.
        return galroRelService.createGame(token, MelriMexBetRequest(
                betSum = betSum,
                bonusId = bonus?.bonusId ?: 0L,
                bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
                walletId = walletId,
                extraInfo = appSettingsManager.extraInfo,
                eventType = appSettingsManager.eventType))
                .map { it.extractValue() }
    }
}
