/*
 * Bet request with user, bonus, bet sum and account, plus the same WH and LG keys as the action
 * request, each written by Gson under its annotated key.
 */
package bravivik

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.BonusTypeResponse

data class BraviVikMakeBetRequest(
    @SerializedName("UI")
    private val userId: Long,
    @SerializedName("BN")
    private val bonus: Long,
    @SerializedName("BC")
    private val bonusType: BonusTypeResponse,
    @SerializedName("BS")
    private val betSum: Float,
    @SerializedName("BAC")
    private val accountId: Long,
    @SerializedName("WH")
    private val whence: Int,
    @SerializedName("LG")
    private val lng: String
)
