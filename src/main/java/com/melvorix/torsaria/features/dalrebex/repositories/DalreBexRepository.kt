package com.melvorix.torsaria.features.dalrebex.repositories

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.dalrebex.services.DalreBexApiService
import dalrebex.DalreBexGame
import games.BonusBetRequest
import games.ChoiceStepRequest
import games.WalletRequest
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse

/**
 * Every call reads user agent and server type from appSettingsManager at request time and maps the
 * result to DalreBexGame.
 */
class DalreBexRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {

    // The service is requested from the generator on every call
    private val service: () -> DalreBexApiService = { gamesServiceGenerator.getDalreBexApiService() }

    fun getActiveGame(
        token: String,
        accountId: Long
    ): Single<DalreBexGame> {
        return service().getActiveGame(
            token,
            WalletRequest(accountId, appSettingsManager.getUserAgent(), appSettingsManager.getServerType())
        )
            .map { it.extractValue() }
            .map { DalreBexGame(it) }
    }

    fun makeAction(
        token: String,
        action: Int,
        actionId: Int
    ): Single<DalreBexGame> {
        // The single actionId is sent as a one-element choice list.
        return service().makeAction(token, ChoiceStepRequest(userChoice = listOf(actionId), actionStep = action,
            language = appSettingsManager.getUserAgent(), whence = appSettingsManager.getServerType()
        ))
            .map { it.extractValue() }
            .map { DalreBexGame(it) }
    }

    fun play(
        token: String,
        betSum: Float,
        accountId: Long,
        bonus: LuckyWheelBonus?
    ): Single<DalreBexGame> {
        // With no bonus, the request sends BonusTypeResponse.NOTHING and bonus id 0, so a null
        // bonus still yields a complete request.
        return service().makeGame(
            token, BonusBetRequest(
                bet = betSum,
                bonusType = BonusTypeResponse.values().find { it.name == bonus?.bonusType?.name } ?: BonusTypeResponse.NOTHING,
                bonus = bonus?.bonusId ?: 0L, walletId = accountId,
                lng = appSettingsManager.getUserAgent(), whence = appSettingsManager.getServerType()
            )
        )
            .map { it.extractValue() }
            .map { DalreBexGame(it) }
    }

}
