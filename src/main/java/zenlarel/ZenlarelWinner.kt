/*
 * Round winner codes parsed by Gson: player, banker or tie.
 */
package zenlarel

import com.google.gson.annotations.SerializedName

enum class ZenlarelWinner{
    @SerializedName("1")
    PLAYER_WIN,
    @SerializedName("2")
    BANKER_WIN,
    @SerializedName("3")
    TIE
}
