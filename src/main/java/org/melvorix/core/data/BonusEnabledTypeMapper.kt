/*
 * Translates a parsed BonusEnabledTypeResponse into the matching BonusResult, and NOTHING or any
 * other case becomes BonusResult.NOTHING.
 */
package org.melvorix.core.data

import app.bet2.BonusResult

class BonusEnabledTypeMapper {
    fun mapBonusEnabledType(response: BonusEnabledTypeResponse) =
        when (response) {
            BonusEnabledTypeResponse.BONUS_ENABLED -> BonusResult.BONUS_ENABLED
            BonusEnabledTypeResponse.BONUS_LOSE -> BonusResult.BONUS_LOSE
            else -> BonusResult.NOTHING
        }
}
