package phoneactivation

import cupis.CupisCheckResult
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.profile.main.activation.sms.ActivationState

/**
 * The old phone activation screen (profile.main.activation.sms), written from its first-commit
 * view state ActivatePhoneView$$State: every command is delivered once, the success dialog is
 * skipped when no view is attached.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface PhoneActivationView : MvpView {

    @StateStrategyType(SkipStrategy::class)
    fun showSuccessDialog(res: Int)

    fun setState(title: String, state: ActivationState)

    fun showMessage(message: String)

    fun showSuccessEnabled()

    fun showRottenTokenError(token: String)

    fun showWaitDialog(show: Boolean)

    fun onError(throwable: Throwable)

    fun showResetCodeCopied(reset: String)

    fun successReg(userId: Long, token: String)

    fun smsCodeCheckCupis(result: CupisCheckResult, fromDrawer: Boolean, code: String)

    fun smsResented(phoneNumber: String, timeout: Int)
}
