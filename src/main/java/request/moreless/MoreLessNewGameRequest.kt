/*
 * Gson request body for starting a game: bet, bonus id and type, language, whence and wallet id,
 * each under a short JSON key. Equality and hashing cover all six fields.
 */
package request.moreless

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.BonusTypeResponse

class MoreLessNewGameRequest(
    @SerializedName("BS") private val bet: Float,
    @SerializedName("BN") private val bonus: Long,
    @SerializedName("BC") private val bonusType: BonusTypeResponse,
    @SerializedName("LG") private val lng: String,
    @SerializedName("WH") private val whence: Int,
    @SerializedName("BAC") private val walletId: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoreLessNewGameRequest) return false

        // compareTo uses the Float total order, so 0.0f and -0.0f differ and NaN equals NaN. This
        // matches the bit-based Float hashCode below, whereas != would treat the zeros as equal
        // while they hash differently.
        if (bet.compareTo(other.bet) != 0) return false
        if (bonus != other.bonus) return false
        if (bonusType != other.bonusType) return false
        if (lng != other.lng) return false
        if (whence != other.whence) return false
        if (walletId != other.walletId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bet.hashCode()
        result = 31 * result + bonus.hashCode()
        result = 31 * result + bonusType.hashCode()
        result = 31 * result + lng.hashCode()
        result = 31 * result + whence
        result = 31 * result + walletId.hashCode()
        return result
    }

    override fun toString(): String {
        return "MoreLessNewGameRequest(bet=$bet, bonus=$bonus, bonusType=$bonusType, lng=$lng, whence=$whence, walletId=$walletId)"
    }
}
