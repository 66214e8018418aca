/*
 * Jackpot amounts per period (day, hour, month and week), read as floats from two-letter keys.
 */
package casino.cases.responses

import com.google.gson.annotations.SerializedName

data class JackpotResponse(
    @SerializedName("DY") val day: Float,
    @SerializedName("HY") val hour: Float,
    @SerializedName("MY") val month: Float,
    @SerializedName("WY") val week: Float
)
