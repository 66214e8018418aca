/*
 * Round progress stages parsed by Gson from codes 1 to 4, ending at END_GAME.
 */
package zenlarel

import com.google.gson.annotations.SerializedName

enum class ZenlarelRoundState{
    @SerializedName("1")
    BEGINNING,
    @SerializedName("2")
    TWO_RECEIVED,
    @SerializedName("3")
    THREE_RECEIVED,
    @SerializedName("4")
    END_GAME
}
