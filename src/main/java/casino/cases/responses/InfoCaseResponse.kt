/*
 * One case's details, mapped by Gson from short keys. The coin lists and the name are nullable,
 * while the id, win bounds, price, open count and total won are plain numbers.
 */
package casino.cases.responses

import com.google.gson.annotations.SerializedName

data class InfoCaseResponse(
    @SerializedName("CID") val idCase: Int,
    @SerializedName("CNA") val setOfCoins: List<Float>?,
    @SerializedName("IPRC") val costOfRaisingWinnings: List<Float>?,
    @SerializedName("MAX") val maxWin: Float,
    @SerializedName("MIN") val minWin: Float,
    @SerializedName("NM") val nameCase: String?,
    @SerializedName("PRC") val costCase: Float,
    @SerializedName("TO") val countOpenCase: Int,
    @SerializedName("TP") val countWimMoneyCase: Float
)
