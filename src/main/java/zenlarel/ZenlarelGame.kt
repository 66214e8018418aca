/*
 * Gson model of a game: a public list of rounds, plus private round status and winner fields.
 */
package zenlarel

import com.google.gson.annotations.SerializedName

class ZenlarelGame {

    @SerializedName("ROUNDS")
    val rounds = mutableListOf<ZenlarelRound>()

    @SerializedName("CGS")
    private val gameStatus: ZenlarelRoundState? = null

    @SerializedName("GR")
    private val gameState: ZenlarelWinner? = null
}
