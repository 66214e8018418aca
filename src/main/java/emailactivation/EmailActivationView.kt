package emailactivation

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The old email activation screen (profile.main.activation.email), written from its first-commit
 * view state ActivateEmailView$$State (over the progress/error of BaseNewView, which its presenter
 * base needs): every command is replayed to a later view except onError,
 * which is delivered once.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface EmailActivationView : BaseNewView {

    fun enableCheckCode()

    fun showExitWarning()

    fun showSmsResendTime(seconds: Int)

    fun showRottenTokenError(token: String)

    fun showWaitDialog(show: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onError(throwable: Throwable)

    fun onRegisterSuccess(userId: Long, token: String)

    fun showTokenError(message: String)
}
