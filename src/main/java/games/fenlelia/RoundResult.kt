/*
 * Round outcome decoded from "0" to "2". "0" means the round continues, and the other two name the
 * winner.
 */
package games.fenlelia

import com.google.gson.annotations.SerializedName

enum class RoundResult {
    /**
     * Продолжение игры
     */
    @SerializedName("0")
    IN_PROGRESS,

    /**
     * Победа бота
     */
    @SerializedName("1")
    BOT_WON,

    /**
     * Победа игрока
     */
    @SerializedName("2")
    PLAYER_WON
}
