/*
 * Builds a game-creation request for the Telrarel service and turns the reply into a
 * TelrarelResult. The chosen cards, coefficient, bonus and account go into one SuitRatesBonus body
 * together with the extra info and event type read from the injected GameInfo.
 */
package app.di.config

import app.bet2.Bonus
import com.melvorix.torsaria.features.telrarel.services.TelrarelApiService
import common.model.GameInfo
import imageloader.ApiServiceProvider
import telrarel.TelrarelResult
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import brimelin.SuitBet
import brimelin.SuitRatesBonus

class TelrarelRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo,
) {

    /**
     * The service is fetched from the provider each time the lambda runs, not once when the
     * repository is built.
     */
    private val telrarelServiceProvider: () -> TelrarelApiService = { gamesServiceGenerator.getTelrarelApiService() }

    /**
     * A null bonus sends bonusId 0, and fromBonusType receives null for the type.
     */
    fun createGame10(
        token: String,
        coeff: Float,
        accountId: Long,
        bonus: Bonus?,
        listCards: List<SuitBet>
    ): Single<TelrarelResult> {

        // extractValue runs before the wrap, so TelrarelResult is built from the unwrapped value,
        // not the raw response.
        return telrarelServiceProvider.invoke().createGame(
            token, SuitRatesBonus(
                listCards,
                coeff,
                bonus?.bonusId ?: 0,
                BonusTypeResponse.fromBonusType(bonus?.bonusType),
                accountId,
                appSettingsManager.getExtraInfo(),
                appSettingsManager.getEventType(),
            )
        ).map { it.extractValue() }.map { TelrarelResult(it) }
    }
}
