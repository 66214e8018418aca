/*
 * Game response extending AccountBalance; only game and sumWin are public, while bets, game id and
 * status stay private, and sumWin defaults to zero.
 */
package zenlarel

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.AccountBalance

class ZenlarelGameResponse : AccountBalance() {

    @SerializedName("BETS")
    private val bets: List<ZenlarelBet>? = null

    @SerializedName("GAME")
    val game: ZenlarelGame? = null

    @SerializedName("GI")
    private val gameId: String? = null

    @SerializedName("SW")
    val sumWin: Float = 0f

    @SerializedName("SB")
    private val gameStatus: ZenlarelBetStatus? = null
}
