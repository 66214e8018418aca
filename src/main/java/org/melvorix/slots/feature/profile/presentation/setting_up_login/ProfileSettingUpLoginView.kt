/*
 * AddToEndSingleStrategy keeps only each command's latest call, so a reattached view replays the
 * current loading and error state.
 */
package org.melvorix.slots.feature.profile.presentation.setting_up_login

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import security.ui.SecurityView

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ProfileSettingUpLoginView : SecurityView {

    fun showError(errorMessage: String)

    fun showLoading(isLoading: Boolean)

}
