package phoneactivation

import com.melvorix.moxy.views.BaseNewView
import cupis.CupisCheckResult
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.profile.main.activation.sms.ActivationState

/**
 * The old phone activation screen (profile.main.activation.sms), written from its first-commit
 * view state ActivatePhoneView$$State (over the progress/error of BaseNewView, which its presenter
 * base needs; its state is now PhoneActivationView$$State): every command is delivered once, the
 * success dialog is skipped when no view is attached.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface PhoneActivationView : BaseNewView {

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
