/*
 * Sends LordaVex game calls and maps each reply into a LordaVexModel. Each call builds its request
 * from the extraInfo and eventType of the injected GameInfo. It then unwraps the response envelope
 * with extractValue and passes the value through the GameInfoMapper.
 */
package core.lordavex

import app.bet2.Bonus
import app.betstatus.GameInfoMapper
import app.lordavex.model.LordaVexModel
import app.network2.ServiceGenerator
import common.model.GameInfo
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import org.melvorix.core.data.LanguageRequest
import org.melvorix.i_do_not_believe.data.api.LordaVexApi
import requests.ActionRequest
import requests.BetGameRequest
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class LordaVexRepository(
    private val serviceGenerator: ServiceGenerator,
    private val lordaVexMapper: GameInfoMapper,
    private val appSettingsManager: GameInfo
) {

    /**
     * A lambda rather than a stored service, so getService runs again each time lordaVexApi() is
     * invoked.
     */
    private val lordaVexApi: () -> LordaVexApi = { this.serviceGenerator.getService(LordaVexApi::class) }

    fun makeAction(
        token: String,
        choiceId: Int
    ): Single<LordaVexModel> {
        // The single choice is wrapped in a one-element list, since the request carries a list of
        // choices.
        return lordaVexApi().makeAction(
            token,
            ActionRequest(
                listOf(choiceId),
                appSettingsManager.extraInfo,
                appSettingsManager.eventType
            )
        ).map { it.extractValue() }.map(lordaVexMapper::invoke)
    }

    fun makeDalvoVex(
        token: String,
        betSum: Float,
        accountId: Long,
        gameBonus: Bonus
    ): Single<LordaVexModel> {
        // The bonus type is converted with BonusTypeResponse.fromBonusType before it is sent with
        // the bet sum and account id.
        return lordaVexApi().makeDalvoVex(
            token,
            BetGameRequest(
                gameBonus.bonusId, BonusTypeResponse.fromBonusType(gameBonus.bonusType),
                betSum, accountId,
                appSettingsManager.extraInfo,
                appSettingsManager.eventType
            )
        ).map { it.extractValue() }.map(lordaVexMapper::invoke)
    }

    /**
     * Sends only the extraInfo and eventType as a LanguageRequest, with no bet or choice data.
     */
    fun getNoFinishGame2(token: String): Single<LordaVexModel> {
        return lordaVexApi().getNoFinishGame(
            token,
            LanguageRequest(appSettingsManager.extraInfo, appSettingsManager.eventType)
        ).map { it.extractValue() }.map(lordaVexMapper::invoke)
    }
}
