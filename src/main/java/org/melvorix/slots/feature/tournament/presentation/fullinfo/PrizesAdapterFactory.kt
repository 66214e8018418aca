/*
 * Builds a new PrizeRuleAdapter on each call; the fragment uses it as its lazy prizes-adapter
 * initializer.
 */
package org.melvorix.slots.feature.tournament.presentation.fullinfo

import app.ui.list.PrizeRuleAdapter

internal object PrizesAdapterFactory : () -> PrizeRuleAdapter {
    override fun invoke(): PrizeRuleAdapter {
        return PrizeRuleAdapter()
    }
}
