/*
 * Bet request for one game: it adds the game id, sent as JSON key GT, and passes every other
 * argument unchanged to BonusBetRequest.
 */
package app.games.model

import com.google.gson.annotations.SerializedName
import games.BonusBetRequest
import org.melvorix.core.data.BonusTypeResponse

class GameInfo(
        @SerializedName("GT")
        private val gameId: Int,
        additionalInfo: List<Int>,
        sum: Float,
        bonusId: Long,
        bonusType: BonusTypeResponse,
        accountId: Long,
        lng: String,
        walletId: Int
) : BonusBetRequest(additionalInfo, bonusId, bonusType, sum, accountId, lng, walletId)
