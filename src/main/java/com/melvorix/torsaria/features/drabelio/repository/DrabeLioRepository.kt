package com.melvorix.torsaria.features.drabelio.repository

import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.drabelio.model.DrabeLioOpen
import rx.Observable

class DrabeLioRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {
    /**
     * The service is read from the generator on each call, not once at construction.
     */
    private val service = { gamesServiceGenerator.getDrabeLioApiService() }

    /**
     * With no bonus, bonus ID 0 and LuckyWheelBonusType.NOTHING are sent. The result of
     * extractValue() goes into the DrabeLioOpen constructor, so null fields surface as
     * BadDataResponseException errors on the returned Observable.
     */
    fun openCase(
        token: String,
        summa: Float,
        activeId: Long,
        bonus: LuckyWheelBonus?
    ): Observable<DrabeLioOpen> {
        // The request's first parameter keeps its default value
        return service().openCard(
            token,
            BaseBonusRequest(
                bonus = bonus?.bonusId ?: 0L,
                bonusType = bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                bet = summa,
                walletId = activeId,
                lng = appSettingsManager.getUserAgent(),
                whence = appSettingsManager.getServerType()
            )
        ).map { it.extractValue() }.map(::DrabeLioOpen)
    }
}
