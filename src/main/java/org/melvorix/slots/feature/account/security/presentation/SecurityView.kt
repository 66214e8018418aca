/*
 * Declares the commands the security presenter sends to its screen. By default, each command runs
 * once and is not replayed to a re-attached view.
 */
package org.melvorix.slots.feature.account.security.presentation

import app.security.SecurityItemType
import app.security.SecurityLevelContainer
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface SecurityView : WelmeTecMvpView {
    fun showPromotion(promotion: String)

    fun showProgress(show: Boolean)

    /**
     * The latest security info is kept and replayed when a view attaches again.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSecurityInfo(securityInfo: SecurityLevelContainer)

    fun showPhoneConfirmation(phone: String)

    fun showPhoneEmpty()

    fun showRestrictedType(securityType: SecurityItemType)
}
