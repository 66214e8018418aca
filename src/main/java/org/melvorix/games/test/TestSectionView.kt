package org.melvorix.games.test

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Every method here defaults to add-to-end-single, so a reattached view gets only the latest
 * configureViews call.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface TestSectionView : BaseNewView {

    fun configureViews(
            firstVisible: Boolean,
            secondVisible: Boolean,
            thirdVisible: Boolean,
            fourthVisible: Boolean
    )
}
