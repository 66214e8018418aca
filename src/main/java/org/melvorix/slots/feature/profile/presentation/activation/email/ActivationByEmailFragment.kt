/*
 * Drives the email-activation screen, switching the shared action button and code field between a
 * send-code mode and a code-entry mode as the presenter calls back. onScreenReady sets up the
 * first mode, where the action button asks the presenter to send the code and the code field stays
 * hidden. hideLoading switches to the second mode, where the button confirms the typed code and
 * the resend button rechecks activation status. The registration type from the arguments is handed
 * back to the presenter when a dialog decides where to go next. Dependencies come from a Dagger
 * injector before the Moxy presenter is provided.
 */
package org.melvorix.slots.feature.profile.presentation.activation.email

import org.melvorix.slots.util.extensions.setButtonEnabled
import app.promo.view.DaggerProfileFragmentInjector
import android.view.View
import args.ParcelableArgument
import args.StringArgument
import app.ui.contract.BackPressHandler
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexcore.utils.TimeFormatter
import app.di.component.ProfileFragmentInjector
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_email_activation.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.feature.authentication.registration.presentation.RegistrationType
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
import views.ActivationByEmailView

class ActivationByEmailFragment : SecurityBaseFragment(), ActivationByEmailView, BackPressHandler {

    /**
     * Set by the injection in onPreCreate; providePresenter reads it, so injection has to happen
     * first or the lateinit access throws.
     */
    @Inject
    lateinit var activationByEmailPresenterFactory: ProfileFragmentInjector.ActivationByEmailSubcomponent

    @InjectPresenter
    lateinit var presenter: ActivationByEmailPresenter

    /**
     * Each value is delegated to an argument key and filled by newInstance; email feeds the first
     * message, and regType is passed to the presenter from the dialogs.
     */
    private var token: String by StringArgument("TOKEN")
    private var guid: String by StringArgument("GUID")
    private var email: String by StringArgument("EMAIL")
    private var regType: RegistrationType by ParcelableArgument("REG_TYPE")

    override val contentLayoutRes: Int
        get() = R.layout.fragment_email_activation

    override val headerImageRes: Int
        get() = R.drawable.ic_recovery_e_mail

    override val actionButtonTextRes: Int
        get() = R.string.activate

    override val actionBarTitleRes: Int
        get() = R.string.email_activation

    override fun onPreCreate() {
        DaggerProfileFragmentInjector.builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectActivationByEmail(this)
    }


    @ProvidePresenter
    fun providePresenter() = activationByEmailPresenterFactory.createPresenter(findRouter())

    override fun showLoading() {
        // Asks before interrupting: only the positive button passes regType to the presenter, and
        // any other button just closes the dialog.
        CustomAlertDialog.newInstance(
            getString(R.string.caution),
            getString(R.string.close_the_activation_process_new),
            getString(R.string.interrupt),
            getString(R.string.cancel)
        ) { dialog, button ->
            if (button == CustomAlertDialog.DialogButton.POSITIVE)
                presenter.checkRegistrationType(regType)
            else
                dialog.dismiss()
        }.show(childFragmentManager, CustomAlertDialog.TAG)
    }

    override fun showBalance(seconds: Int) {
        message_text.text = getString(
            R.string.resend_sms_timer_text,
            TimeFormatter.formatTwoDigits(seconds)
        )
        // At zero the resend button is shown; nothing here hides it again, which is left to
        // setResendButtonVisible(false).
        if (seconds == 0) {
            setResendButtonVisible(true)
        }
    }

    override fun showMessage(msg: String) {
        SnackbarHelper.showSnackbarText(requireActivity(), msg)
    }

    override fun showMessage2(msg: String) {
        CustomAlertDialog.newInstance(
            getString(R.string.error),
            msg,
            getString(R.string.ok)
        ) { _, _ ->
            presenter.navigateAfterRegistration(regType)
        }.show(childFragmentManager, CustomAlertDialog.TAG)
    }

    override fun showError(throwable: Throwable) {
        // The base class handles the error first; an expired token also closes the flow through
        // the presenter.
        super.showError(throwable)
        if (throwable is ServerException && throwable.error == ServerError.TokenExpiredError) {
            presenter.onCloseClicked()
        }
    }

    override fun hideLoading() {
        // Starts disabled because the field may still be empty; the text watcher added in
        // onScreenReady enables it once anything is typed.
        actionButton.setButtonEnabled(false)
        code.visibility = View.VISIBLE
        actionButton.text = getString(R.string.activate)
        actionButton.setThrottledClick {
            // Surrounding whitespace is trimmed before the code goes to the presenter.
            presenter.confirmActivationCode(code.text?.trim().toString())
        }

        button_resend.setThrottledClick {
            presenter.checkActivationStatus()
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        actionButton.isEnabled = true
        showEmailCodeMessage(email)
        actionButton.setThrottledClick {
            // In the first mode a click hides the keyboard with no delay and asks the presenter to
            // send the code.
            AndroidUtils.hideKeyboardDelayed(
                requireContext(),
                requireActivity().currentFocus,
                0
            )
            presenter.resendActivationCode()
        }
        actionButton.text = getString(R.string.send_sms)
        code.visibility = View.GONE
        // Added here and never removed, so in both modes the button is enabled only while the
        // field is non-empty.
        code.addTextChangedListener(DoAfterTextChangeWatcher {
            actionButton.setButtonEnabled(it.isNotEmpty())
        })
    }

    override fun showEmailCodeMessage(email: String) {
        message_text.text = requireContext().getString(R.string.email_code_will_be_sent_to_confirm, email)
    }

    override fun showTimerMessage(userId: Long, pass: String) {
        val builder = StringBuilder()
        // A line is added only when it has content: userId 0 drops the id line and an empty pass
        // drops the password line, so 0 with "" gives an empty message; OK opens the password
        // screen with the same values.
        if (userId != 0L) {
            builder.append("${getString(R.string.your_user_id)}: $userId")
            builder.append("\n")
        }
        if (pass.isNotEmpty()) {
            builder.append("${getString(R.string.your_password)}: $pass")
        }
        CustomAlertDialog.newInstance(
            getString(R.string.success), builder, getString(R.string.ok)
        ) { _, _ -> presenter.openPasswordScreen(userId, pass) }
            .show(childFragmentManager, CustomAlertDialog.TAG)
    }

    override fun onBackPressed(): Boolean {
        // The presenter decides the navigation, and false is returned in every case.
        presenter.onBackClicked()
        return false
    }

    override fun setResendButtonVisible(visible: Boolean) {
        button_resend.setVisibleOrGone(visible)
    }

    companion object {
        /**
         * Creates the fragment and stores all four values through the argument delegates.
         */
        fun newInstance(
            token: String,
            guid: String,
            email: String,
            regType: RegistrationType
        ) = ActivationByEmailFragment().apply {
            this.token = token
            this.guid = guid
            this.email = email
            this.regType = regType
        }
    }
}
