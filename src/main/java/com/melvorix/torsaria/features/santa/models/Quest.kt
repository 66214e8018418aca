/*
 * One quest entry that Gson reads from short keys, holding its progress counters, completion flag
 * and rule text. equals, hashCode and toString are written by hand and all cover the same seven
 * fields, so two quests are equal only when every field matches, timestamp included.
 */
package com.melvorix.torsaria.features.santa.models

import com.google.gson.annotations.SerializedName

class Quest {
    @SerializedName("DT")
    var dataTime: Long = 0
    @SerializedName("GT")
    var gameTypeId = 0

    /**
     * "ID" "квест выполнен, статус"
     * */
    @SerializedName("ID")
    var questIsCompleted = false

    /**
     * "NC" "количество действий для квеста"
     * */
    @SerializedName("NC")
    var actionCount = 0

    /**
     * "NO" "номер квеста"
     * */
    @SerializedName("NO")
    var questIndex = 0

    /**
     * "PG" "выполнено действий по квесту"
     * */
    @SerializedName("PG")
    var userActionCount = 0

    /**
     * "TX" "условие квеста"
     * */
    @SerializedName("TX")
    var questRule: String? = null

    /**
     * Compares field by field in declaration order and returns false at the first difference;
     * questRule uses Kotlin's null-aware !=, so two null rules count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Quest) return false

        if (dataTime != other.dataTime) return false
        if (gameTypeId != other.gameTypeId) return false
        if (questIsCompleted != other.questIsCompleted) return false
        if (actionCount != other.actionCount) return false
        if (questIndex != other.questIndex) return false
        if (userActionCount != other.userActionCount) return false
        if (questRule != other.questRule) return false

        return true
    }

    /**
     * Folds the fields equals checks with the usual multiplier of 31, so equal quests get equal
     * hashes; the flag adds 1 for true and 0 for false, and a null rule adds 0.
     */
    override fun hashCode(): Int {
        var result = dataTime.hashCode()
        result = 31 * result + gameTypeId
        result = 31 * result + (if (questIsCompleted) 1 else 0)
        result = 31 * result + actionCount
        result = 31 * result + questIndex
        result = 31 * result + userActionCount
        result = 31 * result + (questRule?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Quest(dataTime=$dataTime, gameTypeId=$gameTypeId, questIsCompleted=$questIsCompleted, actionCount=$actionCount, questIndex=$questIndex, userActionCount=$userActionCount, questRule=$questRule)"
    }
}
