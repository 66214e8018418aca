/*
 * Gson model of a game result extending AccountBalance. It holds the bet sum, result strings,
 * winning numbers and a winning sum that defaults to 0.0.
 */
package app.result

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.AccountBalance

class GameResultResponse: AccountBalance() {
    @SerializedName("BS")
    val betSum: Float? = null
    @SerializedName("RS")
    val result: List<String>? = null
    @SerializedName("WL")
    val winNumbers: List<Int>? = null
    @SerializedName("SW")
    val winningSum: Double = 0.0
}
