package org.melvorix.slots.test

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Only the latest configureViews call is kept and replayed to a reattached view.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface TestSectionView : BaseNewView {

    fun configureViews(
        sms: Boolean,
        twoFa: Boolean,
        email: Boolean,
        currency: Boolean,
        city: Boolean,
        fix: Boolean,
        fax: Boolean
    )

}
