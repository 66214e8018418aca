package com.drarorix.gamesmodel.luckywheel.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Тип бонусов в Колесе фортуны */
enum class LuckyWheelBonusType : Serializable {
    /** 0 - ничего */
    @SerializedName("0")
    NOTHING,

    /** 1 - двойной бонус */
    @SerializedName("1")
    DOUBLE_BONUS,

    /** 2 - вернуть половину */
    @SerializedName("2")
    RETURN_HALF,

    /** 3 - бесплатная ставка */
    @SerializedName("3")
    FREE_BET,

    /** 4 - фриспин */
    @SerializedName("4")
    FREE_SPIN,

    /** 666 - специальный бонус */
    @SerializedName("666")
    SPECIAL_BONUS
}
