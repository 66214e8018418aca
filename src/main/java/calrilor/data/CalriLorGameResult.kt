/*
 * Gson model of one played round. It holds the balance after the round, both cards, the win status
 * and sum, and the equal, less and more factors. Every parameter has a zero or null default, and
 * the class extends AccountBalance.
 */
package calrilor.data

import app.casino.cards.CardDto
import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.AccountBalance

class CalriLorGameResult(
    @SerializedName("BalanceAfter")
    val balanceAfter: Double = 0.0,
    @SerializedName("Bet")
    private val bet: Float = 0.toFloat(),
    @SerializedName("FC")
    val firstCard: CardDto? = null,
    @SerializedName("GI")
    val gameId: String? = null,
    @SerializedName("SC")
    val secondCard: CardDto? = null,
    @SerializedName("WS")
    val winStatus: Int = 0,
    @SerializedName("FactEqual")
    val equal: Float = 0.toFloat(),
    @SerializedName("FactLess")
    val less: Float = 0.toFloat(),
    @SerializedName("FactMore")
    val more: Float = 0.toFloat(),
    @SerializedName("SW")
    val winSum: Float = 0.toFloat()
) : AccountBalance()
