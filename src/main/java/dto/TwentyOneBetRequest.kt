package dto

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.BonusTypeResponse

/**
 * The bet that starts a Twenty One game, under the keys of app.crystal.model.CrystalGameRequest
 * (the same bet of this API).
 */
class TwentyOneBetRequest(
    @SerializedName("BS")
    private val betSum: Float,
    @SerializedName("BN")
    private val bonusId: Long,
    @SerializedName("BC")
    private val bonusType: BonusTypeResponse,
    @SerializedName("LG")
    private val extraInfo: String,
    @SerializedName("WH")
    private val eventType: Int,
    @SerializedName("BAC")
    private val accountId: Long
)
