/*
 * Describes the outer JSON reply for the memory game. GamesBaseResponse wraps a Value payload,
 * which adds the nested game state, bonus balance, rotation count and user id to what it inherits
 * from BaseCasinoResponse. toMemoryBaseGameResult turns a Value into the result model.
 */
package com.melvorix.torsaria.features.promo.memories.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse

class MemoryBaseGameResponse : GamesBaseResponse<MemoryBaseGameResponse.Value>() {

    /**
     * gameMemory stays null when the GM key is absent, and converting such a Value throws instead
     * of building a result.
     */
    class Value : BaseCasinoResponse() {
        @SerializedName("GM")
        val gameMemory: GameMemoryResponse? = null
        @SerializedName("PT")
        val bonusBalance = 0
        @SerializedName("RT")
        val rotationCount = 0
        @SerializedName("UI")
        val userId = 0L

        /**
         * Equality and the hash below cover only the four properties declared here. Two Values
         * that differ only in inherited fields still compare equal.
         */
        override fun equals(other: Any?): Boolean {
            when {
                this === other -> return true
                other !is Value -> return false
                userId != other.userId -> return false
                bonusBalance != other.bonusBalance -> return false
                rotationCount != other.rotationCount -> return false
                gameMemory != other.gameMemory -> return false
            }
            return true
        }

        /**
         * userId is a Long, so its hashCode() seeds the result before the Int fields are folded
         * in.
         */
        override fun hashCode(): Int {
            var result = userId.hashCode()
            result = 31 * result + bonusBalance
            result = 31 * result + rotationCount
            result = 31 * result + (gameMemory?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Value(userId=$userId, bonusBalance=$bonusBalance, rotationCount=$rotationCount, gameMemory=$gameMemory)"
        }
    }
}
