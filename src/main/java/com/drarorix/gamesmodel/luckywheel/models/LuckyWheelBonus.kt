package com.drarorix.gamesmodel.luckywheel.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LuckyWheelBonus constructor(

    /** ID бонуса */
    @SerializedName("BID", alternate = ["BNID"])
    val bonusId: Long = 0,

    /** Тип бонуса */
    @SerializedName("BNTID", alternate = ["BT", "BNTP"])
    val bonusType: LuckyWheelBonusType? = null,

    /** Описание бонуса */
    @SerializedName("BNC", alternate = ["BC"])
    val bonusDescription: String? = "",

    /** ID игры, к которой относится бонус */
    @SerializedName("GID")
    val gameTypeId: Int = 0,

    /** Тип использования бонуса валдеры */
    @SerializedName("E")
    val bonusEnabled: BonusEnabledType? = null,

    /** Количество бонусов */
    @SerializedName("CNT")
    val count: Long = 0
) : Serializable {

    /**
     * Equality uses only bonusId, so any bonus with bonusId 0 counts as empty, whatever its count.
     */
    fun isEmpty() = this == EMPTY

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a subclass instance is never equal to this one.
        if (other?.javaClass != LuckyWheelBonus::class.java) return false
        other as LuckyWheelBonus
        return this.bonusId == other.bonusId
    }

    override fun hashCode(): Int {
        return bonusId.hashCode()
    }

    override fun toString(): String {
        return "LuckyWheelBonus(bonusId=$bonusId, bonusType=$bonusType, bonusDescription=$bonusDescription, " +
            "gameTypeId=$gameTypeId, bonusEnabled=$bonusEnabled, count=$count)"
    }

    companion object {
        /**
         * count -1 marks this placeholder, but isEmpty checks only bonusId 0.
         */
        val EMPTY = LuckyWheelBonus(bonusId = 0, count = -1)
    }
}
