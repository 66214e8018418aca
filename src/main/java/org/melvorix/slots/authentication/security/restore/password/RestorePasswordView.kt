/*
 * Restore-type screen contract: onDataLoaded receives a list of RestoreTypeData, and under
 * AddToEndSingleStrategy the latest list is delivered again to each newly attached view.
 */
package org.melvorix.slots.authentication.security.restore.password

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.authentication.security.restore.password.models.RestoreTypeData

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface RestorePasswordView : BaseNewView {
    fun onDataLoaded(data: List<RestoreTypeData>)
}
