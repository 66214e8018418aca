/*
 * Screen contract for maintenance state: it shows a loaded maintenance or high-load result and
 * navigates back to the starter screen, alongside the base view's progress and errors.
 */
package org.melvorix.slots.prophylaxis

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.prophylaxis.models.ProphylaxisResult

@StateStrategyType(AddToEndSingleStrategy::class)
interface ProphylaxisView : BaseNewView {
    fun onProphylaxisLoaded(result: ProphylaxisResult)

    fun onHighLoad(result: ProphylaxisResult)

    fun goToStarter()
}
