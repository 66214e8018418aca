/*
 * Holds the bonuses response as Gson reads it: the user id from "UI" and the bonus list from
 * "BNS", compared by value.
 */
package org.melvorix.core.data

import com.google.gson.annotations.SerializedName

class LuckyWheelBonusesResponse {

    @SerializedName(value = "UI")
    private var userId: Int = 0

    @SerializedName(value = "BNS")
    val bonuses: List<LuckyWheelBonus>? = null

    /**
     * Two responses are equal when their user ids match and their lists are equal element by
     * element using LuckyWheelBonus.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LuckyWheelBonusesResponse) return false

        if (userId != other.userId) return false
        if (bonuses != other.bonuses) return false

        return true
    }

    /**
     * Computes 31 * userId plus the list hash, using 0 for a null list. For example, userId 2 with
     * no bonuses gives 62.
     */
    override fun hashCode(): Int {
        var result = userId
        result = 31 * result + (bonuses?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LuckyWheelBonusesResponse(userId=$userId, bonuses=$bonuses)"
    }
}
