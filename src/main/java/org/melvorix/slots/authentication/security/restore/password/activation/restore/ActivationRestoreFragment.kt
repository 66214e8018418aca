/*
 * Runs the confirmation-code step of a password restore by phone or email: the user asks for a
 * code, types it and submits it to ActivationRestorePresenter. The four screen values sit in
 * StringArgument and ObjectArgument delegates, which the secondary constructor fills.
 * providePresenter later builds a Dagger component from token, guid and type. The presenter then
 * drives the view through callbacks: enableCodeField reveals the input, and onTimerStarted,
 * smsSent and onTimerCompleted switch between the countdown and the resend button. onPause and
 * onResume cancel and resume the presenter's timer.
 */
package org.melvorix.slots.authentication.security.restore.password.activation.restore

import dagger.Lazy
import org.melvorix.slots.di.restore.DaggerRestoreComponent as ActivationRestoreComponent
import org.melvorix.slots.di.restore.RestoreModule as ActivationRestoreModule
import org.melvorix.slots.di.restore.TokenRestoreData as RestoreData
import kotlinx.android.synthetic.main.fragment_activation_restore.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.authentication.security.restore.password.models.RestoreType
import org.melvorix.slots.common.dialogs.CustomAlertDialog as ConfirmDialog
import org.melvorix.slots.common.dialogs.MessageDialog
import org.melvorix.slots.util.getPluralString
import org.melvorix.slots.util.extensions.setEnabledState
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.ToastUtils
import com.melvorix.utils.debounceClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.textwatcher.TextChangedWatcher
import org.melvorix.slots.authentication.security.BaseSecurityFragment
import views.ActivationRestoreView
import arguments.ObjectArgument
import arguments.StringArgument
import navigation.BackPressedHandler
import java.util.Locale
import javax.inject.Inject

class ActivationRestoreFragment() : BaseSecurityFragment(),
    ActivationRestoreView,
    BackPressedHandler {

    private var token by StringArgument("TOKEN")
    private var guid by StringArgument("GUID")
    private var sendValue by StringArgument("SEND_VALUE")
    private var type by ObjectArgument<RestoreType>("TYPE")

    @Inject
    lateinit var presenterLazy: Lazy<ActivationRestorePresenter>

    @InjectPresenter
    lateinit var presenter: ActivationRestorePresenter

    /**
     * The no-argument primary constructor sets nothing, so this one writes all four values that
     * providePresenter and updateInfoText read later.
     */
    constructor(token: String, guid: String, type: RestoreType, sendValue: String) : this() {
        this.token = token
        this.guid = guid
        this.type = type
        this.sendValue = sendValue
    }

    override fun getContentLayoutId(): Int = R.layout.fragment_activation_restore
    override fun getTitleRes(): Int = R.string.confirmation
    override fun getActionButtonText(): Int = R.string.confirm
    /**
     * Chosen by sent state and type: true with PHONE gives send_sms_for_confirm, and true with
     * EMAIL or EMAIL_FINISH gives send_code_to_email_for_confirm. False with PHONE gives
     * sms_has_been_sent_for_confirm. Every other case, such as false with EMAIL, falls to
     * email_code_has_been_sent_for_confirm.
     */
    private fun getSmsHint(alreadySend: Boolean): Int {
        return if (alreadySend && type == RestoreType.RESTORE_BY_PHONE) R.string.send_sms_for_confirm
        else if ((alreadySend && type == RestoreType.RESTORE_BY_EMAIL) || (alreadySend && type == RestoreType.RESTORE_BY_EMAIL_FINISH)) R.string.send_code_to_email_for_confirm
        else if (!alreadySend && type == RestoreType.RESTORE_BY_PHONE) R.string.sms_has_been_sent_for_confirm
        else R.string.email_code_has_been_sent_for_confirm
    }

    private fun updateInfoText(alreadySend: Boolean) {
        // getString places sendValue into the chosen template before the text is set.
        info.text = String.format(Locale.ENGLISH, getString(getSmsHint(alreadySend), sendValue))
    }

    /**
     * Only RESTORE_BY_PHONE gets the phone image; EMAIL, EMAIL_FINISH and any other type get the
     * email image.
     */
    override fun getHeaderImageRes(): Int {
        return when (type) {
            RestoreType.RESTORE_BY_PHONE -> R.drawable.ic_security_recovery_phone
            else -> R.drawable.ic_security_restore_by_email
        }
    }

    /**
     * heedCard is always set opposite to the three code controls, so the two groups never show at
     * the same time.
     */
    private fun setSendControlsVisible(visible: Boolean) {
        sendCode.setVisibleOrGone(visible)
        sms_code_input.setVisibleOrGone(visible)
        send_code.setVisibleOrGone(visible)
        heedCard.setVisibleOrGone(!visible)
    }

    override fun initViews() {
        super.initViews()
        updateInfoText(false)
        // The screen starts with the code controls hidden and heedCard shown; enableCodeField
        // switches them.
        setSendControlsVisible(false)

        // debounceClick limits rapid repeated taps on heedCard before the presenter is asked to
        // send the code.
        heedCard.debounceClick { presenter.restoreByEmail() }
        heedCard.setText(getString(R.string.send_sms))
        sendCode.debounceClick {
            // Hides the keyboard with no delay before the typed code goes to the presenter.
            AndroidUtils.hideKeyboardDelayed(
                requireContext(),
                requireActivity().currentFocus,
                0
            )
            presenter.checkCode(code.text.toString())
        }
        sms_code_input.hint = getString(R.string.enter_confirmation_code)
        // Enables the submit button whenever sms_code_input reports a valid value after a text
        // change.
        code.addTextChangedListener(TextChangedWatcher {
            sendCode.setEnabledState(sms_code_input.isValid())
        })
        // Input stays disabled until enableCodeField.
        code.isEnabled = false
        // The watcher fires only on later changes, so the starting enabled state is set here once.
        sendCode.setEnabledState(sms_code_input.isValid())
    }

    override fun rebindClick() {
        // Attaches the resend handler, which is separate from initViews.
        send_code.debounceClick { presenter.resendCode() }
    }

    override fun showSmsResendTime(seconds: Int) {
        tv_resend.text = getPluralString(R.plurals.resend_sms_timer_text, seconds)
        // While the timer runs, the info text uses the sent wording; onTimerCompleted
        // switches it back.
        updateInfoText(true)
        // smsSent writes the same plural countdown text again.
        smsSent(seconds)
    }

    override fun onTimerCompleted() {
        // After the countdown, the timer label gives way to the resend button, now labelled "send
        // again", and the info text goes back to the unsent wording.
        tv_resend.setVisibleOrGone(false)
        send_code.setText(R.string.send_sms_again)
        send_code.setVisibleOrGone(true)
        updateInfoText(false)
    }

    override fun smsSent(seconds: Int) {
        tv_resend.text = getPluralString(R.plurals.resend_sms_timer_text, seconds)
    }

    override fun enableCodeField() {
        code.isEnabled = true
        setSendControlsVisible(true)
    }

    /**
     * The dialog's dismissListener calls navigateBack however the dialog is closed.
     */
    override fun showRottenTokenError(message: String) {
        MessageDialog.newInstance(
            message = message,
            positiveButtonText = getString(R.string.close),
            statusImage = MessageDialog.StatusImage.ALERT,
            dismissListener = { presenter.navigateBack() }
        ).show(childFragmentManager, MessageDialog.tag)
    }

    override fun showWrongCodeError() {
        ToastUtils.show(requireActivity(), R.string.transfer_friend_wrong_code)
    }

    override fun onPause() {
        super.onPause()
        // The timer is stopped while the screen is paused and resumed in onResume.
        presenter.cancelTimer()
    }

    override fun onResume() {
        super.onResume()
        presenter.resumeTimer()
    }

    override fun onTimerStarted() {
        tv_resend.setVisibleOrGone(true)
        send_code.setVisibleOrGone(false)
    }

    // Leaving is only possible after the user confirms it in the dialog.
    override fun onBackPressed(): Boolean {
        ConfirmDialog.create(
                getString(R.string.are_you_sure),
                getString(R.string.interrupt_restore_process),
                getString(R.string.yes),
                getString(R.string.cancel),
                onResult = { _, result ->
                    if (result == ConfirmDialog.Result.POSITIVE) presenter.navigateBack()
                }
            ).show(childFragmentManager, ConfirmDialog.tag())
        // Returns false at once while the dialog is still open; navigateBack runs later, only for
        // a POSITIVE result.
        return false
    }

    @ProvidePresenter
    fun providePresenter(): ActivationRestorePresenter {
        // Uses the app module from ApplicationLoader and a module built from token, guid and type,
        // but not sendValue. Injection fills presenterLazy, and get() then supplies the presenter
        // that Moxy keeps.
        ActivationRestoreComponent.builder()
            .appModule(ApplicationLoader.instance.appComponent.appModule())
            .restoreModule(ActivationRestoreModule(RestoreData(token, guid, type)))
            .build().injectActivationRestore(this)
        return presenterLazy.get()
    }
}
