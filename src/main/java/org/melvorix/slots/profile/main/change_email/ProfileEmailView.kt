/*
 * Declares what the email screen can be told: showEmail keeps only its latest value for replay to
 * a reattached view, while onSuccessChange is delivered once.
 */
package org.melvorix.slots.profile.main.change_email

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfileEmailView : BaseNewView {

    fun showEmail(email: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSuccessChange(email: String)
}
