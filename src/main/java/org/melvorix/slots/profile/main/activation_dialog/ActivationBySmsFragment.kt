/*
 * Runs the SMS confirmation screen for several confirm types: it reads token, guid, phone, resend
 * time, two-factor hash and new phone from the fragment arguments and passes them to a
 * Dagger-built presenter. The presenter drives the screen through the view callbacks here:
 * setState or smsResented pick which hint, input and buttons are visible. Button clicks go back to
 * the presenter as send, resend and submit calls. The outcome callbacks then show a success
 * dialog, login details, a two-factor key, or an expired-token alert.
 */
package org.melvorix.slots.profile.main.activation_dialog

import android.os.Bundle
import app.args.delegate.FragmentIntArgument as BundleInt
import app.args.delegate.FragmentStringArgument as BundleString
import com.melvorix.moxy.OnBackPressed
import com.melvorix.onexuser.data.models.sms.CupisVerificationState
import org.melvorix.ui_common.utils.copyToClipboard
import com.melvorix.utils.debounceClick
import com.melvorix.viewcomponents.textwatcher.AfterTextWatcher
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.utils.setVisibleOrInvisible
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_sms_activation.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.authentication.security.BaseSecurityFragment
import org.melvorix.slots.common.dialogs.CustomAlertDialog
import org.melvorix.slots.common.dialogs.MessageDialog
import org.melvorix.slots.di.profile.DaggerProfileComponent
import org.melvorix.slots.di.sms.SmsInit
import org.melvorix.slots.di.sms.SmsModule
import org.melvorix.slots.util.SnackbarUtils
import org.melvorix.slots.util.StringUtils
import org.melvorix.slots.util.extensions.setButtonEnabled

class ActivationBySmsFragment : BaseSecurityFragment(), ActivatePhoneView, OnBackPressed {

    private var token by BundleString("TOKEN")
    private var guid by BundleString("GUID")
    private var phone by BundleString("PHONE")
    private var time by BundleInt("TIME")
    private var twoFaHashCode by BundleString("TWO_FA_HASH_CODE")
    private var newPhone by BundleString("NEW_PHONE")

    lateinit var presenterLazy: Lazy<ActivationBySmsPresenter>

    /**
     * Falls back to NeutralState.NONE when there are no arguments or no "NEUTRAL" entry;
     * onBackPressed reads it.
     */
    private val neutral by lazy {
        arguments?.getParcelable<NeutralState>("NEUTRAL") ?: NeutralState.NONE
    }

    @InjectPresenter
    lateinit var presenter: ActivationBySmsPresenter

    /**
     * Read once from the int that newInstance stored through ConfirmType[type]; 0 is used when
     * arguments are absent.
     */
    private val type by lazy {
        ConfirmType.fromBundleValue(arguments?.getInt("TYPE", 0) ?: 0)
    }

    @ProvidePresenter
    fun providePresenter(): ActivationBySmsPresenter {
        // The component must inject presenterLazy before the get call below, otherwise the
        // lateinit field throws. The SmsInit values come from the argument delegates, so the
        // arguments must be set before Moxy asks for the presenter.
        DaggerProfileComponent.builder()
            .setAppModule(ApplicationLoader.instance.appComponent.appModule())
            .setSmsModule(SmsModule(SmsInit(token, guid, type, newPhone)))
            .build().injectActivationBySms(this)
        return presenterLazy.get()
    }

    override fun initViews() {
        super.initViews()

        // Starts disabled while the code field is empty; the watcher below then keeps the button
        // in step with every edit.
        actionButton.setButtonEnabled(!sms_code.text.isNullOrEmpty())

        if (type == 5) {
            title.setVisibleOrGone(true)
            title.text = getString(R.string.step_two)
        }

        // Lets the presenter choose the starting state from the phone and stored resend time
        // before any click listener exists.
        presenter.checkStartState(phone, time)

        secondActionButton.debounceClick { presenter.smsCodeSend() }
        button_resend.debounceClick { presenter.smsCodeResend() }
        actionButton.debounceClick { presenter.submitCode(sms_code.text.toString()) }

        sms_code.addTextChangedListener(AfterTextWatcher {
            actionButton.setButtonEnabled(it.isNotEmpty())
        })
    }

    override fun getActionButtonText() =
        if (type != 2) R.string.confirm else R.string.activate

    override fun getContentLayoutId() = R.layout.fragment_sms_activation

    override fun getHeaderImageRes() =
        if (type != 5) R.drawable.ic_security_phone else R.drawable.security_two_factor

    /**
     * Several confirm types share the activate_phone title; any type not listed falls back to
     * sms_activation.
     */
    override fun getTitleRes(): Int = when (type) {
        0, 2 -> R.string.activate_phone
        3 -> R.string.verification
        5 -> R.string.tfa_title
        6, 7, 8 -> R.string.activate_phone
        else -> R.string.sms_activation
    }

    private fun getSmsHint(isOnlySend: Boolean) =
        if (isOnlySend) R.string.send_sms_for_confirm else R.string.sms_has_been_sent_for_confirm

    /**
     * Until isOnlySend the input is invisible rather than gone, so it keeps its layout space.
     * secondActionButton and actionButton are always shown opposite to each other.
     */
    private fun showSmsHint(phone: String, isOnlySend: Boolean) {
        message_text.text = String.format(
            Locale.ENGLISH,
            getString(getSmsHint(isOnlySend), StringUtils.maskPhone(phone))
        )
        secondActionButton.setVisibleOrGone(!isOnlySend)
        secondActionButton.text = getText(R.string.send_sms)
        input_sms_code_field.setVisibleOrInvisible(isOnlySend)
        actionButton.setVisibleOrGone(isOnlySend)
    }

    /**
     * Shows the full count first, then switches to the send-done layout and starts the countdown.
     */
    override fun smsResented(phone: String, resendTime: Int) {
        tv_resend_sms.text = StringUtils.getQuantityString2(R.plurals.resend_sms_timer_text, resendTime)
        showSmsHint(phone, true)
        showResendTimer(resendTime)

        // Counts down one second per step until the resend button becomes available
        detachDisposables.add(
            Observable.range(1, resendTime)
                .concatMap {
                    // concatMap waits for each delayed item before taking the next, so ticks come
                    // one second apart. With resendTime 30, the text shows 29 after one second and
                    // 0 after thirty, then onComplete runs.
                    Observable.just(it)
                        .delay(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                }
                .doOnComplete {
                    tv_resend_sms.setVisibleOrGone(false)
                    button_resend.setVisibleOrGone(true)
                }
                .doOnSubscribe {
                    tv_resend_sms.setVisibleOrGone(true)
                    button_resend.setVisibleOrGone(false)
                }
                .subscribe(
                    { showResendTimer(resendTime - it) },
                    { it.printStackTrace() }
                )
        )
    }

    private fun showResendTimer(resendTime: Int) {
        tv_resend_sms.text = StringUtils.getQuantityString2(R.plurals.resend_sms_timer_text, resendTime)
    }

    override fun showMessage(message: String) {
        SnackbarUtils.showSnackbarText(requireActivity(), message)
    }

    override fun showSuccessDialog(successType: Int) {
        val message: String
        // Types 0, 1 and 2 share the phone message and 3 uses the password message. Any other
        // value returns with no dialog.
        when (successType) {
            0, 1, 2 ->
                message = getString(R.string.phone_success_activated)
            3 -> message =
                getString(R.string.password_successful_changed)

            else -> return
        }

        MessageDialog.newInstance(
            message = message,
            statusImage = MessageDialog.StatusImage.DONE
        )
            .show(requireActivity().supportFragmentManager, MessageDialog.tag)
    }

    override fun setState(phone: String, state: SmsState) {
        when (state) {
            SmsState.NOT_SEND -> showSmsHint(phone, false)
            SmsState.ALREADY_SEND -> showSmsHint(phone, true)

            else -> {
                message_text.text = String.format(
                    Locale.ENGLISH,
                    getString(getSmsHint(false), StringUtils.maskPhone(phone))
                )
                secondActionButton.setVisibleOrGone(false)
                input_sms_code_field.setVisibleOrGone(false)
                actionButton.text = getText(R.string.send_sms)
                actionButton.setVisibleOrGone(true)
                tv_resend_sms.setVisibleOrGone(false)
                button_resend.setVisibleOrGone(false)
            }
        }
    }

    override fun smsCodeCheckCupis(
        cupisState: CupisVerificationState,
        isErrorLocked: Boolean,
        message: String
    ) {
        SnackbarUtils.showSnackbarText(requireActivity(), message)
    }

    /**
     * Each line is added only when it has a value. userId 0 is left out, and an empty pass is left
     * out. For example, userId 123 with pass "" gives only "<your_user_id>: 123" followed by a
     * newline. Confirming the dialog hands both values to the presenter for login.
     */
    override fun successReg(userId: Long, pass: String) {
        val newMessage = StringBuilder()
        if (userId != 0L) {
            newMessage.append("${getString(R.string.your_user_id)}: $userId")
                .append("\n")
        }
        if (pass.isNotEmpty()) {
            newMessage.append("${getString(R.string.your_password)}: $pass")
        }

        CustomAlertDialog.newInstance(
            StringUtils.getStringOrEmpty(R.string.success), newMessage, StringUtils.getStringOrEmpty(R.string.ok)
        ) { _, _ -> presenter.openLoginWithPassword(userId, pass) }
            .show(childFragmentManager, CustomAlertDialog.TAG)
    }

    override fun showRottenTokenError(message: String) {
        MessageDialog.newInstance(
            message = message,
            statusImage = MessageDialog.StatusImage.ALERT,
            dismissListener = { presenter.cancelSubscriptions() }
        )
            .show(childFragmentManager, MessageDialog.tag)
    }

    override fun showSuccessEnabled() {
        // Builds HTML with the hash code in bold between double line breaks, and toSpanned renders
        // it. The negative button, labelled with the copy string, sends twoFaHashCode to
        // presenter.confirmCode. The positive button opens the security screen.
        val message = String.format(
            Locale.ENGLISH,
            "%s.<br>%s%s",
            getString(R.string.tfa_enabled1),
            getString(
                R.string.tfa_enabled2,
                "<br><br><b>$twoFaHashCode</b><br><br>"
            ),
            getString(R.string.tfa_enabled3)
        )
        CustomAlertDialog.newInstance(
            StringUtils.getStringOrEmpty(R.string.caution), StringUtils.toSpanned(message),
            StringUtils.getStringOrEmpty(R.string.ok), StringUtils.getStringOrEmpty(R.string.copy)
        ) { _, result ->
            when (result) {
                CustomAlertDialog.Result.POSITIVE ->
                    presenter.openSecurityScreen()
                CustomAlertDialog.Result.NEGATIVE ->
                    presenter.confirmCode(twoFaHashCode)
                else -> {
                    // do nothing
                }
            }

        }.show(requireFragmentManager(), CustomAlertDialog.TAG)
    }

    override fun showResetCodeCopied(resetSecretKey: String) {
        // An empty key returns early, so nothing is written to the clipboard.
        if (resetSecretKey.isEmpty()) return

        requireContext().copyToClipboard(
            "2fa_reset",
            resetSecretKey,
            getString(R.string.tfa_key_copied_to_clipboard)
        )
    }

    /**
     * Returns false only when the neutral state is LOGOUT.
     */
    override fun onBackPressed() = neutral != NeutralState.LOGOUT

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(
            token: String,
            guid: String,
            neutralState: NeutralState,
            type: Int,
            phone: String,
            resendTime: Int,
            twoFaHashCode: String,
            newPhone: String
        ): ActivationBySmsFragment {
            val args = Bundle()
            val fragment = ActivationBySmsFragment()
            // Each fragment field is a bundle-backed delegate, so these assignments set argument
            // values by key.
            fragment.token = token
            fragment.guid = guid
            fragment.phone = phone
            fragment.time = resendTime
            fragment.newPhone = newPhone
            fragment.twoFaHashCode = twoFaHashCode
            args.putParcelable("NEUTRAL", neutralState)
            // Stores the ConfirmType[type] mapping rather than the raw type; the type property
            // converts it back with fromBundleValue.
            args.putInt("TYPE", ConfirmType[type])
            fragment.arguments = args
            return fragment
        }
    }
}
