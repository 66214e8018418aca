/*
 * One round: crystal grid as nested lists, winning combos, and new crystals per Int key.
 */
package crystal2

data class CrystalRoundModel(
    val field: List<List<CrystalType>>,
    val winCombos: List<CrystalWinComboModel>,
    val newCrystals: Map<Int, List<CrystalType>>
)
