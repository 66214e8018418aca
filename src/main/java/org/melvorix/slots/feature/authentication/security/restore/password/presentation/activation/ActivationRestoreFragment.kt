/*
 * A screen where the user confirms a password restore with a code sent by phone or email. It
 * starts with only the send button shown. After that, the presenter drives the screen through view
 * callbacks that reveal the code input, show the resend countdown and report results. onPreCreate
 * builds the restore component from the token, guid and type and injects the presenter factory,
 * which providePresenter later reads. The presenter's timer is stopped in onPause and restarted in
 * onResume.
 */
package org.melvorix.slots.feature.authentication.security.restore.password.presentation.activation

import org.melvorix.slots.util.extensions.setButtonEnabled
import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import app.args.delegate.FragmentParcelableArgument
import app.args.delegate.FragmentStringArgument
import app.ui.contract.BackPressHandler
import kotlinx.android.synthetic.main.fragment_activation_restore.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.feature.authentication.security.restore.password.data.models.RestoreType
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import org.melvorix.slots.feature.dialogs.presentation.MessageDialog
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.TextFormatter
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.SnackbarUtils
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.viewcomponents.textwatcher.DoAfterTextChangeWatcher
import app.restore.RestoreComponent2.ActivationRestoreComponent
import app.restore.RestoreComponent
import app.restore.RestoreTokenData
import app.restore.RestoreTokenHolder
import app.gamestate2.GameView as ActivationRestoreView
import security.ui.SecurityBaseFragment
import java.util.Locale
import javax.inject.Inject

class ActivationRestoreFragment() : SecurityBaseFragment(), ActivationRestoreView, BackPressHandler {
    @Inject
    lateinit var activationRestorePresenterFactory: ActivationRestoreComponent

    @InjectPresenter
    lateinit var presenter: ActivationRestorePresenter


    /**
     * These four values are read and written through argument delegates under these keys.
     */
    private var token by FragmentStringArgument("TOKEN")
    private var guid by FragmentStringArgument("GUID")
    private var sendValue by FragmentStringArgument("SEND_VALUE")
    private var type by FragmentParcelableArgument<RestoreType>("TYPE")

    /**
     * Fills all four argument delegates. The no-argument constructor must stay, because the
     * platform uses it to recreate fragments.
     */
    constructor(token: String, guid: String, type: RestoreType, sendValue: String) : this() {
        this.token = token
        this.guid = guid
        this.type = type
        this.sendValue = sendValue
    }

    @get:StringRes
    override val actionBarTitleRes get() = R.string.confirmation

    @get:StringRes
    override val actionButtonTextRes get() = R.string.confirm

    @get:LayoutRes
    override val contentLayoutRes get() = R.layout.fragment_activation_restore

    /**
     * Phone restore gets the phone image. Both email types fall through to the email image.
     */
    override val headerImageRes get() = when (type) {
        RestoreType.RESTORE_BY_PHONE -> R.drawable.ic_security_recovery_phone
        else -> R.drawable.ic_security_restore_by_email
    }

    override fun onBackClicked() {
        onBackPressed()
    }

    @SuppressLint("SetTextI18n")
    override fun onScreenReady() {
        super.onScreenReady()
        updateInfoText(false)
        setSmsInputVisible(false)
        secondActionButton.setThrottledClick {
            presenter.sendRestoreRequest()
        }
        secondActionButton.text = getString(R.string.send_sms)
        actionButton.setThrottledClick {
            // Hides the keyboard before handing the typed code to the presenter.
            AndroidUtils.hideKeyboardDelayed(requireContext(), requireActivity().currentFocus, 0)
            presenter.checkActivationCode(code.text.toString())
        }
        sms_code_input.hint = getString(R.string.enter_confirmation_code)
        code.addTextChangedListener(DoAfterTextChangeWatcher {
            actionButton.setButtonEnabled(sms_code_input.hasNonBlankText())
        })
        code.isEnabled = false
        actionButton.setButtonEnabled(sms_code_input.hasNonBlankText())
    }

    private fun updateInfoText(alreadySend: Boolean) {
        // Fills the selected string's placeholder with sendValue.
        info.text = String.format(Locale.ENGLISH, getString(getSmsHint(alreadySend), sendValue))
    }

    @StringRes
    private fun getSmsHint(alreadySend: Boolean): Int {
        // For example, alreadySend false with RESTORE_BY_EMAIL_FINISH reaches else and uses the
        // email-sent text. alreadySend true with phone uses send_sms_for_confirm.
        return when {
            alreadySend && type == RestoreType.RESTORE_BY_PHONE -> R.string.send_sms_for_confirm
            alreadySend && type == RestoreType.RESTORE_BY_EMAIL -> R.string.send_code_to_email_for_confirm
            alreadySend && type == RestoreType.RESTORE_BY_EMAIL_FINISH -> R.string.send_code_to_email_for_confirm
            !alreadySend && type == RestoreType.RESTORE_BY_PHONE -> R.string.sms_has_been_sent_for_confirm
            else -> R.string.email_code_has_been_sent_for_confirm
        }
    }

    override fun onPreCreate() {
        // Injects activationRestorePresenterFactory, which providePresenter reads. If injection
        // has not run, that lateinit field is unset and reading it throws.
        RestoreComponent.builder()
                .appComponent(ApplicationLoader.instance.appComponent)
                .module(RestoreTokenHolder(RestoreTokenData(token, guid, type)))
                .build()
                .injectActivationRestore(this)
    }

    override fun showLimit(i: Int) {
        tv_resend.text = TextFormatter.getQuantityString2(R.plurals.resend_sms_timer_text, i)
    }

    /**
     * Shows the countdown for i through showLimit and switches the info text to its already-sent
     * wording.
     */
    override fun showCount(i: Int) {
        tv_resend.text = TextFormatter.getQuantityString2(R.plurals.resend_sms_timer_text, i)
        updateInfoText(true)
        showLimit(i)
    }

    override fun showLoading() {
        // Only installs the resend click handler on send_code. Its visibility is changed by
        // hideLoading and showError.
        send_code.setThrottledClick {
            presenter.resendActivationCode()
        }
    }

    /**
     * Hides the timer text, shows send_code with the resend label and restores the not-yet-sent
     * info wording.
     */
    override fun hideLoading() {
        tv_resend.visibility = View.GONE
        send_code.setText(R.string.send_sms_again)
        updateInfoText(false)
        send_code.visibility = View.VISIBLE
    }

    override fun showMessage(message: String) {
        // Closing this dialog sends the user back to the start of the flow through the presenter.
        MessageDialog.create(message = message,
                positiveButtonTitle = getString(R.string.close),
                statusImage = MessageDialog.StatusImage.ALERT,
                buttonListener = { presenter.navigateToStart() }
        ).show(childFragmentManager, MessageDialog.TAG)
    }

    override fun showEmpty() {
        // Enables and reveals the code input group, which also hides secondActionButton.
        code.isEnabled = true
        setSmsInputVisible(true)
    }

    override fun showError() {
        // Does the reverse of hideLoading: the timer text is shown and the resend button is
        // hidden.
        tv_resend.visibility = View.VISIBLE
        send_code.visibility = View.GONE
    }

    override fun showContent() {
        // Shows the wrong-code snackbar.
        SnackbarUtils.showSnackbarRes(requireActivity(), R.string.transfer_friend_wrong_code)
    }

    override fun onBackPressed(): Boolean {
        // Asks before leaving. Only the positive button navigates to the start; any other choice
        // keeps the screen open.
        CustomAlertDialog.newInstance(getString(R.string.are_you_sure),
                getString(R.string.interrupt_restore_process),
                getString(R.string.yes),
                getString(R.string.cancel),
                listener = { _, dialogButton ->
                    when (dialogButton) {
                        CustomAlertDialog.DialogButton.POSITIVE -> presenter.navigateToStart()
                        else -> {
                        }
                    }
                })
                .show(childFragmentManager, CustomAlertDialog.TAG)
        // Returns false at once, before the user answers the dialog.
        return false
    }

    /**
     * secondActionButton is visible exactly when the code input group is hidden, and the reverse.
     */
    private fun setSmsInputVisible(visible: Boolean) {
        actionButton.visibility = if (visible) View.VISIBLE else View.GONE
        sms_code_input.visibility = if (visible) View.VISIBLE else View.GONE
        send_code.visibility = if (visible) View.VISIBLE else View.GONE
        secondActionButton.visibility = if (visible) View.GONE else View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        // Pairs with updateTimer in onResume.
        presenter.stopTimer()
    }

    override fun onResume() {
        super.onResume()
        presenter.updateTimer()
    }

    @ProvidePresenter
    fun providePresenter(): ActivationRestorePresenter {
        // Passes the router found for this fragment into the injected factory, so onPreCreate must
        // have run first.
        return activationRestorePresenterFactory.createPresenter(findRouter())
    }

    companion object
}
