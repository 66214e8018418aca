/*
 * Gson-filled description of one daily quest: game type, points target and progress, text, id and
 * bonus. Every field is nullable and has a private setter, so only deserialization fills them.
 * equals compares all six fields, and hashCode combines the same six in the same order. As a
 * result, two items built from identical values compare equal and hash alike, which lets whole
 * quest lists be compared by value.
 */
package app.quests.model

import com.google.gson.annotations.SerializedName
import luckywheel.LuckyWheelBonusItem

class DailyQuestItemResponse {

    @SerializedName("GID")
    var gameType: Int? = null
        private set

    @SerializedName("QTC")
    var finishPoints: Double? = null
        private set

    @SerializedName("QTAC")
    var currentPoints: Double? = null
        private set

    @SerializedName("QTH")
    var textOfQuest: String? = null
        private set

    @SerializedName("QTT")
    var questId: Int? = null
        private set

    @SerializedName("BINF")
    var questBonus: LuckyWheelBonusItem? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DailyQuestItemResponse) return false

        if (gameType != other.gameType) return false
        if (finishPoints != other.finishPoints) return false
        if (currentPoints != other.currentPoints) return false
        if (textOfQuest != other.textOfQuest) return false
        if (questId != other.questId) return false
        if (questBonus != other.questBonus) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0. Before the next field's hash is added, the running value is
        // multiplied by 31, so the same values in different fields give different results.
        var result = gameType?.hashCode() ?: 0
        result = 31 * result + (finishPoints?.hashCode() ?: 0)
        result = 31 * result + (currentPoints?.hashCode() ?: 0)
        result = 31 * result + (textOfQuest?.hashCode() ?: 0)
        result = 31 * result + (questId?.hashCode() ?: 0)
        result = 31 * result + (questBonus?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DailyQuestItemResponse(gameType=$gameType, finishPoints=$finishPoints, currentPoints=$currentPoints, textOfQuest=$textOfQuest, questId=$questId, questBonus=$questBonus)"
    }
}
