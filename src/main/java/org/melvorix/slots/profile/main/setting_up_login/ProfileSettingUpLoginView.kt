/*
 * The login setup screen is the security base view plus setError. Methods without their own
 * strategy keep only the latest call of each method.
 */
package org.melvorix.slots.profile.main.setting_up_login

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.authentication.security.BaseSecurityView

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ProfileSettingUpLoginView : BaseSecurityView {
    fun setError(message: String)
}
