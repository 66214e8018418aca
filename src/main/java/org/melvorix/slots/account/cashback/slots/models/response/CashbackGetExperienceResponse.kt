/*
 * Carries a user's cashback experience and level from the server, and adds value equality over
 * both fields on top of BaseResponse.
 */
package org.melvorix.slots.account.cashback.slots.models.response

import com.google.gson.annotations.SerializedName
import org.melvorix.slots.account.cashback.slots.models.CashbackLevel

class CashbackGetExperienceResponse:BaseResponse() {
    @SerializedName("Experiance")
    val experience = 0.0

    @SerializedName("Level")
    private val level: CashbackLevel? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Error and message from BaseResponse are left out of equality, hashCode and toString, so
        // two responses with different errors can still compare equal.
        return other is CashbackGetExperienceResponse &&
            experience.compareTo(other.experience) == 0 &&
            level == other.level
    }

    override fun hashCode(): Int =
        experience.hashCode() * 31 + (level?.hashCode() ?: 0)

    override fun toString(): String =
        "CashbackGetExperienceResponse(experience=$experience, level=$level)"
}
