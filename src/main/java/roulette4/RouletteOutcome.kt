/*
 * Wire value "2" maps to WIN and "3" to LOSE. Gson reads unknown values as null.
 */
package roulette4

import com.google.gson.annotations.SerializedName

enum class RouletteOutcome {
    @SerializedName("2")
    WIN,
    @SerializedName("3")
    LOSE
}
