/*
 * Gson model of new crystals for one column, keyed by column number string.
 */
package crystal3

import com.google.gson.annotations.SerializedName

data class CrystalNewItemResponse(
    @SerializedName("Key") val columnNumber: String?,
    @SerializedName("Value") val crystals: List<Int>?
)
