/*
 * VIP levels that Gson reads from the strings "1" to "8". Each level maps to a number, a medal or
 * status drawable, and a cashback name string. UNKNOWN has no serialized name and takes the
 * fallback branch in every mapping.
 */
package vip.cashback

import com.google.gson.annotations.SerializedName
import org.melvorix.games.R

enum class VipLevel {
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

    /**
     * Matches the serialized name; for example, SAPPHIRE is 6. UNKNOWN is 0.
     */
    val levelNumber: Int
        get() = when (this) {
            SAPPHIRE -> 6
            RUBY -> 5
            COOPER -> 1
            BRONZE -> 2
            SILVER -> 3
            GOLD -> 4
            DIAMOND -> 7
            VIP_STATUS -> 8
            else -> 0
        }

    /**
     * UNKNOWN yields 0, which is not a valid Android resource id.
     */
    val iconRes: Int
        get() = when (this) {
            COOPER -> R.drawable.ic_vip_medal_med
            BRONZE -> R.drawable.ic_vip_medal_bronz
            SILVER -> R.drawable.ic_vip_medal_silver
            GOLD -> R.drawable.ic_vip_medal_gold
            RUBY -> R.drawable.ic_vip_status_ruby
            SAPPHIRE -> R.drawable.ic_vip_status_sapfir
            DIAMOND -> R.drawable.ic_vip_status_brilliant
            VIP_STATUS -> R.drawable.ic_vip_status_vip
            else -> 0
        }

    /**
     * Capped at VIP_STATUS: GOLD 4 gives 5, VIP_STATUS 8 stays 8, and UNKNOWN 0 gives 1.
     */
    val nextLevelNumber: Int
        get() = if (levelNumber != VIP_STATUS.levelNumber)
            levelNumber + 1
        else
            VIP_STATUS.levelNumber

    /**
     * UNKNOWN shows the general unknown string instead of a cashback name.
     */
    val cashbackNameRes: Int
        get() = when (this) {
            COOPER -> R.string.cashback_cooper
            BRONZE -> R.string.cashback_bronze
            SILVER -> R.string.cashback_silver
            GOLD -> R.string.cashback_gold
            RUBY -> R.string.cashback_ruby
            SAPPHIRE -> R.string.cashback_sapphire
            DIAMOND -> R.string.cashback_diamond
            VIP_STATUS -> R.string.cashback_vip

            else -> R.string.player_info_transfer_unknown
        }
}
