/*
 * Describes the daily quest reply that Gson fills from JSON. GamesBaseResponse wraps a
 * ValueResponse with an overall bonus, the quest list, a status and a minimum bet sum. Each
 * DailyQuestItem is one quest with a game id, target and reached points, text, id and its own
 * bonus. Setters are private or absent, so outside code cannot assign these fields; Gson sets them
 * by reflection.
 */
package com.drarorix.gamesmodel.dailyquest.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus

class DailyQuestResponse : GamesBaseResponse<DailyQuestResponse.ValueResponse>() {

    class ValueResponse {

        @SerializedName("BINF")
        var bonus: LuckyWheelBonus? = null
            private set

        @SerializedName("QTS")
        var quests: List<DailyQuestItem>? = null
            private set

        @SerializedName("ST")
        var st: DailyQuestStatus? = null
            private set

        /**
         * It is private with no getter, so it is read only by equals, hashCode and toString.
         */
        @SerializedName("MSB")
        private var minSumBet: Double = 0.0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ValueResponse) return false

            if (bonus != other.bonus) return false
            if (quests != other.quests) return false
            if (st != other.st) return false
            // Comparing doubles with compareTo makes NaN equal to NaN and 0.0 differ from -0.0,
            // which matches hashCode, since hashCode uses the bit pattern.
            return minSumBet.compareTo(other.minSumBet) == 0
        }

        override fun hashCode(): Int {
            // A null field adds 0, and each step multiplies by 31 before adding the next field, so
            // field order changes the hash.
            var result = bonus?.hashCode() ?: 0
            result = 31 * result + (quests?.hashCode() ?: 0)
            result = 31 * result + (st?.hashCode() ?: 0)
            // Folds the 64 bits of the double into an int by xoring the high and low halves, the
            // same scheme as Double.hashCode.
            val temp = java.lang.Double.doubleToLongBits(minSumBet)
            result = 31 * result + (temp xor (temp ushr 32)).toInt()
            return result
        }


        override fun toString(): String {
            return "ValueResponse(bonus=$bonus, quests=$quests, st=$st, minSumBet=$minSumBet)"
        }
    }

    class DailyQuestItem {
        @SerializedName("GID")
        var gameType: Int = 0
            private set

        @SerializedName("QTC")
        var finishPoints: Double = 0.0
            private set

        @SerializedName("QTAC")
        var currentPoints: Double = 0.0
            private set

        @SerializedName("QTH")
        var textOfQuest: String? = null
            private set

        /**
         * It is private with no getter, so it only takes part in equality, hashing and the string
         * form.
         */
        @SerializedName("QTT")
        private var questId: Int = 0

        @SerializedName("BINF")
        var questBonus: LuckyWheelBonus? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DailyQuestItem) return false

            if (gameType != other.gameType) return false
            // compareTo keeps the point checks consistent with the bit-based hash below.
            if (finishPoints.compareTo(other.finishPoints) != 0) return false
            if (currentPoints.compareTo(other.currentPoints) != 0) return false
            if (textOfQuest != other.textOfQuest) return false
            if (questId != other.questId) return false
            return questBonus == other.questBonus
        }

        override fun hashCode(): Int {
            var result = gameType
            var temp = java.lang.Double.doubleToLongBits(finishPoints)
            result = 31 * result + (temp xor (temp ushr 32)).toInt()
            temp = java.lang.Double.doubleToLongBits(currentPoints)
            result = 31 * result + (temp xor (temp ushr 32)).toInt()
            result = 31 * result + (textOfQuest?.hashCode() ?: 0)
            result = 31 * result + questId
            result = 31 * result + (questBonus?.hashCode() ?: 0)
            return result
        }


        override fun toString(): String {
            return "DailyQuestItem(gameType=$gameType, finishPoints=$finishPoints, currentPoints=$currentPoints, textOfQuest=$textOfQuest, questId=$questId, questBonus=$questBonus)"
        }
    }
}
