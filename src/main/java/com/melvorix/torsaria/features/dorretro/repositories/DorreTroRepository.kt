/*
 * Fetches and plays rounds of this game over Rx. Each public method builds a request from the
 * token, its own arguments, and the user agent and server type read from AppSettingsManager at
 * call time. It sends the request through the service and emits the reply as a DorreTroGame. The
 * calls are independent, and the repository keeps no state between them beyond its settings and
 * service provider.
 */
package com.melvorix.torsaria.features.dorretro.repositories

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.dorretro.models.DorreTroGame
import com.melvorix.torsaria.features.dorretro.models.DorreTroGameResponse
import rx.Observable

class DorreTroRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettings: AppSettingsManager
) {

    /**
     * The lambda calls getDorreTroService() on every invoke, so each request fetches the service
     * instead of reusing one from construction.
     */
    private val serviceProvider = { gamesServiceGenerator.getDorreTroService() }

    /**
     * All endpoints unwrap the GamesBaseResponse and wrap its value in DorreTroGame, so every
     * call emits the same model.
     */
    private fun mapResponse(observable: Observable<GamesBaseResponse<DorreTroGameResponse>>) =
        observable.map { it.extractValue() }.map { DorreTroGame(it) }

    /**
     * Emits the current game state for the token without sending any request body.
     */
    fun getGame(token: String) =
        mapResponse(serviceProvider.invoke().getGame(token))

    /**
     * Sends the chosen indices in choice together with actionNumber, a fixed 0 and null for the
     * remaining request fields, plus the current user agent and server type.
     */
    fun makeAction5(token: String, actionNumber: Int, choice: List<Int>) =
        mapResponse(
            serviceProvider.invoke().makeAction(
                token, BaseActionRequest(
                    choice, actionNumber, 0, null, appSettings.userAgent, appSettings.serverType
                )
            )
        )

    /**
     * Without a bonus, the request carries bonus id 0 and LuckyWheelBonusType.NOTHING; the choice
     * list is always empty for a bet.
     */
    fun makeBet(
        token: String,
        activeId: Long,
        betSum: Float,
        bonus: LuckyWheelBonus?
    ) = mapResponse(
        serviceProvider.invoke()
            .makeBet(
                token,
                BaseBonusRequest(
                    emptyList(),
                    bonus?.bonusId ?: 0L,
                    bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                    betSum,
                    activeId,
                    appSettings.userAgent,
                    appSettings.serverType
                )
            )
    )
}
