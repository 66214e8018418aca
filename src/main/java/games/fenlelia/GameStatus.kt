/*
 * Overall game state decoded from "1" to "4". Gson's enum adapter yields null for any other value.
 */
package games.fenlelia

import com.google.gson.annotations.SerializedName

enum class GameStatus {
    /**
     * Игра в процессе
     */
    @SerializedName("1")
    IN_PROGRESS,

    /**
     * Победа
     */
    @SerializedName("2")
    VICTORY,

    /**
     * Поражение
     */
    @SerializedName("3")
    DEFEAT,

    /**
     * Ничья
     */
    @SerializedName("4")
    DRAW
}
