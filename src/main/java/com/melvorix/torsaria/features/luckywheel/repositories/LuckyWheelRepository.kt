package com.melvorix.torsaria.features.luckywheel.repositories

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.common.models.bonuses.BonusesCasinoRequest
import com.melvorix.torsaria.features.luckywheel.models.GetBonusLuckyWheelRequest
import com.melvorix.torsaria.features.luckywheel.models.LuckyWheelResponse
import com.melvorix.torsaria.features.luckywheel.models.LuckyWheelSpinWheelRequest
import com.melvorix.torsaria.features.luckywheel.services.LuckyWheelApiService
import rx.Observable

class LuckyWheelRepository(gamesServiceGenerator: GamesServiceGenerator, private val appSettingsManager: AppSettingsManager) {

    /**
     * A function rather than a stored service, so every request reads luckyWheelApiService from
     * the generator again at call time.
     */
    private val service: () -> LuckyWheelApiService = { gamesServiceGenerator.luckyWheelApiService }

    fun getWheel(token: String, bonusId: Long, accountId: Long): Observable<LuckyWheelResponse> {
        return service().getWheel(
            token,
            GetBonusLuckyWheelRequest(
                bonusId,
                appSettingsManager.countryCode,
                appSettingsManager.partnerId,
                accountId,
                appSettingsManager.appGuid,
                appSettingsManager.getAppVersionName()
            )
        )
            .map { it.extractValue() }
    }

    /**
     * accountBalance is sent as an integer flag: 1 for true, 0 for false.
     */
    fun spinWheel(token: String, accountId: Long, accountBalance: Boolean): Observable<LuckyWheelResponse> {
        return service().postSpinWheel(
            token,
            LuckyWheelSpinWheelRequest(
                if (accountBalance) 1 else 0,
                accountId,
                appSettingsManager.appGuid,
                appSettingsManager.getAppVersionName()
            )
        )
            .map { it.extractValue() }
    }

    fun getAllBonuses(token: String): Observable<List<LuckyWheelBonus>> {
        // Asks for bonuses of every game type TorsaRiaType lists, not only the lucky wheel.
        val gameTypeIds = TorsaRiaType.values().map { it.getGameId() }
        return getServerBonuses(token, gameTypeIds)
    }

    fun getBonusesByType(token: String, gameType: Int): Observable<List<LuckyWheelBonus>> {
        val gameTypeIds = listOf(gameType)
        return getServerBonuses(token, gameTypeIds)
    }

    private fun getServerBonuses(
        token: String,
        gameTypeIds: List<Int>
    ): Observable<List<LuckyWheelBonus>> {
        val request = BonusesCasinoRequest(
            gameTypeIds,
            appSettingsManager.appGuid,
            appSettingsManager.getAppVersionName()
        )
        // A null bonus list becomes an empty one, and the result is ordered by gameTypeId.
        // sortedBy is stable, so bonuses with equal ids keep the server's order.
        return service()
            .getBonuses(token, request)
            .map { it.extractValue() }
            .map { it.bonuses ?: emptyList() }
            .map {
                it.sortedBy { it.gameTypeId }
            }
    }

}
