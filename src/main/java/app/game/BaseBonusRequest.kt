package app.game

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.BonusTypeResponse

data class BaseBonusRequest(
    @SerializedName("BN") val bonus: Long,
    @SerializedName("BC") val bonusType: BonusTypeResponse,
    @SerializedName("VU") val additionalInfo: List<Int> = emptyList(),
    @SerializedName("BS") val bet: Double,
    @SerializedName("LG") val lng: String,
    @SerializedName("WH") val whence: Int,
    @SerializedName("BAC") val walletId: Long,
)
