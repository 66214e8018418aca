/*
 * Lists action kinds; Gson reads and writes the last three as "1", "2" and "3".
 */
package app.action

import com.google.gson.annotations.SerializedName

enum class ActionType {
    UNKNOWN,
    @SerializedName("1")
    ACTION_OPEN_APP,
    @SerializedName("2")
    ACTION_DO_BET,
    @SerializedName("3")
    ACTION_DO_DEPOSIT;

    companion object
}
