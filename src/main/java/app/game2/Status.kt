/*
 * Game outcome, read by Gson from the strings "1", "2" and "3".
 */
package app.game2

import com.google.gson.annotations.SerializedName

enum class Status {
    @SerializedName("1")
    ACTIVE,

    @SerializedName("2")
    WON,

    @SerializedName("3")
    LOSE
}
