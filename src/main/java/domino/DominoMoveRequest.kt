/*
 * Gson request for placing a domino: it adds the tile index, the tile values and the edge sum
 * under DI, DN and EI to the step fields handed to ChoiceStepRequest.
 */
package domino

import com.google.gson.annotations.SerializedName
import games.ChoiceStepRequest

class DominoMoveRequest(
    @SerializedName("DI") private val dominoIndex: Int,
    @SerializedName("DN") private val domino: IntArray,
    @SerializedName("EI") private val edgeSum: Int,
    gameId: String?,
    language: String,
    actionNumber: Int,
    whence: Int = 0,
    @Suppress("UNUSED_PARAMETER") accountId: Int = 0
) : ChoiceStepRequest(
    actionStep = actionNumber,
    gameId = gameId,
    language = language,
    whence = whence
) {

    /**
     * Holds an index and a flag, exposed only through getters.
     */
    class DominoFlags(private var index: Int, private var flag: Boolean) {
        fun getFlag() = flag
        fun getIndex() = index
    }

}
