/*
 * Gson-mapped spin result that adds the RS list, SB game state and SW win sum to AccountBalance.
 */
package app.games.response

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.AccountBalance

class SpinResponse(
    @SerializedName("RS") val rS: List<String> = listOf(),
    @SerializedName("SB") val gameState: Int = 0,
    @SerializedName("SW") val sumWin: Float = 0.0f
) : AccountBalance()
