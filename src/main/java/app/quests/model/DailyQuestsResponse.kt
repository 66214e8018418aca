/*
 * Gson model for the daily-quest reply. The outer class extends GamesBaseResponse, imported as
 * ResponseExtractor, and is parameterized with the nested value type. That value type carries the
 * overall bonus, the quest list, the QuestStatus and a minimum bet sum, each nullable and filled
 * only by deserialization.
 */
package app.quests.model

import com.google.gson.annotations.SerializedName
import luckywheel.LuckyWheelBonusItem
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class DailyQuestsResponse : ResponseExtractor<DailyQuestsResponse.DailyQuestValueResponse>() {

    class DailyQuestValueResponse {

        @SerializedName("BINF")
        var bonus: LuckyWheelBonusItem? = null
            private set

        @SerializedName("QTS")
        var quests: List<DailyQuestItemResponse>? = null
            private set

        /**
         * Read through the SerializedName values on QuestStatus, so ST values 0, 1 and 2 become
         * ACTIVE, LOSE and COMPLETE.
         */
        @SerializedName("ST")
        var status: QuestStatus? = null
            private set

        @SerializedName("MSB")
        var minSumBet: Double? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DailyQuestValueResponse) return false

            if (bonus != other.bonus) return false
            // Lists are compared element by element through DailyQuestItemResponse.equals, so the
            // same quests in a different order make two values unequal.
            if (quests != other.quests) return false
            if (status != other.status) return false
            if (minSumBet != other.minSumBet) return false

            return true
        }

        override fun hashCode(): Int {
            var result = bonus?.hashCode() ?: 0
            result = 31 * result + (quests?.hashCode() ?: 0)
            result = 31 * result + (status?.hashCode() ?: 0)
            result = 31 * result + (minSumBet?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "DailyQuestValueResponse(bonus=$bonus, quests=$quests, status=$status, minSumBet=$minSumBet)"
        }
    }
}
