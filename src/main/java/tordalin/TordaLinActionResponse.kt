package tordalin

import bonus.BonusInfoResponse
import com.google.gson.annotations.SerializedName

/**
 * Absent numbers read as zero and other fields as null, so TordaLinActionResult rejects missing
 * game id, dice and state.
 */
data class TordaLinActionResponse(
    @SerializedName(value = "CF")
    val currentCoeff: Int = 0,
    @SerializedName(value = "AN")
    val actionNumber: Int = 0,
    @SerializedName(value = "GI")
    val gameId: String? = null,
    @SerializedName(value = "RS")
    val diceInformation: List<Int>? = null,
    @SerializedName(value = "SB")
    val stateGame: TordaLinGameState? = null,
    @SerializedName(value = "SW")
    val winSum: Double = 0.0,
    @SerializedName(value = "BS")
    val betSum: Double = 0.0,
    @SerializedName(value = "RRN")
    val numberOfQuesses: Int = 0
) : BonusInfoResponse()
