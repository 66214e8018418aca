package games

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.BonusTypeResponse

/**
 * VU defaults to an empty list and is sent as []; a null list leaves VU out. BC follows
 * BonusTypeResponse's own Gson mapping.
 */
open class BonusBetRequest(
    @SerializedName("VU")
    private val additionalInfo: List<Int>? = emptyList(),
    @SerializedName("BN")
    private val bonus: Long,
    @SerializedName("BC")
    private val bonusType: BonusTypeResponse,
    bet: Float,
    walletId: Long,
    lng: String,
    whence: Int
) : BetRequest(bet, walletId, lng, whence)
