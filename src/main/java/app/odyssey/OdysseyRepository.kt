/*
 * Wraps the Odyssey game service. Each public call sends the token, and action and bet calls also
 * send the language and site id from app settings. Every response's data is then mapped to
 * GameData. The service is created lazily on first use, so the provider is only asked for it when
 * the first call is made.
 */
package app.odyssey

import app.bet2.Bonus
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.features.odyssey.services.OdysseyService
import gamedata.GameData
import gamedata.GameDataResponse
import gamedata.toGameData
import games.BonusBetRequest
import games.ChoiceStepRequest
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class OdysseyRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: AppSettingsManager
) {
    private val service: OdysseyService by lazy { gamesServiceGenerator.getOdysseyService() }

    fun getGameState(token: String): Single<GameData> {
        return service.getGameState(token).map(::mapGameData)
    }

    /**
     * The choice list and actionStep go into ChoiceStepRequest by position, in that order, before
     * the named language and siteId.
     */
    fun makeAction14(token: String, actionStep: Int, choice: List<Int>): Single<GameData> {
        return service.makeAction(
            token,
            ChoiceStepRequest(
                choice, actionStep,
                language = appSettingsManager.getLanguage(), siteId = appSettingsManager.getSiteId()
            )
        ).map(::mapActionResult)
    }

    fun makeBet(token: String, accountId: Long, betSum: Float, bonus: Bonus?): Single<GameData> {
        return service.makeBet(
            token,
            BonusBetRequest(
                bonusId = bonus?.bonusId ?: 0L, bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
                betSum = betSum, accountId = accountId, language = appSettingsManager.getLanguage(),
                siteId = appSettingsManager.getSiteId()
            )
        ).map(::mapBetResult)
    }

    /**
     * All three mappers cast data to GameDataResponse. Null or any other type makes the cast throw
     * inside map, so the returned Single ends in an error.
     */
    private fun mapGameData(it: ResponseExtractor): GameData {
        return (it.data as GameDataResponse).toGameData()
    }

    private fun mapActionResult(it: ResponseExtractor): GameData {
        return (it.data as GameDataResponse).toGameData()
    }

    private fun mapBetResult(it: ResponseExtractor): GameData {
        return (it.data as GameDataResponse).toGameData()
    }
}
