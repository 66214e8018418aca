/*
 * Gson model of a card game reply that extends AccountBalance. Keys missing from the JSON leave
 * numbers at zero and the three lists null, so readers must null-check them.
 */
package app.cards2

import app.casino.cards.TableCard
import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.AccountBalance

class CardGameResponse : AccountBalance() {
    @SerializedName("CF")
    val coeffUser = 0.0
    @SerializedName("DC")
    val indexCardDealer = 0
    @SerializedName("GF")
    val resultGame: List<TableCard>? = null
    @SerializedName("SB")
    val statusGame = 0
    @SerializedName("WA")
    val sumPayments: List<Float>? = null
    @SerializedName("SW")
    val sumWinnings = 0f
    @SerializedName("WL")
    val winnerItem: List<Int>? = null
}
