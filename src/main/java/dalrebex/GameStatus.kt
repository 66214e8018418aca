package dalrebex

import com.google.gson.annotations.SerializedName

/**
 * Gson maps an unknown code to null, which DalreBexGame rejects.
 */
enum class GameStatus {
    @SerializedName(value = "1")
    IN_PROGRESS,
    @SerializedName(value = "2")
    VICTORY,
    @SerializedName(value = "3")
    DEFEAT,
    @SerializedName(value = "4")
    DRAW
}
