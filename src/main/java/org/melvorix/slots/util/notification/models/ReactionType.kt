/*
 * Reaction kinds. Gson reads and writes the last three as the strings "1", "2" and "3".
 */
package org.melvorix.slots.util.notification.models

import com.google.gson.annotations.SerializedName

enum class ReactionType {
    UNKNOWN,
    @SerializedName("1")
    ACTION_OPEN_APP,
    @SerializedName("2")
    ACTION_DO_BET,
    @SerializedName("3")
    ACTION_DO_DEPOSIT
}
