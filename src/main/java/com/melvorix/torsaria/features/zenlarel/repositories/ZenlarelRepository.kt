/*
 * Sends one Zenlarel play call: it wraps the bets, the account and an optional bonus into a
 * request, posts it with the token, and maps the wrapped reply through extractValue to an
 * Observable of ZenlarelPlayResponse.
 */
package com.melvorix.torsaria.features.zenlarel.repositories

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.zenlarel.models.ZenlarelBet
import com.melvorix.torsaria.features.zenlarel.models.ZenlarelPlayRequest
import com.melvorix.torsaria.features.zenlarel.models.ZenlarelPlayResponse
import rx.Observable

class ZenlarelRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {

    /**
     * This is a lambda, so the API service is fetched from the generator on every play instead of
     * once at construction.
     */
    private val service = { gamesServiceGenerator.getZenlarelApiService() }

    fun play(token: String, bets: List<ZenlarelBet>, accountId: Long, bonus: LuckyWheelBonus?): Observable<ZenlarelPlayResponse> {
        return service().startPlay(
                token, ZenlarelPlayRequest(
                bets,
                bonus?.bonusId ?: 0L,
                bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                accountId,
                appSettingsManager.userAgent,
                appSettingsManager.serverType
        )
        ).map(GamesBaseResponse<ZenlarelPlayResponse>::extractValue)
    }
}
