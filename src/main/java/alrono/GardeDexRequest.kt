/*
 * Holds the fields of a request and gives each one a short JSON key through Gson's SerializedName
 * annotations.
 */
package alrono

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.BonusTypeResponse

/**
 * The wire keys differ from the property names, so renaming a property keeps the JSON the same,
 * but editing an annotation string changes it.
 */
data class GardeDexRequest(
    @SerializedName("GT") val gameId: Int,
    @SerializedName("BS") val bet: Double,
    @SerializedName("VU") val additionalInfo: List<Int>,
    @SerializedName("BN") val bonus: Long,
    @SerializedName("BC") val bonusType: BonusTypeResponse,
    @SerializedName("LG") val lng: String,
    @SerializedName("WH") val whence: Int,
    @SerializedName("BAC") val walletId: Long,
)
