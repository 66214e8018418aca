/*
 * Gson model of a jackpot block, holding day, hour, month and week values as nullable strings.
 */
package galbezo

import com.google.gson.annotations.SerializedName

data class GalbeZoJackpotResponse(
    @SerializedName("DY")
    val day: String?,
    @SerializedName("HY")
    val hour: String?,
    @SerializedName("MY")
    val month: String?,
    @SerializedName("WY")
    val week: String?
)
