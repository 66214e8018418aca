package com.melvorix.torsaria.features.luckywheel.managers

import com.drarorix.gamesmodel.luckywheel.models.BonusEnabledType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.toSingleSafeV1
import com.melvorix.torsaria.features.luckywheel.models.LuckyWheelResponse
import com.melvorix.torsaria.features.luckywheel.repositories.LuckyWheelRepository
import io.reactivex.Single
import rx.Observable

class LuckyWheelInteractor(private val repository: LuckyWheelRepository) {

    /**
     * Bonuses marked BONUS_LOSE are dropped; every other enabled state passes through unchanged.
     */
    fun getBonuses(token: String): Observable<List<LuckyWheelBonus>> =
        repository.getAllBonuses(token)
            .map { it.filter { bonus -> bonus.bonusEnabled != BonusEnabledType.BONUS_LOSE } }

    fun getBonusesByType(token: String, type: Int): Observable<List<LuckyWheelBonus>> =
        repository.getBonusesByType(token, type)

    fun spinWheel(token: String, accountId: Long, bonusId: Long): Observable<LuckyWheelResponse> =
        repository.getWheel2(token, accountId, bonusId)

    /**
     * Bridges the RxJava 1 Observable from spinWheel into an RxJava 2 Single for callers on the
     * newer API.
     */
    fun spinWheelSingle(token: String, accountId: Long, bonusId: Long): Single<LuckyWheelResponse> =
        spinWheel(token, accountId, bonusId).toSingleSafeV1()

    fun spinWheelFree(token: String, accountId: Long, freeSpin: Boolean): Observable<LuckyWheelResponse> =
        repository.spinWheel(token, accountId, freeSpin)

    /**
     * Same bridging as spinWheelSingle, applied to the freeSpin variant.
     */
    fun spinWheelFreeSingle(token: String, accountId: Long, freeSpin: Boolean): Single<LuckyWheelResponse> =
        spinWheelFree(token, accountId, freeSpin).toSingleSafeV1()

}
