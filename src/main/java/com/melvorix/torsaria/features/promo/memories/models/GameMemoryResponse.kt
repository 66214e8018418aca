/*
 * Gson fills this class with one game-state object from a JSON reply, placing each short key named
 * in @SerializedName into its property. If a key is missing, the two list fields stay null and the
 * Int fields keep their initial 0, and GameMemory later replaces those nulls. Value equality and
 * hashing let whole responses be compared, including through MemoryBaseGameResponse.Value.
 */
package com.melvorix.torsaria.features.promo.memories.models

import com.google.gson.annotations.SerializedName

class GameMemoryResponse {
    @SerializedName("AN")
    val actionNumber = 0
    @SerializedName("CB")
    val tips: List<Int>? = null
    @SerializedName("LC")
    val clickedСell = 0
    @SerializedName("LM")
    val indexСell = 0
    @SerializedName("SB")
    val gameStatus = 0
    @SerializedName("SI")
    val sportId = 0
    @SerializedName("SW")
    val winPoints = 0
    @SerializedName("VS")
    val cardState: List<Int>? = null

    /**
     * Two responses are equal only when all eight properties match. Lists are compared element by
     * element, in order, and two null lists count as equal.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is GameMemoryResponse -> return false
            actionNumber != other.actionNumber -> return false
            tips != other.tips -> return false
            clickedСell != other.clickedСell -> return false
            indexСell != other.indexСell -> return false
            gameStatus != other.gameStatus -> return false
            sportId != other.sportId -> return false
            winPoints != other.winPoints -> return false
            cardState != other.cardState -> return false
        }
        return true
    }

    /**
     * The hash folds in the same eight properties as equals, multiplying by 31 at each step, so
     * equal responses hash alike. A null list adds 0.
     */
    override fun hashCode(): Int {
        var result = actionNumber
        result = 31 * result + (tips?.hashCode() ?: 0)
        result = 31 * result + clickedСell
        result = 31 * result + indexСell
        result = 31 * result + gameStatus
        result = 31 * result + sportId
        result = 31 * result + winPoints
        result = 31 * result + (cardState?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GameMemoryResponse(actionNumber=$actionNumber, tips=$tips, clicked\u0421ell=$clickedСell, index\u0421ell=$indexСell, gameStatus=$gameStatus, sportId=$sportId, winPoints=$winPoints, cardState=$cardState)"
    }


}
