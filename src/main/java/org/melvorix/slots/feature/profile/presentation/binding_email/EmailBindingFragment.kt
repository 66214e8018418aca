/*
 * Runs an email-binding screen in two steps. At first it shows a hint naming the address and a
 * send button. Pressing the button asks the presenter to send a code; on success the presenter
 * calls showError(), which reveals the code field, makes the button submit that code and wires the
 * resend button. The presenter's countdown reaches showLanmenoCount, which shows resend only at
 * zero. showProgress locks the inputs while requests run, showEmpty reports success and leaves,
 * and back presses go through the presenter, which may open the interrupt dialog.
 */
package org.melvorix.slots.feature.profile.presentation.binding_email

import org.melvorix.slots.util.extensions.setButtonEnabled
import app.promo.view.DaggerProfileFragmentInjector
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import app.args.delegate.FragmentStringArgument
import com.google.android.material.button.MaterialButton
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexcore.utils.TimeFormatter
import app.ui.contract.BackPressHandler
import app.di.component.ProfileFragmentInjector
import app.lanmeno.view.LanmenoView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.dialog.BaseAlertDialog
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.SnackbarHelper
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.textwatcher.DoAfterTextChangeWatcher
import security.ui.SecurityBaseFragment
import app.sms.SmsInit
import app.sms.SmsInitRequest

class EmailBindingFragment : SecurityBaseFragment(), LanmenoView, BackPressHandler {

    companion object {
        /**
         * Stores the three values through the string-argument delegates under the keys EMAIL,
         * TOKEN and GUID.
         */
        fun newInstance(token: String, guid: String, email: String) = EmailBindingFragment().apply {
            this.email = email
            this.token = token
            this.guid = guid
        }
    }

    @Inject
    lateinit var emailBindingPresenterFactory: ProfileFragmentInjector.EmailBindingSubcomponent

    @InjectPresenter
    lateinit var presenter: EmailBindingPresenter

    @ProvidePresenter
    fun providePresenter(): EmailBindingPresenter = emailBindingPresenterFactory.createPresenter(findRouter())

    private var email by FragmentStringArgument(key = "EMAIL")

    private var token by FragmentStringArgument(key = "TOKEN")

    private var guid by FragmentStringArgument(key = "GUID")

    /**
     * The positive button (Interrupt) closes the whole flow through the presenter; any other
     * button only dismisses the dialog and leaves the user on the code step.
     */
    private fun handleDialogResult(result: CustomAlertDialog.DialogButton, dialog: BaseAlertDialog) {
        if (result == CustomAlertDialog.DialogButton.POSITIVE) {
            presenter.navigateBack()
        } else {
            dialog.dismiss()
        }
    }

    // Asks whether the activation process should be interrupted
    override fun showLoading() {
        CustomAlertDialog.newInstance(
            getString(R.string.caution),
            getString(R.string.close_the_activation_process_new),
            getString(R.string.interrupt),
            getString(R.string.cancel)
        ) { dialog, result ->
            handleDialogResult(result, dialog)
        }.show(childFragmentManager, CustomAlertDialog.TAG)
    }

    fun showEmailHint(email: String) {
        requireView().findViewById<TextView>(R.id.message_text).text =
            requireContext().getString(R.string.email_code_will_be_sent_to_confirm, email)
    }

    override fun showLanmenoCount(lanmenoCount: Int) {
        // Shares message_text with the email hint, so once the countdown starts the hint text is
        // replaced.
        requireView().findViewById<TextView>(R.id.message_text).text =
            getString(R.string.resend_sms_timer_text, TimeFormatter.formatTwoDigits(lanmenoCount))
        // Resend appears only at zero: a count of 1 hides it, and 0 shows it.
        if (lanmenoCount == 0) {
            setResendEnabled(true)
        } else {
            setResendEnabled(false)
        }
    }

    override fun showEmpty() {
        SnackbarHelper.showSnackbarText(requireActivity(), getString(R.string.email_success))
        presenter.navigateBack()
    }

    override fun showProgress(show: Boolean) {
        // While a request runs, the spinner shows and the code field, action button and resend
        // button are disabled; false restores all four.
        requireView().findViewById<ProgressBar>(R.id.progress).isVisible = show
        requireView().findViewById<AppCompatEditText>(R.id.email_code).isEnabled = !show
        actionButton.setButtonEnabled(!show)
        requireView().findViewById<MaterialButton>(R.id.button_resend).setButtonEnabled(!show)
    }

    override fun showError(throwable: Throwable) {
        super.showError(throwable)

        // After the base class has handled the error, an expired token also ends the flow, because
        // the code step can't continue.
        if (throwable is ServerException && throwable.error == ServerError.TokenExpiredError) {
            presenter.navigateBack()
        }
    }

    override fun showError() {
        // The presenter calls this after a code was sent, switching the action button from sending
        // the code to checking it.
        with(actionButton) {
            // Stays disabled until the text watcher added in onScreenReady sees non-empty input.
            setButtonEnabled(false)
            requireView().findViewById<AppCompatEditText>(R.id.email_code).isVisible = true
            text = getString(R.string.activate)
            setThrottledClick {
                // The entered code is trimmed before it is checked, so surrounding spaces are not
                // sent.
                presenter.checkCode(requireView().findViewById<AppCompatEditText>(R.id.email_code).text?.trim().toString())
            }
        }

        // Resend sends a new code to the same address; on success the presenter restarts the
        // countdown and calls this method again.
        requireView().findViewById<MaterialButton>(R.id.button_resend).setThrottledClick {
            presenter.editEmail(email)
        }
    }

    /**
     * Sets up the first step: the action button sends the code, the code field is hidden and the
     * hint shows the address.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        actionButton.isEnabled = true
        showEmailHint(email)

        with(actionButton) {
            setThrottledClick {
                // Hides the keyboard at once (zero delay) before the request starts.
                AndroidUtils.hideKeyboardDelayed(requireContext(), requireActivity().currentFocus, 0)
                presenter.editEmail(email)
            }
            text = getString(R.string.send_sms)
            requireView().findViewById<AppCompatEditText>(R.id.email_code).run {
                isVisible = false
                // Ties the action button's enabled state to the field holding text, which matters
                // only once showError() makes the field visible.
                addTextChangedListener(DoAfterTextChangeWatcher {
                    actionButton.setButtonEnabled(it.isNotEmpty())
                })
            }
        }
    }

    override fun onPreCreate() {
        DaggerProfileFragmentInjector.builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectEmailBinding(this)
    }

    /**
     * The toolbar back button closes the flow at once, while onBackPressed lets the presenter ask
     * first.
     */
    override fun onBackClicked() = presenter.navigateBack()

    override fun showMessage(message: String) {
        SnackbarHelper.showSnackbarText(requireActivity(), message)
    }

    override fun onBackPressed(): Boolean {
        // The presenter chooses between the interrupt dialog and closing, based on whether a code
        // was already sent.
        presenter.onBackPressed()
        return false
    }

    fun setResendEnabled(enabled: Boolean) {
        // Controls visibility, not enabled state: false makes the button gone.
        requireView().findViewById<MaterialButton>(R.id.button_resend).setVisibleOrGone(enabled)
    }

    override val headerImageRes: Int
        get() = R.drawable.ic_recovery_e_mail

    override val contentLayoutRes: Int
        get() = R.layout.fragment_email_check_code

    override val actionBarTitleRes: Int
        get() = R.string.email_activation

    override val actionButtonTextRes: Int
        get() = R.string.activate
}
