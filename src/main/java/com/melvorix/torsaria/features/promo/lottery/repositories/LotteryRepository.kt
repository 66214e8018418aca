/*
 * Sends a lottery play request through the promo service and turns the reply into a
 * PlayLotteryResult. Language and server type are read from app settings and packed into the
 * request. The reply goes through extractValue and then the PlayLotteryResult constructor, so a
 * missing winnings list ends the Observable with an error.
 */
package com.melvorix.torsaria.features.promo.lottery.repositories

import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.promo.common.repositories.PromoTorsaRiaRepository
import com.melvorix.torsaria.features.promo.lottery.models.PlayLotteryRequest
import com.melvorix.torsaria.features.promo.lottery.models.PlayLotteryResult
import rx.Observable

class LotteryRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) : PromoTorsaRiaRepository(gamesServiceGenerator, appSettingsManager) {

    /**
     * The settings are read each time play is invoked, and lotteryType is sent under key LT.
     */
    fun play(token: String, lotteryType: Int): Observable<PlayLotteryResult> =
        service.playLottery(
            token,
            PlayLotteryRequest(
                lotteryType,
                appSettingsManager.getLanguageCode(),
                appSettingsManager.getServerType()
            )
        ).map { it.extractValue() }
            .map(::PlayLotteryResult)
}
