/*
 * Models the user's game state as read from JSON: bet, dealer and player cards, game id, status
 * codes, action number and bonus info, on top of AccountBalance.
 */
package solitaire.model

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.AccountBalance
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.core.data.models.cards.CardTOne

/**
 * Every parameter has a default, so keys missing from a reply keep these values, such as status 0
 * and a null gameId.
 */
class UserGameInfo(
    @SerializedName("Bet")
    val bet: Float = 0F,
    @SerializedName("DillerCards")
    val dealerCards: List<CardTOne>? = emptyList(),
    @SerializedName("GameId")
    val gameId: String? = null,
    @SerializedName("Status")
    val status: Int = 0,
    @SerializedName("UserCards")
    val userCards: List<CardTOne>? = emptyList(),
    @SerializedName("WinStatus")
    val winStatus: WinStatus? = null,
    @SerializedName("BonusAccount")
    private val bonusAccountId: Long = 0L,
    @SerializedName("ActionNumber")
    val actionNumber: Int = 0,
    @SerializedName("BNINF")
    val bonus: LuckyWheelBonus = LuckyWheelBonus.default,
) : AccountBalance()
