/*
 * Places a bet for this game through a service created on first use, and turns the response into a
 * `WildFruitGame`. `makeBet` builds a `BaseBonusRequest` from the wallet id, the bet sum and the
 * optional bonus. It reads the language code and server type from `AppSettingsManager` on each
 * call, then unwraps the response with `extractValue` before converting it.
 */
package com.melvorix.torsaria.features.lormemex.repositories

import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.lormemex.models.WildFruitGame
import com.melvorix.torsaria.features.lormemex.models.toWildFruitGame
import com.melvorix.torsaria.features.lormemex.services.LormeMexService
import rx.Single

class LormeMexRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {

    /**
     * The service is created on first use, so building the repository does not touch
     * `gamesServiceGenerator.getLormeMexService()`.
     */
    private val service: LormeMexService by lazy { gamesServiceGenerator.getLormeMexService() }

    fun makeBet(
        token: String,
        activeId: Long,
        betSum: Float,
        bonus: LuckyWheelBonus?
    ): Single<WildFruitGame> {
        return service
            .makeBet(
                token,
                BaseBonusRequest(
                    bonus = bonus?.bonusId ?: 0,
                    bonusType = bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                    bet = betSum,
                    walletId = activeId,
                    lng = appSettingsManager.getLanguageCode(),
                    whence = appSettingsManager.getServerType()
                )
            )
            .map { it.extractValue().toWildFruitGame() }
    }
}
