package santa.model

import com.google.gson.annotations.SerializedName

/**
 * Santa Game Info POJO:
 * PT  -> user rate
 * RL  -> rate list
 * BL  -> number of available games
 * UI  -> user id
 * BM  -> user balance
 * GM  -> the game state described in the GameState class
 * SR  -> quests info
 *       TT - current position in quest table
 *       TL - list of quests
 */
class SantaGameInfo {

    @SerializedName("PT")
    var userRate: Long = 0

    /**
     * RL here holds a RateInfoResponse, which nests its own RL list.
     */
    @SerializedName("RL")
    private var rateInfo: RateInfoResponse? = null

    @SerializedName("BL")
    var availableGames: Long = 0

    @SerializedName("UI")
    private var userId: Long = 0

    /**
     * Arrives as a Double and stays 0.0 when BM is missing.
     */
    @SerializedName("BM")
    var currentBalance: Double = 0.00

    /**
     * Null when GM is absent, so readers must check it before use.
     */
    @SerializedName("GM")
    var gameState: GameState? = null

    @SerializedName("SR")
    private var questsInfo: QuestsInfo? = null
}
