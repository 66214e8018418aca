package org.melvorix.slots.test

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Only the latest showTestSettings call is kept and replayed to a reattached view.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface TestSectionView : BaseNewView {

    fun showTestSettings(
        testServer: Boolean,
        secondTestServer: Boolean,
        testCasino: Boolean,
        onlyTestBanner: Boolean,
        oneClickRegistration: Boolean,
        checkGeo: Boolean,
        testSipServer: Boolean,
        appVersion: String,
    )

}
