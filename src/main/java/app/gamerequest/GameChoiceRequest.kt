/*
 * Choice-step request that adds a game type, serialized under "GT". The defaults send choice list
 * [0], step 0, wallet 0 and session "0".
 */
package app.gamerequest

import com.google.gson.annotations.SerializedName
import games.ChoiceStepRequest

class GameChoiceRequest(
    @SerializedName("GT") private val typeGame: Int,
    userChoice: List<Int> = listOf(0),
    step: Int = 0, walletId: Int = 0, sessionId: String = "0", language: String, extra: Int
) : ChoiceStepRequest(userChoice, step, walletId, sessionId, language, extra)
