/*
 * Gson reads the codes 0, 1 and 2 as these three types.
 */
package app.game.identification

import com.google.gson.annotations.SerializedName

enum class IdentificationType {
    @SerializedName("0") EMPTY,
    @SerializedName("1") FAST_IDENTIFICATION,
    @SerializedName("2") UNKNOWN,
}
