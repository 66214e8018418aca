/*
 * Bet outcome states, which Gson reads from the string codes "1", "2" and "3".
 */
package bet.status

import com.google.gson.annotations.SerializedName

enum class BetStatus {
    @SerializedName("1")
    ACTIVE,
    @SerializedName("2")
    WON,
    @SerializedName("3")
    LOSE
}
