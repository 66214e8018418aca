/*
 * Runs an e-mail activation screen in two stages: first a button that requests a code, then a code
 * field with activate and resend actions. The presenter is built by providePresenter from a
 * component whose cases module gets the token and guid held in the fragment arguments. Because of
 * this, newInstance must set them before Moxy asks for the presenter. The presenter drives the
 * view through enableCheckCode, showSmsResendTime, showWaitDialog and the error and success
 * callbacks. Back presses and the exit warning dialog go back through the presenter.
 */
package org.melvorix.slots.profile.main.activation.email

import activation.EmailActivationView
import android.view.View
import arguments.SerializableArgument
import arguments.StringArgument
import cases.CasesComponentModule
import cases.CasesModule
import com.melvorix.onexcore.data.model.ServerException
import dagger.Lazy
import injection.AppComponentFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_email_activation.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import navigation.BackPressedListener
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.authentication.registration.RegistrationType
import org.melvorix.slots.common.dialogs.CustomAlertDialog as BaseSlotsDialog
import org.melvorix.slots.common.dialogs.ConfirmationDialog
import org.melvorix.slots.common.dialogs.CustomAlertDialog.Result as ConfirmationResult
import org.melvorix.slots.util.ErrorMessenger
import org.melvorix.slots.util.extensions.setViewEnabled
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.debounceClick
import org.melvorix.ui_common.utils.enable
import org.melvorix.ui_common.viewcomponents.textwatcher.SimpleTextWatcher
import time.TimeFormatter
import org.melvorix.slots.authentication.security.BaseSecurityFragment
import com.melvorix.onexcore.data.errors.ServerError

class ActivationByEmailFragment :
    BaseSecurityFragment(),
    EmailActivationView,
    BackPressedListener {

    @InjectPresenter
    lateinit var presenter: ActivationByEmailPresenter

    @Inject
    lateinit var presenterLazy: Lazy<ActivationByEmailPresenter>

    /**
     * Token, guid and email arrive through newInstance; token and guid feed the injection module,
     * while email is only used for the hint text.
     */
    private var token: String by StringArgument("TOKEN")
    private var guid: String by StringArgument("GUID")
    private var email: String by StringArgument("EMAIL")

    /**
     * Kept so the flow can return to the registration type step when activation is interrupted or
     * the token fails.
     */
    private var regType: RegistrationType by SerializableArgument("REG_TYPE")

    @ProvidePresenter
    fun providePresenter(): ActivationByEmailPresenter {
        // Builds a fresh component from the application component with this screen's token and
        // guid, then injects the fragment. presenterLazy stays unset until inject runs.
        AppComponentFactory.builder()
            .diComponent(ApplicationLoader.instance.appComponent)
            .casesModule(CasesComponentModule(CasesModule(token, guid)))
            .build()
            .inject(this)
        return presenterLazy.get()
    }

    override fun initViews() {
        super.initViews()
        // Stage one: the button requests a code, its label reads send_sms, and the code field
        // stays hidden.
        buttonActivate.isEnabled = true
        showEmailHint(email)
        buttonActivate.debounceClick {
            // Hides the keyboard with no delay before asking the presenter to send the code.
            AndroidUtils.hideKeyboardDelayed(requireContext(), requireActivity().currentFocus, 0)
            presenter.resendCode()
        }
        buttonActivate.text = getString(R.string.send_sms)
        code.visibility = View.GONE
        // Enables the button only while the code field holds text; this matters once the field is
        // shown in stage two.
        code.addTextChangedListener(SimpleTextWatcher {
            buttonActivate.setViewEnabled(it.isNotEmpty())
        })
    }

    override fun getHeaderImageRes(): Int = R.drawable.ic_recovery_e_mail

    override fun getActionButtonText(): Int = R.string.activate

    override fun getContentLayoutId(): Int = R.layout.fragment_email_activation

    private fun handleConfirmDialog(result: ConfirmationResult, dialog: BaseSlotsDialog) {
        // POSITIVE means the user chose to interrupt, so the flow goes to registration type
        // selection with the stored regType; any other result only closes the dialog.
        if (result == ConfirmationResult.POSITIVE) {
            presenter.selectRegistrationType(regType)
        } else {
            dialog.dismiss()
        }
    }

    override fun getTitleRes(): Int =
        R.string.email_activation

    fun setResendEnabled(enabled: Boolean) {
        button_resend.enable(enabled)
    }

    /**
     * Switches to stage two: the button starts disabled until a code is typed and gets a handler
     * that submits the trimmed code.
     */
    override fun enableCheckCode() {
        buttonActivate.setViewEnabled(false)
        code.visibility = View.VISIBLE
        buttonActivate.text = getString(R.string.activate)

        buttonActivate.debounceClick { presenter.activateByCode(code.text?.trim().toString()) }
        button_resend.debounceClick { presenter.sendEmailCode() }
    }

    override fun showExitWarning() {
        ConfirmationDialog.newInstance(
            title = getString(R.string.caution),
            message = getString(R.string.close_the_activation_process_new),
            positiveText = getString(R.string.interrupt),
            negativeText = getString(R.string.cancel)
        ) { dialog, result ->
            handleConfirmDialog(result, dialog)
        }.show(childFragmentManager, ConfirmationDialog.getTag())
    }

    override fun showSmsResendTime(value: Int) {
        message_text.text = getString(R.string.resend_sms_timer_text, TimeFormatter.format(value))
        // The countdown text changes on every call, but resend is enabled only at zero; for
        // example, ticks 3, 2, 1, 0 enable it only on the last one.
        if (value == 0) {
            setResendEnabled(true)
        }
    }

    fun showEmailHint(email: String) {
        message_text.text = requireContext().getString(R.string.email_code_will_be_sent_to_confirm, email)
    }

    fun showMessage(message: String) {
        ErrorMessenger.showToast(requireActivity(), message)
    }

    override fun onError(throwable: Throwable) {
        super.showError(throwable)
        // Besides showing any error, a ServerException carrying TokenExpiredError also makes the
        // presenter go back.
        if (throwable is ServerException && throwable.error == ServerError.TokenExpiredError) {
            presenter.goBack()
        }
    }

    override fun onRegisterSuccess(userId: Long, password: String) {
        // Builds the message from the parts that are present, leaving out a zero userId or an
        // empty password. For example, userId 42 with an empty password gives only the user id
        // line followed by a newline.
        val sb = StringBuilder()
        if (userId != 0L) {
            sb.append("${getString(R.string.your_user_id)}: $userId")
            sb.append("\n")
        }
        if (password.isNotEmpty()) {
            sb.append("${getString(R.string.your_password)}: $password")
        }
        ConfirmationDialog.newInstance(
            title = getString(R.string.success),
            message = sb,
            positiveText = getString(R.string.ok)
        ) { _, _ ->
            presenter.navigateToAccount(userId, password)
        }.show(childFragmentManager, ConfirmationDialog.getTag())
    }

    override fun onBackPressed(): Boolean {
        presenter.handleBack()
        // Always returns false after handing the press to the presenter.
        return false
    }

    override fun showTokenError(message: String) {
        // Acknowledging the error goes back to registration type selection with the stored
        // regType.
        ConfirmationDialog.newInstance(
            title = getString(R.string.error),
            message = message,
            positiveText = getString(R.string.ok)
        ) { _, _ ->
            presenter.navigateToRegistrationType(regType)
        }.show(childFragmentManager, ConfirmationDialog.getTag())
    }

    /** An outdated activation token is told as the token error above. */
    override fun showRottenTokenError(token: String) = showTokenError(token)

    /**
     * Maps the wait state directly onto the base progress indicator.
     */
    override fun showWaitDialog(show: Boolean) = showProgress(show)

    companion object {
        fun newInstance(
            token: String,
            guid: String,
            email: String,
            regType: RegistrationType
        ): ActivationByEmailFragment = ActivationByEmailFragment().apply {
            // Writes go through the argument delegates, so token and guid are in place before
            // providePresenter reads them.
            this.token = token
            this.guid = guid
            this.email = email
            this.regType = regType
        }
    }
}
