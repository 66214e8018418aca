/*
 * Declares the commands a presenter sends to the security screen through Moxy; methods declared
 * here default to one-time delivery, so a reattached view does not see them again.
 */
package org.melvorix.slots.account.security

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.account.security.models.SecurityLevelContainer
import org.melvorix.slots.account.security.models.SecuritySettingType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface SecurityView : BaseNewView {

    /**
     * Kept in the view state and replayed on attach, latest call only.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun onDataLoaded(value: SecurityLevelContainer)

    fun showError(settingType: SecuritySettingType)

    fun showBindPhoneDialog()

    fun showActivationPhoneDialog(phone: String)

    fun emailActivation(mail: String)

    fun onGetPromotion(code: String)
}
