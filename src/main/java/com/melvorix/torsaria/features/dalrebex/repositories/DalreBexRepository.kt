package com.melvorix.torsaria.features.dalrebex.repositories

import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseWalletRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.dalrebex.models.DalreBex
import com.melvorix.torsaria.features.dalrebex.services.DalreBexApiService
import rx.Observable

/**
 * Every call reads user agent and server type from appSettingsManager at request time and maps the
 * result to DalreBex.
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
    ): Observable<DalreBex> {
        return service().getActiveGame(
            token,
            BaseWalletRequest(accountId, appSettingsManager.getUserAgent(), appSettingsManager.getServerType())
        )
            .map { it.extractValue() }
            .map { DalreBex(it) }
    }

    fun makeAction(
        token: String,
        action: Int,
        actionId: Int
    ): Observable<DalreBex> {
        // The single actionId is sent as a one-element askInfo list.
        return service().makeAction(token, BaseActionRequest(askInfo = listOf(actionId), action = action,
            userAgent = appSettingsManager.getUserAgent(), vip = appSettingsManager.getServerType()
        ))
            .map { it.extractValue() }
            .map { DalreBex(it) }
    }

    fun play(
        token: String,
        betSum: Float,
        accountId: Long,
        bonus: LuckyWheelBonus?
    ): Observable<DalreBex> {
        // With no bonus, the request sends LuckyWheelBonusType.NOTHING and presetId 0, so a null
        // bonus still yields a complete request.
        return service().makeGame(
            token, BaseBonusRequest(
                betSum = betSum, bonusType = bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                presetId = bonus?.bonusId ?: 0L, accountId = accountId,
                userAgent = appSettingsManager.getUserAgent(), vip = appSettingsManager.getServerType()
            )
        )
            .map { it.extractValue() }
            .map { DalreBex(it) }
    }

}
