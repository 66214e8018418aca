package games.fenlelia

import com.google.gson.annotations.SerializedName
import games.BonusBetRequest
import org.melvorix.core.data.BonusTypeResponse

/**
 * GT - Тип игры
 */
class GameTypeBetResponse(
    @SerializedName("GT")
    private val gameType: Int,
    additionalInfo: List<Int> = emptyList(), walletId: Long, bonusType: BonusTypeResponse, betSum: Float, bonusId: Long, lang: String, accountId: Int
) : BonusBetRequest(additionalInfo, walletId, bonusType, betSum, bonusId, lang, accountId)
