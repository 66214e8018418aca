package emailbinding

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The e-mail binding screen of the profile (profile.main.binding_email): a code goes to the
 * entered address, a countdown runs until it may be sent again, and the entered code activates
 * the address. Its commands are those of EmailBindingView$$State, each run once.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface EmailBindingMvpView : BaseNewView {

    /** Seconds left until the code may be sent again. */
    fun showResendTime(seconds: Int)

    fun onActivatedSuccess()

    /** Asked on back press once a code was sent: leaving drops the started binding. */
    fun showExitWarning()

    fun onError(throwable: Throwable)

    /** A code was sent: the screen now asks for it. */
    fun startCheckCode()
}
