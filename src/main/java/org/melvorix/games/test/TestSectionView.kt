package org.melvorix.games.test

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Every method here defaults to add-to-end-single, so a reattached view gets only the latest
 * setSettings call.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface TestSectionView : BaseNewView {

    fun setSettings(
            testServerSw: Boolean,
            secondTestServerSw: Boolean,
            showOnlyTestBannerSw: Boolean,
            checkGeoSw: Boolean,
            appVersion: String
    )
}
