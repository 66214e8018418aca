/*
 * Gson-mapped game response that extends BonusInfoResponse, maps short JSON keys to fields and
 * nests a list of KamikazeRoundResponse rounds. equals, hashCode and toString cover only the seven
 * fields declared here, so responses that differ only in inherited fields compare equal.
 * currentCoef and gameId have no accessor here and are reachable only through these three methods.
 */
package games.kamikaze

import bet.status.BetStatus
import bonus.BonusInfoResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class KamikazeResponse : BonusInfoResponse(), Serializable {

    @SerializedName("AN")
    val actionStep = 0

    @SerializedName("CF")
    private val currentCoef: String? = null

    @SerializedName("GI")
    private val gameId: String? = null

    @SerializedName("SB")
    val status: BetStatus? = null

    @SerializedName("SW")
    val winSum = 0f

    @SerializedName("BS")
    val betSum = 0f

    /**
     * Equality compares this list element by element through KamikazeRoundResponse.equals.
     */
    @SerializedName("RS")
    val gameDescription: List<KamikazeRoundResponse>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KamikazeResponse) return false

        if (actionStep != other.actionStep) return false
        if (currentCoef != other.currentCoef) return false
        if (gameId != other.gameId) return false
        if (status != other.status) return false
        // Float.equals treats NaN as equal to itself and 0f as different from -0f, which matches
        // Float.hashCode, unlike IEEE ==.
        if (!winSum.equals(other.winSum)) return false
        if (!betSum.equals(other.betSum)) return false
        if (gameDescription != other.gameDescription) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same seven fields as equals with the multiplier 31, and a null field adds 0,
        // so equal objects share a hash.
        var result = actionStep
        result = 31 * result + (currentCoef?.hashCode() ?: 0)
        result = 31 * result + (gameId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + winSum.hashCode()
        result = 31 * result + betSum.hashCode()
        result = 31 * result + (gameDescription?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "KamikazeResponse(actionStep=$actionStep, currentCoef=$currentCoef, gameId=$gameId, status=$status, winSum=$winSum, betSum=$betSum, gameDescription=$gameDescription)"
    }

}
