/*
 * Turns one round response into typed crystals. The grid of ids becomes rows of CrystalType,
 * combos are converted one by one, and new crystals are grouped by column. The grid is required
 * and every id must resolve, or BadDataResponseException is thrown. Absent combos or new items
 * become empty collections.
 */
package crystal.result

import app.crystals.CrystalType
import com.melvorix.onexcore.BadDataResponseException
import crystal3.CrystalNewItemResponse
import crystal3.CrystalRoundResponse

data class CrystalRoundResult(
    val field: List<List<CrystalType>>,
    val winCombos: List<CrystalWinComboResult>,
    val newCrystals: Map<Int, List<CrystalType>>
) {

    constructor(response: CrystalRoundResponse) : this(
        field = response.gameField?.toCrystalTypeRows() ?: throw BadDataResponseException(),
        winCombos = response.winCombos?.map { CrystalWinComboResult(it) } ?: emptyList(),
        newCrystals = response.newItems?.toNewCrystals() ?: emptyMap()
    )

    private companion object {

        fun List<Int>.toCrystalTypes(): List<CrystalType> {
            return map { CrystalType.findById(it) ?: throw BadDataResponseException() }
        }

        fun List<List<Int>>.toCrystalTypeRows(): List<List<CrystalType>> {
            return map { it.toCrystalTypes() }
        }

        // Column number arrives as a string key; each entry must carry its crystals.
        fun List<CrystalNewItemResponse>.toNewCrystals(): Map<Int, List<CrystalType>> {
            // associate keeps the last entry for a repeated column, so two items for column 2
            // leave only the later list. Null ids are dropped before lookup, but a null list
            // fails.
            return associate {
                (it.columnNumber?.toInt() ?: throw BadDataResponseException()) to
                        (it.crystals?.filterNotNull()?.toCrystalTypes() ?: throw BadDataResponseException())
            }
        }
    }
}
