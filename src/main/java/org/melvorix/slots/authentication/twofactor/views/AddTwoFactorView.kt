/*
 * Moxy view for two-factor setup. AddToEndSingle keeps the latest call of each method for replay
 * when a view reattaches.
 */
package org.melvorix.slots.authentication.twofactor.views

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface AddTwoFactorView : BaseNewView {

    fun onDataLoaded(loaded: Boolean)

    fun renderQr(authString: String)

    /**
     * Runs once, so a reattached view is not sent to the authenticator again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openAuthenticator(secret: String)

    fun showSuccessEnabled(message: String)

    fun showResetCodeCopied(resetCode: String)
}
