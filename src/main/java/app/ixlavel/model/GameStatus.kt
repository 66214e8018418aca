package app.ixlavel.model

import com.google.gson.annotations.SerializedName

enum class GameStatus { 

    /**
     * Gson maps the JSON values "1", "2" and "3" to these constants. Other values read as null.
     */
    @SerializedName("1")
    GAME_IS_ACTIVE, @SerializedName("2")

    WIN_GAME, @SerializedName("3")

    LOSE_GAME
}
