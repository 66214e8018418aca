/*
 * Bet request for the case game. It adds the chosen case index, sent as "CC", and passes an empty
 * list as the first BonusBetRequest argument.
 */
package melretor

import com.google.gson.annotations.SerializedName
import games.BonusBetRequest
import org.melvorix.core.data.BonusTypeResponse

class MelreTorRequest(
    @SerializedName("CC")
    private val caseIndex: Int,
    betSum: Float,
    accountId: Long,
    bonusType: BonusTypeResponse,
    gameId: Long,
    lng: String,
    count: Int
) : BonusBetRequest(emptyList(), accountId, bonusType, betSum, gameId, lng, count)
