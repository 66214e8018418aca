/*
 * BonusBetRequest with an empty chests list plus an extra "LT" field defaulting to 3; lng is sent
 * as extraInfo and count as eventType.
 */
package melrimex.data

import com.google.gson.annotations.SerializedName
import games.BonusBetRequest
import org.melvorix.core.data.BonusTypeResponse

class MelriMexBetRequest(
    @SerializedName("LT") private val type: Int = 3,
    betSum: Float,
    bonusId: Long,
    bonusType: BonusTypeResponse,
    accountId: Long,
    lng: String,
    count: Int
) :
    BonusBetRequest(
        chests = emptyList(),
        bonus = bonusId,
        bonusType = bonusType,
        betSum = betSum,
        accountId = accountId,
        extraInfo = lng,
        eventType = count
    )
