/*
 * Immutable Gson request whose properties serialize under the two- or three-letter keys in its
 * SerializedName annotations. Only additionalInfo has a default, an empty list, so every other
 * value must be passed when the request is built.
 */
package torledex

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.BonusTypeResponse

data class GalroLorRequest(

    @SerializedName("VU")
    val additionalInfo: List<Int> = emptyList(),

    @SerializedName("BN")
    val bonus: Long,

    @SerializedName("BC")
    val bonusType: BonusTypeResponse,

    @SerializedName("BS")
    val betSum: Float,

    @SerializedName("BAC")
    val accountId: Long,

    @SerializedName("LG")
    val lng: String,

    @SerializedName("WH")
    val whence: Int,
)
