/*
 * Builds a checked game result from a create-game response, keeping the wheel outcome, game state,
 * new balance and account id.
 */
package com.melvorix.torsaria.features.belvobex.models

import com.melvorix.onexcore.BadDataResponseException

data class BelvoBexCreateGame(
    val wheel: WheelResult,
    val state: BelvoBexGameState,
    val newBalance: Double,
    val accountId: Long,
) {

    /**
     * Only the first entry of result is read. A null or empty result, or a missing wheel, drop
     * animal, drop color or state, throws BadDataResponseException, while coeff and sumWin pass
     * through as given.
     */
    constructor(response: BelvoBexCreateGameResponse) : this(
        wheel = response.result
            ?.firstOrNull()
            ?.wheel?.let { wheel ->
                WheelResult(
                    coeff = wheel.coeff,
                    dropAnimal = wheel.dropAnimal ?: throw BadDataResponseException(),
                    dropColor = wheel.dropColor ?: throw BadDataResponseException(),
                    sumWin = wheel.sumWin,
                )
            }
            ?: throw BadDataResponseException(),
        state = response.state ?: throw BadDataResponseException(),
        newBalance = response.newBalance,
        accountId = response.accountId,
    )

    data class WheelResult(
        val coeff: Float,
        val dropAnimal: BelvoBexAnimalType,
        val dropColor: BelvoBexColorType,
        val sumWin: Float,
    )
}
