/*
 * Serializable Gson model of a bonus that accepts several alternate JSON keys per field and has
 * defaults for every field. Equality and hashing rest on bonusId alone, and the DEFAULT and EMPTY
 * sentinels and their checks depend on that. toModel converts an instance into the domain Bonus,
 * mapping the response enums onto domain enums with fallbacks.
 */
package org.melvorix.core.data

import app.bet2.Bonus
import app.bet2.BonusResult
import app.luckywheel.model.BonusType
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import common.model.defaultString

class LuckyWheelBonus(
    @SerializedName(value = "BID", alternate = ["BNID"]) val bonusId: Long = 0,
    @SerializedName(value = "BNTID", alternate = ["BT", "BNTP"]) val bonusType: BonusTypeResponse? = null,
    @SerializedName(value = "BNC", alternate = ["BC"]) val bonusDescription: String? = "",
    @SerializedName("GID") val gameTypeId: Int = 0,
    @SerializedName("E") val bonusEnabled: BonusEnabledTypeResponse? = null,
    @SerializedName("CNT") val count: Long = 0
): Serializable {

    /**
     * Since equality compares only bonusId, this is true for any bonus with id 0, EMPTY included;
     * isEmpty likewise matches DEFAULT.
     */
    val isDefault: Boolean
        get() = this == DEFAULT

    fun isEmpty() = this == EMPTY

    /**
     * Only bonusId counts. The javaClass check makes a subclass instance unequal even when its id
     * matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LuckyWheelBonus
        return bonusId == other.bonusId
    }

    override fun hashCode(): Int {
        return bonusId.hashCode()
    }

    override fun toString(): String {
        return "LuckyWheelBonus(bonusId=$bonusId, bonusType=$bonusType, bonusDescription=$bonusDescription, gameTypeId=$gameTypeId, bonusEnabled=$bonusEnabled, count=$count)"
    }

    companion object {
        val DEFAULT = LuckyWheelBonus()

        /**
         * Differs from DEFAULT only by count -1, which equals ignores, so EMPTY == DEFAULT holds.
         */
        val EMPTY = LuckyWheelBonus(bonusId = 0, count = -1)

        /** The name the game results and screens use for DEFAULT. */
        val default: LuckyWheelBonus
            get() = DEFAULT

        /**
         * A null or unlisted bonus type becomes NOTHING, and so does any enabled state other than
         * the two listed; a null description becomes the default string. As an extension inside
         * the companion, it needs the companion in scope.
         */
        fun LuckyWheelBonus.toModel() = Bonus(
            bonusId = bonusId,
            bonusType = when (bonusType) {
                BonusTypeResponse.DOUBLE_BONUS -> BonusType.DOUBLE_BONUS
                BonusTypeResponse.RETURN_HALF -> BonusType.RETURN_HALF
                BonusTypeResponse.FREE_BET -> BonusType.FREE_BET
                BonusTypeResponse.FREE_SPIN -> BonusType.FREE_SPIN
                BonusTypeResponse.SPECIAL_BONUS -> BonusType.SPECIAL_BONUS
                else -> BonusType.NOTHING
            },
            bonusDescription = bonusDescription ?: String.defaultString(),
            gameTypeId = gameTypeId,
            bonusEnabled = when (bonusEnabled) {
                BonusEnabledTypeResponse.BONUS_ENABLED -> BonusResult.BONUS_ENABLED
                BonusEnabledTypeResponse.BONUS_LOSE -> BonusResult.BONUS_LOSE
                else -> BonusResult.NOTHING
            },
            count = count
        )
    }
}
