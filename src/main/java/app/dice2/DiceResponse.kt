/*
 * Gson model of a dice round reply, built on AccountBalance: both players' dice, the win status
 * and sum, and an optional balance.
 */
package app.dice2

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.AccountBalance
import solitaire.model.BalanceResponse

class DiceResponse(
    @SerializedName("Balance")
    val balanceResponse: BalanceResponse? = null,
    @SerializedName("BonusAccount")
    private val bonusAccount: Int = 0,
    @SerializedName("DealerDice")
    val dealerDice: List<Int> = emptyList(),
    @SerializedName("UserDice")
    val userDice: List<Int> = emptyList(),
    @SerializedName("WinStatus")
    val winStatus: Int = 0,
    @SerializedName("WinSum")
    val winSum: Double = 0.0,
) : AccountBalance()
