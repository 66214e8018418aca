/*
 * Builds a typed winning combination from its response. It resolves the crystal code and turns
 * each two-element coordinate list into a pair with its elements swapped.
 */
package com.melvorix.torsaria.features.crystal.models.results

import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.torsaria.features.crystal.models.CrystalType
import com.melvorix.torsaria.features.crystal.models.responses.CrystalWinComboResponse

data class CrystalWinComboResult(
    val coeff: Float,
    val crystalType: CrystalType,
    val winSum: Float,
    val winCrystalCoordinates: List<Pair<Int, Int>>
) {
    constructor(response: CrystalWinComboResponse) : this(
        coeff = response.coeff,
        crystalType = CrystalType.fromValue(response.crystalType) ?: throw BadDataResponseException(),
        winSum = response.winSum,
        winCrystalCoordinates = response.winCrystalCoordinates?.map { it.reversed().toPair() } ?: throw BadDataResponseException()
    )

    companion object {

        private fun <T> List<T>.toPair(): Pair<T, T> {
            // A list of any other length fails require with IllegalArgumentException, not
            // BadDataResponseException.
            require(size == 2) { "List must be length of 2" }
            return this[0] to this[1]
        }
    }
}
