/*
 * One round's state: a grid of ints, its winning combos, and new items grouped by string key.
 */
package crystal

import com.google.gson.annotations.SerializedName

data class CrystalRoundResponse(
    @SerializedName("MAP")
    val gameField: List<List<Int>>?,
    @SerializedName("WS")
    val winCombos: List<CrystalWinComboResponse>?,
    @SerializedName("NC")
    val newItems: Map<String, List<Int>>?
)
