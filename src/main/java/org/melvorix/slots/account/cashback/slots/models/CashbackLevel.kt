/*
 * Maps cashback level codes "1" to "8", read by Gson through SerializedName, to an enum. Each
 * level then gives a medal drawable, a title string and its level number. UNKNOWN has no
 * serialized code and maps to level 0.
 */
package org.melvorix.slots.account.cashback.slots.models

import com.google.gson.annotations.SerializedName
import org.melvorix.games.R

enum class CashbackLevel {
    @SerializedName("1")
    COOPER,

    @SerializedName("2")
    BRONZE,

    @SerializedName("3")
    SILVER,

    @SerializedName("4")
    GOLD,

    @SerializedName("5")
    RUBY,

    @SerializedName("6")
    SAPPHIRE,

    @SerializedName("7")
    DIAMOND,

    @SerializedName("8")
    VIP_STATUS,

    UNKNOWN;

    fun getIconRes(): Int = when (this) {
        COOPER -> R.drawable.ic_vip_medal_med
        BRONZE -> R.drawable.ic_vip_medal_bronz
        SILVER -> R.drawable.ic_vip_medal_silver
        GOLD -> R.drawable.ic_vip_medal_gold
        RUBY -> R.drawable.ic_vip_status_ruby
        SAPPHIRE -> R.drawable.ic_vip_status_sapfir
        DIAMOND -> R.drawable.ic_vip_status_brilliant
        VIP_STATUS -> R.drawable.ic_vip_status_vip
        // UNKNOWN has no icon and returns 0, so a caller must check for 0 before loading a
        // drawable.
        UNKNOWN -> 0
    }

    fun getTitleRes(): Int = when (this) {
        COOPER -> R.string.cashback_cooper
        BRONZE -> R.string.cashback_bronze
        SILVER -> R.string.cashback_silver
        GOLD -> R.string.cashback_gold
        RUBY -> R.string.cashback_ruby
        SAPPHIRE -> R.string.cashback_sapphire
        DIAMOND -> R.string.cashback_diamond
        VIP_STATUS -> R.string.cashback_vip
        UNKNOWN -> R.string.player_info_transfer_unknown
    }

    /**
     * These numbers match the serialized codes above, so getLevelNumber and the JSON value stay
     * aligned.
     */
    fun getLevelNumber(): Int = when (this) {
        COOPER -> 1
        BRONZE -> 2
        SILVER -> 3
        GOLD -> 4
        RUBY -> 5
        SAPPHIRE -> 6
        DIAMOND -> 7
        VIP_STATUS -> 8
        UNKNOWN -> 0
    }

    /**
     * The next level is capped at VIP_STATUS: GOLD (4) gives 5, VIP_STATUS (8) stays 8, and
     * UNKNOWN (0) gives 1.
     */
    val nextLevelNumber: Int
        get() = if (getLevelNumber() != VIP_STATUS.getLevelNumber()) getLevelNumber() + 1
        else VIP_STATUS.getLevelNumber()
}
