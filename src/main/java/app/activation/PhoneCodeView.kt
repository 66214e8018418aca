/*
 * Declares the screen a presenter drives during phone-code activation. It shows the send status,
 * asks for a captcha, counts down to a resend, and shows phone data or errors. Under
 * OneExecutionStateStrategy, each command runs once and is not replayed when the view reattaches.
 */
package app.activation

import app.game.identification.IdentificationType
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import security.ui.SecurityView

@StateStrategyType(OneExecutionStateStrategy::class)
interface PhoneCodeView : SecurityView {
    fun showSendStatus(phone: String, status: SendStatus)
    fun showCaptchaDialog(captchaType: IdentificationType, isRepeatedRequest: Boolean, phone: String)
    /**
     * SkipStrategy keeps timer ticks out of the saved state, so a tick that reaches a detached
     * view is dropped instead of queued.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showResendTimer(seconds: Int)
    fun showCodeSent()
    fun showPhoneCodeHint(phone: String, validSize: Int)
    fun showPhoneNumber(phone: String)
    fun showErrorMessage(error: String?)
    fun showUserPhone(phoneBody: Long, phoneBodyInitial: String)
}
