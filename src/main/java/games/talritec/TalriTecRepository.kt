/*
 * Sends the TalriTec coefficient and play requests through the API service fetched from the
 * provider, adding the extra info and event type from GameInfo to each request body. Both methods
 * unwrap the server reply with extractValue() before emitting, and loadCoefficients also wraps the
 * result in TalriTecFactors.
 */
package games.talritec

import app.bet2.Bonus
import com.melvorix.torsaria.features.talritec.services.TalriTecApiService
import common.model.GameInfo
import games.BaseLangRequest
import games.BonusBetRequest
import imageloader.ApiServiceProvider
import io.reactivex.Single
import talritec.data.TalriTecFactors
import game.talritec.TalriTecFactorsResponse
import game.talritec.TalriTecPlayResponse
import org.melvorix.core.data.BonusTypeResponse
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class TalriTecRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo
) {

    /**
     * getTalriTecApiService() runs on every request, because each call invokes this lambda anew.
     */
    private val serviceSupplier: () -> TalriTecApiService = { gamesServiceGenerator.getTalriTecApiService() }

    /**
     * Fails with ClassCastException if the extracted value is not a TalriTecFactorsResponse.
     */
    fun loadCoefficients(token: String): Single<TalriTecFactors> {
        // Both map steps run only when the request succeeds; a failed request reaches the
        // subscriber as an error and skips them.
        return serviceSupplier().getCoeficients(
            token,
            BaseLangRequest(appSettingsManager.getExtraInfo(), appSettingsManager.getEventType())
        )
            .map { it.extractValue() }
            .map(::TalriTecFactors)
    }

    /**
     * The two choices go out as a list in the order choice1Id, choice2Id. Without a bonus, the
     * bonus id is 0 and fromBonusType receives null.
     */
    fun play(
        token: String,
        gameId: Long,
        betSum: Float,
        choice1Id: Int,
        choice2Id: Int,
        bonus: Bonus?
    ): Single<TalriTecPlayResponse> = serviceSupplier()
        .postPlay(
            token,
            BonusBetRequest(
                listOf(choice1Id, choice2Id),
                bonus?.bonusId ?: 0L,
                BonusTypeResponse.fromBonusType(bonus?.bonusType),
                betSum,
                gameId,
                appSettingsManager.getExtraInfo(),
                appSettingsManager.getEventType()
            )
        )
        .map { it.extractValue() }
}
