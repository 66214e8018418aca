/*
 * Fetches lucky wheel data, spins the wheel and loads bonus lists through the generator's service,
 * returning each result as an RxJava Single. Every request combines the caller's token and ids
 * with userAgent and serverType from appSettingsManager, and every response goes through
 * extractValue before it reaches the caller. Both bonus queries go through getServerBonuses and
 * differ only in the game type ids they send.
 */
package com.melvorix.torsaria.features.luckywheel.repositories

import app.luckywheel.FreeSpinRequest
import app.luckywheel.LuckyWheelRequest
import app.luckywheel.LuckyWheelResponse
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.luckywheel.services.LuckyWheelApiService
import io.reactivex.Single
import org.melvorix.core.data.GamesByIdsRequest
import org.melvorix.core.data.LuckyWheelBonus

class LuckyWheelRepository(gamesServiceGenerator: GamesServiceGenerator, private val appSettingsManager: AppSettingsManager) {

    /**
     * A function rather than a stored service, so every request reads getLuckyWheelApiService() from
     * the generator again at call time.
     */
    private val service: () -> LuckyWheelApiService = { gamesServiceGenerator.getLuckyWheelApiService() }

    /**
     * The settings values are read when this method is called, because the request object is built
     * here rather than when the Single is subscribed.
     */
    fun getWheel(token: String, bonusId: Long, accountId: Long): Single<LuckyWheelResponse> {
        return service().getWheel(
            token,
            LuckyWheelRequest(
                accountId,
                appSettingsManager.deviceId,
                appSettingsManager.partnerId,
                bonusId,
                appSettingsManager.userAgent,
                appSettingsManager.serverType
            )
        )
            .map { it.extractValue() }
    }

    /**
     * The boolean is sent as a numeric flag: true becomes 1 and false becomes 0.
     */
    fun spinWheel(token: String, accountId: Long, accountBalance: Boolean): Single<LuckyWheelResponse> {
        return service().postSpinWheel(
            token,
            FreeSpinRequest(
                if (accountBalance) 1 else 0,
                accountId,
                appSettingsManager.userAgent,
                appSettingsManager.serverType
            )
        )
            .map { it.extractValue() }
    }

    fun getAllBonuses(token: String): Single<List<LuckyWheelBonus>> {
        // Asks for bonuses of every game type TorsaRiaType lists, not only the lucky wheel.
        val gameTypeIds = TorsaRiaType.values().map { it.getGameId() }
        return getServerBonuses(token, gameTypeIds)
    }

    fun getBonusesByType(token: String, gameType: Int): Single<List<LuckyWheelBonus>> {
        // Even a single type id goes through the list-based request, so one type gives a
        // one-element list.
        val gameTypeIds = listOf(gameType)
        return getServerBonuses(token, gameTypeIds)
    }

    private fun getServerBonuses(
        token: String,
        gameTypeIds: List<Int>
    ): Single<List<LuckyWheelBonus>> {
        val request = GamesByIdsRequest(
            gameTypeIds,
            appSettingsManager.userAgent,
            appSettingsManager.serverType
        )
        // A null bonuses field becomes an empty list rather than an error. The list is then
        // ordered by gameTypeId with sortedBy, which keeps the server order among bonuses that
        // share a type id.
        return service()
            .getBonuses(token, request)
            .map { it.extractValue() }
            .map { it.bonuses ?: emptyList() }
            .map {
                it.sortedBy { it.gameTypeId }
            }
    }

}
