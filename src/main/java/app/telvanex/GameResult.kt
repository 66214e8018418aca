/*
 * Round outcome read by Gson from "2" for WON or "3" for LOSE.
 */
package app.telvanex

import com.google.gson.annotations.SerializedName

enum class GameResult {
    @SerializedName("2")
    WON,
    @SerializedName("3")
    LOSE
}
