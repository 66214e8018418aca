package twentyonedata

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.twentyone.models.BalanceTOne
import com.melvorix.torsaria.features.twentyone.models.WinStatus
import org.melvorix.core.data.LuckyWheelBonus

/**
 * One Twenty One game state as the game's API (the TwentyOne endpoints) answers it, the same answer
 * that the other Twenty One screen reads (com.melvorix.torsaria.features.twentyone.models.TwentyOneResponse):
 * the round under UserGame, the balance, the win. TwentyOneGameStateMapper reads the values below,
 * worked out from it. Every field may be missing, so each is nullable.
 */
class TwentyOneResponse(
    @SerializedName("UserGame")
    private val userGame: UserGame? = null,
    @SerializedName("Balance")
    private val balance: BalanceTOne? = null,
    @SerializedName("SumWin")
    val winSum: Float? = null,
    @SerializedName("BNINF")
    val bonus: LuckyWheelBonus? = null
) {
    /** The round: its hands, its step and its result (WinStatus: NO_RESULT while it is open). */
    class UserGame(
        @SerializedName("AI", alternate = ["BAC"])
        val accountId: Long? = null,
        @SerializedName("Bet")
        val bet: Float? = null,
        @SerializedName("GameId")
        val gameId: String? = null,
        @SerializedName("ActionNumber")
        val actionNumber: Int? = null,
        @SerializedName("WinStatus")
        val winStatus: WinStatus? = null,
        @SerializedName("UserCards")
        val userCards: List<TwentyOneCard?>? = null,
        @SerializedName("DillerCards")
        val dealerCards: List<TwentyOneCard?>? = null
    )

    val accountId: Long? get() = userGame?.accountId
    val actionNumber: Int? get() = userGame?.actionNumber
    val betSum: Float? get() = userGame?.bet
    val dealerCards: List<TwentyOneCard?>? get() = userGame?.dealerCards
    val userCards: List<TwentyOneCard?>? get() = userGame?.userCards
    val gameId: String? get() = userGame?.gameId
    val newBalance: Double? get() = balance?.balanceAfter
    val roundState: TwentyOneRoundState? get() = userGame?.let { TwentyOneRoundState(it.dealerCards, it.userCards) }

    val gameStatus: TwentyOneGameStatus?
        get() = when (userGame?.winStatus) {
            null -> null
            WinStatus.NO_RESULT -> TwentyOneGameStatus.ACTIVE
            WinStatus.LOSE -> TwentyOneGameStatus.DEALER_WIN
            WinStatus.DRAW -> TwentyOneGameStatus.DRAW
            WinStatus.WIN, WinStatus.WIN_PRIZE -> TwentyOneGameStatus.USER_WIN
        }

    val gameFieldStatus: TwentyOneGameFieldStatus?
        get() = when (userGame?.winStatus) {
            null -> null
            WinStatus.NO_RESULT -> TwentyOneGameFieldStatus.ACTIVE
            WinStatus.LOSE -> TwentyOneGameFieldStatus.DEALER_SCORE_MORE
            WinStatus.DRAW -> TwentyOneGameFieldStatus.DRAW
            WinStatus.WIN, WinStatus.WIN_PRIZE -> TwentyOneGameFieldStatus.USER_SCORE_MORE
        }
}
