/*
 * Holds one spin result that Gson fills from short JSON keys. All fields are nullable, and
 * accountId and balanceNew also accept alternate key names.
 */
package response

import com.google.gson.annotations.SerializedName

data class TeldeRioSpinResponse(
    @SerializedName("CF")
    val coef: Int?,
    @SerializedName("RS")
    val result: List<Int>?,
    @SerializedName("SB")
    private val gameStatus: Int?,
    @SerializedName("SW")
    val sumWin: Double?,
    @SerializedName("WL")
    val rouletteWins: List<Int>?,
    @SerializedName(value = "AI", alternate = ["BAC"])
    val accountId: Long?,
    @SerializedName(value = "BL", alternate = arrayOf("NB", "BA", "Balanse"))
    val balanceNew: Double?
)
