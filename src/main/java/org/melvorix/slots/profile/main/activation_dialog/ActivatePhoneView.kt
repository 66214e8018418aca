/*
 * Declares the calls a presenter makes on the phone activation screen: progress, messages, SMS
 * state per phone, the resend countdown, the CUPIS check result, registration success and the
 * success dialog.
 */
package org.melvorix.slots.profile.main.activation_dialog

import com.melvorix.onexuser.data.models.sms.CupisVerificationState
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.authentication.security.BaseSecurityView

/**
 * Every method uses OneExecutionStateStrategy unless it says otherwise, so a call made while no
 * view is attached waits and is delivered once when a view attaches.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ActivatePhoneView : BaseSecurityView {

    /**
     * Overrides the default with SkipStrategy, so a success dialog requested while no view is
     * attached is dropped.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showSuccessDialog(completeStringRes: Int)

    fun showResetCodeCopied(code: String)

    fun showMessage(message: String)

    fun setState(phone: String, state: SmsState)

    fun smsCodeCheckCupis(verificationState: CupisVerificationState, isLimitedPhoneNumber: Boolean, phone: String)

    fun smsResented(phone: String, seconds: Int)

    fun successReg(userId: Long, phone: String)

    fun showSuccessEnabled()
}
