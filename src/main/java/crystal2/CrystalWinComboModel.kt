/*
 * One winning combination: coefficient, crystal kind, win sum and the (Int, Int) cells forming it.
 */
package crystal2

data class CrystalWinComboModel(
        val coeff: Float,
        val crystalType: CrystalType,
        val winSum: Float,
        val winCrystalCoordinates: List<Pair<Int, Int>>
)
