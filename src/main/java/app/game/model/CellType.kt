/*
 * Gson maps numeric codes to cell kinds, with negative codes for bonus results; CLOSED has no
 * code, so Gson matches it only by name.
 */
package app.game.model

import com.google.gson.annotations.SerializedName

enum class CellType {
    @SerializedName("-2")   BONUS_LOSS,
    @SerializedName("-1")   BONUS_WIN,
    @SerializedName("0")    EMPTY,
    @SerializedName("1")    SMOKE,
    @SerializedName("2")    BONES,
    @SerializedName("3")    ASH,
    @SerializedName("4")    BOB,
    @SerializedName("5")    CAKE,
    @SerializedName("6")    POT,
    @SerializedName("7")    CHICK,
    @SerializedName("8")    FISH,
    CLOSED
}
