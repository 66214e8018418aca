/*
 * Bonus bet request that adds a game type serialized under "GT". additionalInfo defaults to an
 * empty list and is passed first to BonusBetRequest.
 */
package app.gamerequest

import com.google.gson.annotations.SerializedName
import games.BonusBetRequest
import org.melvorix.core.data.BonusTypeResponse

class ZenviTraRequest(
    @SerializedName("GT") private val typeGame: Int,
    additionalInfo: List<Int> = emptyList(),
    bonusId: Long,
    bonusType: BonusTypeResponse,
    betSum: Float,
    accountId: Long,
    lng: String,
    extra: Int
) : BonusBetRequest(additionalInfo, bonusId, bonusType, betSum, accountId, lng, extra)
