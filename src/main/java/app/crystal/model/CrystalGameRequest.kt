/*
 * Request body that Gson serializes under short JSON keys, carrying the bet, bonus amount and
 * type, language, whence and wallet id; all fields are private and set only through the
 * constructor.
 */
package app.crystal.model

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.BonusTypeResponse

data class CrystalGameRequest(
    @SerializedName("BS")
    private val bet: Float,
    @SerializedName("BN")
    private val bonus: Long,
    @SerializedName("BC")
    private val bonusType: BonusTypeResponse,
    @SerializedName("LG")
    private val lng: String,
    @SerializedName("WH")
    private val whence: Int,
    @SerializedName("BAC")
    private val walletId: Long
)
