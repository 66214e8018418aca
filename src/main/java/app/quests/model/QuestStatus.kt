/*
 * Quest states that Gson reads from the codes 0 to 2; getCode returns the same number for each
 * state.
 */
package app.quests.model

import com.google.gson.annotations.SerializedName

enum class QuestStatus {
    @SerializedName("0")
    ACTIVE,

    @SerializedName("1")
    LOSE,

    @SerializedName("2")
    COMPLETE;

    fun getCode(): Int = when (this) {
        ACTIVE -> 0
        LOSE -> 1
        COMPLETE -> 2
    }
}
