package luckywheel

import app.luckywheel.model.BonusEnabled
import app.luckywheel.model.BonusType
import com.google.gson.annotations.SerializedName

/**
 * A lucky-wheel bonus as the server sends it inside quest, bingo and bonus answers (same keys as
 * org.melvorix.core.data.LuckyWheelBonus); BonusModelMapper turns it into LuckyWheelBonusModel.
 */
data class LuckyWheelBonusItem(
    @SerializedName(value = "BID", alternate = ["BNID"]) val bonusId: Long = 0,
    @SerializedName(value = "BNTID", alternate = ["BT", "BNTP"]) val bonusType: BonusType? = null,
    @SerializedName(value = "BNC", alternate = ["BC"]) val bonusDescription: String? = null,
    @SerializedName("GID") val gameTypeId: Int = 0,
    @SerializedName("E") val bonusEnabled: BonusEnabled? = null,
    @SerializedName("CNT") val count: Long = 0
)
