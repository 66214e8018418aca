/*
 * Wraps the repository's lucky wheel calls in RxJava Singles for callers. The full bonus list is
 * filtered before it is returned, while the typed lookup and the spin calls pass the token,
 * account, bonus id or free-spin flag straight through to the repository.
 */
package com.melvorix.torsaria.features.luckywheel.managers

import app.luckywheel.LuckyWheelResponse
import com.melvorix.torsaria.features.luckywheel.repositories.LuckyWheelRepository
import io.reactivex.Single
import org.melvorix.core.data.BonusEnabledTypeResponse
import org.melvorix.core.data.LuckyWheelBonus

class LuckyWheelInteractor(private val repository: LuckyWheelRepository) {

    /**
     * Drops every bonus whose bonusEnabled equals BONUS_LOSE, and the rest keep the repository's
     * order. An empty list stays empty.
     */
    fun getBonuses(token: String): Single<List<LuckyWheelBonus>> =
        repository.getAllBonuses(token)
            .map { it.filter { bonus -> bonus.bonusEnabled != BonusEnabledTypeResponse.BONUS_LOSE } }

    fun getBonusesByType(token: String, type: Int): Single<List<LuckyWheelBonus>> =
        repository.getBonusesByType(token, type)

    /**
     * The repository takes bonusId before accountId, so the arguments are swapped here on purpose.
     */
    fun spinWheel(token: String, accountId: Long, bonusId: Long): Single<LuckyWheelResponse> =
        repository.getWheel(token, bonusId, accountId)

    /**
     * Returns exactly what spinWheel returns, with no extra step.
     */
    fun spinWheelSingle(token: String, accountId: Long, bonusId: Long): Single<LuckyWheelResponse> =
        spinWheel(token, accountId, bonusId)

    fun spinWheelFree(token: String, accountId: Long, freeSpin: Boolean): Single<LuckyWheelResponse> =
        repository.spinWheel(token, accountId, freeSpin)

    fun spinWheelFreeSingle(token: String, accountId: Long, freeSpin: Boolean): Single<LuckyWheelResponse> =
        spinWheelFree(token, accountId, freeSpin)

}
