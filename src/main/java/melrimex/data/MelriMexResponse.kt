/*
 * Gson model for a MelriMex reply whose single "GAME" object holds the game state. That state
 * includes the bet and win sums, the current step and the opened fields with their positions and
 * money. Every property has a private setter, so values come only from deserialization. Equality,
 * hashing and toString of the reply all use only the game object.
 */
package melrimex.data

import bonus.BonusInfoResponse
import com.google.gson.annotations.SerializedName

class MelriMexResponse {
    @SerializedName("GAME")
    var game: MelriMexState? = null
        private set

    /**
     * Two replies are equal when their game objects are equal, so the result depends on how
     * MelriMexState's equality is defined.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MelriMexResponse) return false

        if (game != other.game) return false

        return true
    }

    override fun hashCode(): Int {
        return game?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "MelriMexResponse(game=$game)"
    }

    /**
     * Adds the game fields to those inherited from BonusInfoResponse, which arrive in the same
     * JSON object.
     */
    class MelriMexState : BonusInfoResponse() {
        @SerializedName("LT")
        private var type: Int = 0

        @SerializedName("SB")
        private var statusBet: Int = 0

        @SerializedName("BN")
        var bonusAccountId: Long = 0
            private set

        @SerializedName("GI")
        var gameId: String? = null
            private set

        @SerializedName("SW")
        var sumWin: Float = 0f
            private set

        @SerializedName("BS")
        var betSum: Float = 0f
            private set

        @SerializedName("CS")
        var currentStep: Int = 0
            private set

        @SerializedName("OPENED_FIELDS")
        var openedFields: List<OpenedField>? = null
            private set

        /**
         * True only when currentStep is exactly 3; for example, step 2 reports false.
         */
        val isFinalStep: Boolean
            get() = currentStep == 3
    }

    class OpenedField {
        @SerializedName("Position")
        var position: Int = 0
            private set

        @SerializedName("Money")
        var money: Int = 0
            private set
    }
}
