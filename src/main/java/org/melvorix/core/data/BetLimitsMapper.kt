/*
 * Converts a limits response into BetLimits by widening its min and max values to Double.
 */
package org.melvorix.core.data

import app.bet2.BetLimits
import com.melvorix.torsaria.features.common.models.factors.FactorsResponse as BetLimitsResponse

class BetLimitsMapper {

    @Suppress("MemberVisibilityCanBePrivate")
    fun mapBetLimits(response: BetLimitsResponse) = BetLimits(
            minLimit = response.min.toDouble(),
            maxLimit = response.max.toDouble()
    )
}
