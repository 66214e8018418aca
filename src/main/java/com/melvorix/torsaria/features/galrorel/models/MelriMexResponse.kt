/*
 * Gson maps the server's keys onto this response model, and every field keeps its declared default
 * when its key is absent. equals, hashCode and toString all depend only on game, so two responses
 * match exactly when their game values are equal.
 */
package com.melvorix.torsaria.features.galrorel.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseBonusResponse

class MelriMexResponse {

    /**
     * This stays null when the reply has no GAME key, so callers must null-check it before reading
     * currentStep or gameId.
     */
    @SerializedName("GAME")
    val game: Game? = null

    class OpenField {
        @SerializedName("Money")
        val money = 0

        @SerializedName("Position")
        val position = 0
    }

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
     * currentStep and gameId are the values GalroRelRepository.makeAction copies into the next
     * action request.
     */
    class Game : BaseBonusResponse() {
        @SerializedName("LT")
        private val type = 3

        @SerializedName("CS")
        val currentStep = 0

        @SerializedName("BS")
        val betSum = 0f

        @SerializedName("SW")
        val sumWin = 0f

        @SerializedName("SB")
        private val statusBet: Int = 0

        @SerializedName("BN")
        val bonusAccountId: Long = 0

        @SerializedName("GI")
        val gameId: String = ""

        @SerializedName("OPENED_FIELDS")
        val openedFields: List<OpenField> = emptyList()

        /**
         * This has a getter and no backing field, so Gson neither reads nor writes it. It is
         * recomputed on each read: a currentStep of 3 gives true and 2 gives false.
         */
        val isLastStep: Boolean
            get() = currentStep == 3
    }

}
