/*
 * Gson model of one round: the game field as nested int lists, its winning combinations and the
 * crystals added per column.
 */
package crystal3

import com.google.gson.annotations.SerializedName

data class CrystalRoundResponse(
    @SerializedName("MAP") val gameField: List<List<Int>>?,
    @SerializedName("WS") val winCombos: List<CrystalWinComboResponse>?,
    @SerializedName("NC") val newItems: List<CrystalNewItemResponse>?
)
