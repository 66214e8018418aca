/*
 * Builds display-ready cashback user data from an experience response and the auth info response.
 * Experience is grouped with an empty separator argument and trimmed into text. A missing loyalty
 * level falls back to CashbackLevel.UNKNOWN, and the title resource comes from that same fallback.
 * The cashback fraction is turned into a percent string.
 */
package org.melvorix.slots.account.cashback.slots.models.new_arch

import com.garretia.utilities.MoneyFormatter
import org.melvorix.slots.account.cashback.slots.models.CashbackLevel
import org.melvorix.slots.account.cashback.slots.models.response.CashbackGetExperienceResponse

class CashbackUserInfo(
    val experience: String,
    val level: CashbackLevel, procLevel: String, levelNameId: Int
) {

    constructor(experience: CashbackGetExperienceResponse, otherInfo: CashbackInfoAuthResponce) : this(
        MoneyFormatter.formatGrouped(experience.experience, "").trim(),
        otherInfo.loyalityLevel ?: CashbackLevel.UNKNOWN,
        formatPercent(otherInfo.procCashback),
        (otherInfo.loyalityLevel ?: CashbackLevel.UNKNOWN).getTitleRes(),
    )

    companion object {
        // Converts a fraction to a percent string, dropping the fractional part when it is zero
        private fun formatPercent(value: Float): String {
            // For example, 0.25 gives 25.0, which prints as "25", while 0.125 gives 12.5 and keeps
            // its fraction, since toInt truncates.
            val multiplied: Float = value * 100
            return if (multiplied - multiplied.toInt() == 0f) {
                multiplied.toInt().toString()
            } else {
                multiplied.toString()
            }
        }
    }
}
