/*
 * Gson maps each constant to and from the string given in its SerializedName annotation.
 */
package app.game.state2

import com.google.gson.annotations.SerializedName

enum class BulletState {
    @SerializedName("0")
    UNKNOWN,
    @SerializedName("1")
    EMPTY,
    @SerializedName("2")
    BATTLE
}
