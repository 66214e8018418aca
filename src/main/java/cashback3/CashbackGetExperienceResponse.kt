/*
 * Gson maps the JSON keys "Experiance" and "Level" onto a read-only experience value and a private
 * level, and callers read the level through userLevel. Equality, hashing and text cover only these
 * two fields, not the inherited error and message.
 */
package cashback3

import com.google.gson.annotations.SerializedName
import vip.cashback.VipLevel

class CashbackGetExperienceResponse: CashbackResponse() {

    @SerializedName("Experiance")
    var experience = 0.0
        private set
    @SerializedName("Level")
    private var level: VipLevel? = null

    /** The user's level; none given reads as UNKNOWN. */
    val userLevel: VipLevel
        get() = level ?: VipLevel.UNKNOWN

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CashbackGetExperienceResponse) return false

        if (experience != other.experience) return false
        // Compares the raw level, so a missing level and an explicit UNKNOWN are unequal even
        // though userLevel returns UNKNOWN for both.
        if (level != other.level) return false

        return true
    }

    override fun hashCode(): Int {
        var result = experience.hashCode()
        result = 31 * result + (level?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CashbackGetExperienceResponse(experience=$experience, level=$level)"
    }


}
