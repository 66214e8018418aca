/*
 * Bet side codes parsed by Gson: 1 player, 2 banker, 3 tie.
 */
package zenlarel

import com.google.gson.annotations.SerializedName

enum class ZenlarelSide {
    @SerializedName("1")
    PLAYER,
    @SerializedName("2")
    BANKER,
    @SerializedName("3")
    TIE
}
