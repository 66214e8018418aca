/*
 * Body of a solitaire move, sent with the Gson keys FR, TO, CV and CS, where the card value and
 * suit may be null. gameId, language and whence go to ChoiceStepRequest, and step becomes its
 * actionStep.
 */
package games.solitaire.model

import com.google.gson.annotations.SerializedName
import games.ChoiceStepRequest

class CardMoveRequest(
        @SerializedName("FR")
        private val startingPosition: Int,

        @SerializedName("TO")
        private val endPosition: Int,

        @SerializedName("CV")
        private val cardValue: Int?,
        @SerializedName("CS")
        private val cardSuit: Int?,

        gameId: String?,
        step: Int,
        language: String,
        whence: Int
) : ChoiceStepRequest(actionStep = step, gameId = gameId, language = language, whence = whence)
