/*
 * Converts one winning combination by resolving its crystal type and turning each coordinate list
 * into a pair. An unknown type or missing coordinates throw BadDataResponseException.
 */
package crystal.result

import app.crystals.CrystalType
import com.melvorix.onexcore.BadDataResponseException
import crystal3.CrystalWinComboResponse

data class CrystalWinComboResult(
    val coeff: Float,
    val crystalType: CrystalType,
    val winSum: Float,
    val winCrystalCoordinates: List<Pair<Int, Int>>
) {

    constructor(response: CrystalWinComboResponse) : this(
        coeff = response.coeff,
        crystalType = CrystalType.findById(response.crystalType) ?: throw BadDataResponseException(),
        winSum = response.winSum,
        winCrystalCoordinates = response.winCrystalCoordinates?.map { it.filterNotNull().toPair() }
            ?: throw BadDataResponseException()
    )

    companion object {

        // Nulls are filtered before this call, so [3, null] shrinks to [3] and throws
        // IllegalArgumentException, while [3, 1] gives Pair(3, 1).
        fun <T> List<T>.toPair(): Pair<T, T> {
            return if (size == 2) {
                Pair(this[0], this[1])
            } else {
                throw IllegalArgumentException("List must be length of 2")
            }
        }
    }
}
