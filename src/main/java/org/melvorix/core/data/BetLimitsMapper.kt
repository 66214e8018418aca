package org.melvorix.core.data

import app.bet2.BetLimits
import wallet.BetLimitsResponse

class BetLimitsMapper {

    /**
     * min and max are copied straight through, with no range check.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun mapBetLimits(response: BetLimitsResponse) = BetLimits(
            minLimit = response.min,
            maxLimit = response.max
    )
}
