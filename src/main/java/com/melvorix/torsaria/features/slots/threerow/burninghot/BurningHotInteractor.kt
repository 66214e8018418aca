/*
 * Passes a spin request straight to BurningHotRepository. play forwards the token, bet and bonus
 * details to applyGame3 unchanged and returns its Observable as it is.
 */
package com.melvorix.torsaria.features.slots.threerow.burninghot

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.torsaria.features.slots.threerow.burninghot.models.BurningHotResult
import com.melvorix.torsaria.features.slots.threerow.burninghot.repositories.BurningHotRepository
import rx.Observable

class BurningHotInteractor(private val burningHotRepository: BurningHotRepository) {

    /**
     * accountId and bonusId are both Long. If the two are swapped in this call, the code still
     * compiles, so keep the repository's argument order.
     */
    fun play(
        token: String,
        accountId: Long,
        betSum: Float,
        bonusId: Long,
        bonusType: LuckyWheelBonusType
    ): Observable<BurningHotResult> {
        return burningHotRepository.applyGame3(
            token,
            accountId,
            betSum,
            bonusId,
            bonusType
        )
    }
}
