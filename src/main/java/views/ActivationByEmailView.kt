package views

import gameresult.GameResultView

/**
 * The email activation screen: the commands ActivationByEmailPresenter sends (GameResultView) and
 * the two the screen runs on itself, the code hint and the resend button.
 */
interface ActivationByEmailView : GameResultView {
    fun showEmailCodeMessage(email: String)

    fun setResendButtonVisible(visible: Boolean)
}
