/*
 * Gson model of one Island round, with the user's action under UA and a list of actions under ACT,
 * compared by value over both fields.
 */
package com.melvorix.torsaria.features.cell.island.models.responses

import com.google.gson.annotations.SerializedName

class IslandRoundDescriptionResponse {
    @SerializedName("UA")
    val userAction: Int = 0

    @SerializedName("ACT")
    val actions: List<Int>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IslandRoundDescriptionResponse) return false

        if (userAction != other.userAction) return false
        if (actions != other.actions) return false

        return true
    }

    /**
     * Starts from userAction, multiplies by 31 and adds the hash of the list, or 0 if the list is
     * null. For example, userAction 3 with null actions gives 3·31 + 0 = 93.
     */
    override fun hashCode(): Int {
        var result = userAction
        result = 31 * result + (actions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "IslandRoundDescriptionResponse(userAction=$userAction, actions=$actions)"
    }
}
