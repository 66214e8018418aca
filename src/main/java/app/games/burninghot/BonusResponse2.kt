/*
 * A bet request that also carries a bonus type and bonus id, mapped by Gson to the keys BC and BN.
 */
package app.games.burninghot

import com.google.gson.annotations.SerializedName
import games.BetRequest
import org.melvorix.core.data.BonusTypeResponse

class BonusResponse(
    @SerializedName("BC") private val bonusType: BonusTypeResponse,
    @SerializedName("BN") private val bonusId: Long,
    coefficient: Float,
    accountId: Long,
    lng: String,
    type: Int
) : BetRequest(coefficient, accountId, lng, type)
