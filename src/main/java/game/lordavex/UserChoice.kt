package game.lordavex

import com.google.gson.annotations.SerializedName

enum class UserChoice {
    @SerializedName("1")
    BELIEVE,
    @SerializedName("2")
    NOT_BELIEVE;

    companion object {
        // Numeric code of the choice, matching its serialized value.
        fun toApiValue(lordaVexUserChoice: UserChoice): Int = when (lordaVexUserChoice) {
            BELIEVE -> 1
            NOT_BELIEVE -> 2
        }
    }
}
