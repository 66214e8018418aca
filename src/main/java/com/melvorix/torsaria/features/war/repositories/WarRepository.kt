/*
 * Turns the three War endpoints (active game lookup, in-game action and new bet) into Observables
 * of the domain War. Each call builds its request with the user agent and server type from
 * AppSettingsManager. It sends the request through a WarApiService fetched at call time, unwraps
 * the reply with extractValue and converts the resulting WarResponse in mapResponse. An exception
 * thrown in mapResponse reaches subscribers as an RxJava error.
 */
package com.melvorix.torsaria.features.war.repositories

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseWalletRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.common.models.CasinoCard
import com.melvorix.torsaria.features.war.models.War
import com.melvorix.torsaria.features.war.models.WarMakeBetRequest
import com.melvorix.torsaria.features.war.models.WarResponse
import com.melvorix.torsaria.features.war.services.WarApiService

import rx.Observable

class WarRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {

    /**
     * This is a function rather than a stored value, so every request asks the generator for the
     * service again.
     */
    private val service: () -> WarApiService = { gamesServiceGenerator.getWarApiService() }

    fun getActiveGame(token: String, accountId: Long): Observable<War> {
        return service().getActiveGame(token, BaseWalletRequest(accountId, appSettingsManager.getUserAgent(), appSettingsManager.getServerType()))
            .map(GamesBaseResponse<WarResponse>::extractValue)
            .map(this::mapResponse)
    }

    fun makeAction(token: String, actionNumber: Int, action: Int): Observable<War> {
        return service().makeAction(
            token, BaseActionRequest(
                listOf(actionNumber), action, 0, null,
                appSettingsManager.getUserAgent(), appSettingsManager.getServerType()
            )
        )
            .map(GamesBaseResponse<WarResponse>::extractValue)
            .map(this::mapResponse)
    }

    /**
     * Without a bonus, the request sends id 0 and type NOTHING. The base bet sum is always 0f
     * because the stakes travel as betSumWin and betSumDraw.
     */
    fun play(token: String, betSumWin: Float, betSumDraw: Float, activeId: Long, bonus: LuckyWheelBonus?): Observable<War> {
        return service().makeGame(
            token,
            WarMakeBetRequest(
                betSumWin,
                betSumDraw,
                0f,
                bonus?.bonusId ?: 0L,
                bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                activeId = activeId,
                lng = appSettingsManager.getUserAgent(),
                serverType = appSettingsManager.getServerType()
            )
        )
            .map(GamesBaseResponse<WarResponse>::extractValue)
            .map(this::mapResponse)
    }

    /**
     * A response without betWar must carry both top-level cards, or mapping fails with
     * BadDataResponseException. With betWar, the cards come from the nested state, user first and
     * dealer second, and an incomplete pair gives an empty list instead of an error. The status is
     * required in both cases, and a missing bonus becomes a default LuckyWheelBonus.
     */
    private fun mapResponse(response: WarResponse): War {
        val state = response.betWar
        val price: List<CasinoCard>
        val winSum: Float
        if (state == null) {
            price = listOf(
                response.userCard ?: throw BadDataResponseException(),
                response.dealerCard ?: throw BadDataResponseException()
            )
            winSum = response.winSum
        } else {
            price = if (state.userCard != null && state.dealerCard != null) listOf(state.userCard, state.dealerCard) else emptyList()
            winSum = state.winSum
        }
        return War(
            response.accountId,
            response.bonusInfo ?: LuckyWheelBonus(),
            response.gameStatus ?: throw BadDataResponseException(),
            price,
            winSum,
            response.actionName,
            response.balanceNew
        )
    }

}
