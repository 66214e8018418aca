/*
 * Turns suit rate items into SuitRate models and drops the zero rates.
 */
package app.garroto.mapper

import org.melvorix.crown_and_anchor.presentation.custom_views.SuitRateItem
import app.garroto.model.SuitRate

class SuitRatesMapper {

    /**
     * Keeps the input order. For example, rates of 2.0 and 0.0 yield a single SuitRate with rate
     * 2.0.
     */
    fun toSuitRates(suitsRates: List<SuitRateItem>): List<SuitRate> =
        suitsRates
            .filterNot { it.rate == 0.0 }
            .map { SuitRate(it.type, it.rate) }

}
