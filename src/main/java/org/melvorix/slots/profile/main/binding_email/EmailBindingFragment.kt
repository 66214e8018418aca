/*
 * Shows an email-confirmation screen whose presenter is built through a Dagger component seeded
 * with the token and guid passed to newInstance. The fragment forwards clicks to
 * EmailBindingPresenter and reacts to its view callbacks. showProgress locks the inputs during
 * requests, startCheckCode moves the action button from sending a code to submitting one, and
 * showResendTime drives the countdown text. Leaving goes through the presenter's handleBackPress,
 * which may ask for confirmation through showExitWarning first.
 */
package org.melvorix.slots.profile.main.binding_email

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import b60.AppComponentFactory
import com.google.android.material.button.MaterialButton
import com.melvorix.onexcore.data.model.ServerException
import d60.EmailBindingData
import d60.EmailBindingModule
import dagger.Lazy
import ha0.TimeFormatter
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.ui.ids.ViewIds
import org.melvorix.slots.base.dialog.BaseSlotsDialog
import org.melvorix.slots.common.dialogs.CustomAlertDialog
import org.melvorix.slots.util.ErrorMessenger
import org.melvorix.slots.util.extensions.enable
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.ViewClickUtils
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.textwatcher.AfterTextWatcher
import r70.EmailBindingMvpView
import org.melvorix.slots.authentication.security.BaseSecurityFragment
import y90.StringArgument
import z90.DependenciesProvider
import com.melvorix.onexcore.data.errors.ServerError

/**
 * Two-step screen. The action button first asks for a code to be sent to the email, and after
 * startCheckCode it submits the entered code instead.
 */
class EmailBindingFragment : BaseSecurityFragment(), EmailBindingMvpView, DependenciesProvider {

    /**
     * These three values are read and written through StringArgument delegates keyed by name.
     * newInstance sets all three, and providePresenter and initViews read them, so they must be
     * set before the fragment is used.
     */
    private val emailArg = StringArgument("EMAIL")
    private var email: String by emailArg

    private val tokenArg = StringArgument("TOKEN")
    private var token: String by tokenArg

    private val guidArg = StringArgument("GUID")
    private var guid: String by guidArg

    /**
     * The Dagger inject call in providePresenter fills this field, and Lazy defers building the
     * presenter until get() is called there.
     */
    @Inject
    lateinit var presenterLazy: Lazy<EmailBindingPresenter>
    @InjectPresenter
    lateinit var presenter: EmailBindingPresenter

    /**
     * Moxy calls this to obtain the presenter. It builds the component with
     * EmailBindingData(token, guid), injects this fragment and returns the injected instance, so
     * token and guid must already be set.
     */
    @ProvidePresenter
    fun providePresenter() : EmailBindingPresenter {
        val app = ApplicationLoader.instance
        AppComponentFactory.builder().appDependencies(app.appComponent)
            .emailBindingModule(
                EmailBindingModule(
                    EmailBindingData(token, guid)
                )
            )
            .build().inject(this)

        return presenterLazy.get()
    }

    override fun initViews() {
        super.initViews()
        // This is the first step: the action button starts enabled and requests a code, while the
        // code field stays hidden until startCheckCode.
        actionButton().isEnabled = true

        showEmailCodeMessage(email)

        ViewClickUtils.setDebouncedClickListener(
            actionButton(),
            block = {
                AndroidUtils.hideKeyboardDelayed(requireContext(), requireActivity().currentFocus, 0)
                presenter.editEmail(email)
            }
        )
        actionButton().text = getString(R.string.send_sms)

        requireView().findViewById<AppCompatEditText>(ViewIds.email_code).visibility = View.GONE

        // Once the field is shown, the action button is enabled only while the entered text is
        // non-empty, so clearing the field disables it again.
        requireView().findViewById<AppCompatEditText>(ViewIds.email_code).addTextChangedListener(
            AfterTextWatcher {
                actionButton().enable(
                    it.isNotEmpty()
                )
            }
        )
    }

    /**
     * digitsLeft counts seconds down. At zero the resend button is made visible; while the
     * countdown runs it is hidden.
     */
    override fun showResendTime(digitsLeft: Int) {
        requireView().findViewById<TextView>(ViewIds.message_text).text =
            getString(R.string.resend_sms_timer_text, TimeFormatter.format(digitsLeft))
        // Only the exact value 0 shows the resend button. A countdown from 3 shows 3, 2 and 1 with
        // the button gone, then 0 with it visible.
        setResendButtonEnabled(digitsLeft == 0)
    }

    override fun getTitleRes(): Int {
        return R.string.email_activation
    }

    override fun onError(throwable: Throwable) {
        super.showError(throwable)
        // Besides showing the error, an expired-token server error also calls clearDisposables,
        // which makes the presenter exit the screen through the router.
        if (throwable is ServerException) {
            if (throwable.error === ServerError.TokenExpiredError)
                presenter.clearDisposables()
        }
    }

    /**
     * Despite the parameter name, this changes the button's visibility, not its enabled state.
     */
    fun setResendButtonEnabled(enable: Boolean) {
        (requireView().findViewById<MaterialButton>(ViewIds.button_resend)).setVisibleOrGone(enable)
    }

    override fun getActionButtonText(): Int = R.string.activate

    override fun showProgress(show: Boolean) {
        // While loading, the code field, the action button and the resend button are all disabled.
        // Passing false enables all three again.
        requireView().findViewById<ProgressBar>(ViewIds.progress).visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
        requireView().findViewById<AppCompatEditText>(ViewIds.email_code).isEnabled = !show
        actionButton().enable(!show)
        requireView().findViewById<MaterialButton>(ViewIds.button_resend).enable(!show)
    }

    override fun startCheckCode() {
        // This switches to the second step. The action button stays disabled until the code
        // watcher sees input, and its click listener is replaced so that it submits the trimmed
        // code instead of requesting one.
        actionButton().enable(false)
        requireView().findViewById<AppCompatEditText>(ViewIds.email_code).visibility = View.VISIBLE
        actionButton().text = getString(R.string.activate)
        ViewClickUtils.setDebouncedClickListener(
            actionButton(),
            block = {
                with(requireView().findViewById<AppCompatEditText>(ViewIds.email_code)) {
                    presenter.checkCode(text?.trim().toString())
                }
            }
        )
        // The resend button requests a new code for the same email, and on success the presenter
        // restarts the countdown.
        ViewClickUtils.setDebouncedClickListener(
            requireView().findViewById<MaterialButton>(ViewIds.button_resend),
            block = { presenter.editEmail(email) }
        )
    }

    override fun onActivatedSuccess() {
        // After the success message, the screen is left through the presenter's router exit.
        ErrorMessenger.show(requireActivity(), getString(R.string.email_success))
        presenter.clearDisposables()
    }

    fun showMessage(message: String) {
        ErrorMessenger.show(requireActivity(), message)
    }

    fun showEmailCodeMessage(email: String) {
        requireView().findViewById<TextView>(ViewIds.message_text).text =
            requireContext().getString(R.string.email_code_will_be_sent_to_confirm, email)
    }

    override fun getHeaderImageRes(): Int = R.drawable.ic_recovery_e_mail

    override fun getContentLayoutId(): Int = R.layout.fragment_email_check_code

    /**
     * The presenter decides whether to show the exit warning or to exit at once.
     */
    override fun onBackPressed(): Boolean {
        presenter.handleBackPress()
        return false
    }

    override fun showExitWarning() {
        CustomAlertDialog.newInstance(
            titleRes = getString(R.string.caution),
            messageText = getString(R.string.close_the_activation_process_new),
            postitiveButtonText = getString(R.string.interrupt),
            negativeButtonText = getString(R.string.cancel)
        ) { dialog, result ->
            dialog.handleCloseDialogResult(result)
        }
            .show(childFragmentManager, CustomAlertDialog.TAG)
    }

    private fun CustomAlertDialog.handleCloseDialogResult(result: CustomAlertDialog.Result) {
        // Choosing the positive button exits the screen through the presenter; any other result
        // only dismisses the dialog.
        when (result) {
            CustomAlertDialog.Result.POSITIVE -> { presenter.clearDisposables() }
            else -> { dismiss() }
        }
    }

    companion object {
        /**
         * Creates the fragment and sets all three arguments. Token and guid feed the presenter's
         * module, while email is used both for sending codes and for the message text.
         */
        fun newInstance(token: String, guid: String, email: String) : EmailBindingFragment{
            return EmailBindingFragment().apply {
                this.email = email
                this.token = token
                this.guid = guid
            }
        }
    }
}
