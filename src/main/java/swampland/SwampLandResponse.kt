/*
 * Gson model of a SwampLand game state that is also Java Serializable and extends
 * BonusInfoResponse. The current coefficient arrives as a string while the win and bet sums are
 * floats. The status is read as a BetStatus, and the description is a nullable list whose entries
 * may also be null.
 */
package swampland

import bet.status.BetStatus
import bonus.BonusInfoResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SwampLandResponse(
    @SerializedName("AN")
    val actionStep: Int,
    @SerializedName("CF")
    val currentCoef: String?,
    @SerializedName("GI")
    val gameId: String?,
    @SerializedName("SB")
    val status: BetStatus?,
    @SerializedName("SW")
    val winSum: Float,
    @SerializedName("BS")
    val betSum: Float,
    @SerializedName("RS")
    val gameDescription: List<SwampLandGameDescriptionResponse?>?
) : BonusInfoResponse(), Serializable
