/*
 * Maps a win-combination response to a CrystalWinComboModel. The coefficient and win sum get
 * defaults, but the crystal type and coordinates are required.
 */
package app.crystal.mappers

import com.melvorix.onexcore.BadDataResponseException
import crystal.CrystalWinComboResponse
import crystal2.CrystalType
import crystal2.CrystalWinComboModel
import common.model.defaultFloat

class WinComboMapper {

    operator fun invoke(crystalWinComboResponse: CrystalWinComboResponse) = with(crystalWinComboResponse) {
        CrystalWinComboModel(
            coeff = coeff ?: Float.defaultFloat(),
            crystalType = crystalType?.let { CrystalType.fromValue(it.toInt()) }
                ?: throw BadDataResponseException(),
            winSum = winSum ?: Float.defaultFloat(),
            winCrystalCoordinates = winCrystalCoordinates?.map { coordinate ->
                coordinate.filterNotNull().toPair()
            } ?: throw BadDataResponseException()
        )
    }

    private fun <T> List<T>.toPair(): Pair<T, T> {
        require(size == 2) { "List must be length of 2" }
        return Pair(this[0], this[1])
    }
}
