/*
 * Runs a phone-confirmation screen driven by an SMS code. The fragment reads its setup from
 * arguments written by create, builds a dependency graph in providePresenter, and passes taps on
 * send, resend and confirm to the presenter. Results come back through the PhoneActivationView
 * overrides. These switch the visibility of the hint, code field and buttons, show dialogs, or
 * start a countdown that ticks once per second before resend is offered. The integer type picks
 * the title, header image, button label and success text. The arguments must exist before
 * providePresenter reads token, guid and newPhone.
 */
package org.melvorix.slots.profile.main.activation.sms

import android.os.Bundle
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.fragment_sms_activation.*
import module.ActivationSmsModule
import module.ActivationSmsParams
import module.ActivationTypeMapper
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.profile.main.activation.sms.SmsAlertDialog as CustomAlertDialog
import org.melvorix.slots.common.dialogs.CustomAlertDialog as MessageDialog
import org.melvorix.slots.util.ErrorMessenger
import org.melvorix.slots.util.StringUtils
import org.melvorix.slots.util.extensions.setButtonEnabled
import org.melvorix.ui_common.utils.copyToClipboard
import org.melvorix.ui_common.utils.setOnDebouncedClickListener
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.utils.visibleOrInvisible
import org.melvorix.ui_common.viewcomponents.textwatcher.TextWatcherAdapter
import component.AppComponentFactory
import org.melvorix.slots.authentication.security.BaseSecurityFragment
import views.PhoneActivationView
import z90.DependenciesProvider
import delegates.IntPreference
import delegates.StringArgument
import java.util.Locale
import java.util.concurrent.TimeUnit
import cupis.CupisCheckResult

class ActivationBySmsFragment : BaseSecurityFragment(), PhoneActivationView, DependenciesProvider {

    /**
     * Filled by inject(this) in providePresenter and read only there, after injection.
     */
    lateinit var presenterLazy: dagger.Lazy<ActivationBySmsPresenter>

    /**
     * Assigned by the presenter binder, which gets the instance from providePresenter.
     */
    @InjectPresenter
    lateinit var presenter: ActivationBySmsPresenter

    private var token by StringArgument("TOKEN")
    private var guid by StringArgument("GUID")
    private var phone by StringArgument("PHONE")
    private var time by IntPreference("TIME")
    private var twoFaHashCode by StringArgument("TWO_FA_HASH_CODE")
    private var newPhone by StringArgument("NEW_PHONE")

    /**
     * Falls back to NONE when there are no arguments or no NEUTRAL entry; only LOGOUT changes back
     * handling below.
     */
    private val neutralState: NeutralState by lazy {
        arguments?.getParcelable("NEUTRAL") ?: NeutralState.NONE
    }

    /**
     * The stored value goes through toType, so missing arguments or a missing TYPE entry gives
     * toType(0).
     */
    private val type: Int by lazy { ActivationTypeMapper.toType(arguments?.getInt("TYPE", 0) ?: 0) }

    @ProvidePresenter
    fun providePresenter(): ActivationBySmsPresenter {
        // The component must be built and inject(this) must run before presenterLazy.get(),
        // otherwise the lateinit field throws on access.
        AppComponentFactory.builder()
            .appComponent(ApplicationLoader.instance.appComponent)
            .activationSmsModule(
                ActivationSmsModule(
                    ActivationSmsParams(
                        token = token,
                        guid = guid,
                        type = type,
                        newPhone = newPhone,
                    )
                )
            )
            .build()
            .inject(this)

        return presenterLazy.get()
    }

    override fun initViews() {
        super.initViews()
        // The initial enabled state follows any code text already present; the watcher added below
        // keeps it in step afterwards, so clearing the text disables confirm.
        getConfirmButton().setButtonEnabled(sms_code.text.isNullOrEmpty().not())

        // Only type 5 sets the step label; other types leave the title view as the layout defines
        // it.
        if (type == 5) {
            title.visible = true
            title.text = getString(R.string.step_two)
        }

        // Passes the phone and TIME argument values to the presenter before any click listener is
        // attached.
        presenter.onViewInitialized(phone, time)

        getSendSmsButton().setOnDebouncedClickListener {
            presenter.sendSms()
        }
        button_resend.setOnDebouncedClickListener {
            presenter.resendSms()
        }
        getConfirmButton().setOnDebouncedClickListener {
            presenter.checkCode(sms_code.text.toString())
        }

        sms_code.addTextChangedListener(TextWatcherAdapter {
            getConfirmButton().setButtonEnabled(it.isNotEmpty())
        })
    }

    override fun setState(phone: String, state: ActivationState) {
        when (state) {
            ActivationState.ALREADY_SEND -> updateSmsMessage(
                phone,
                true
            )
            ActivationState.NOT_SEND -> updateSmsMessage(phone, false)
            else -> {
                message_text.text =
                    String.format(
                        Locale.ENGLISH,
                        getString(getSmsHint(false), StringUtils.maskPhone(phone))
                    )
                getSendSmsButton().visible = false
                input_sms_code_field.visible = false
                getConfirmButton().text = getText(R.string.send_sms)
                getConfirmButton().visible = true
                tv_resend_sms.visible = false
                button_resend.visible = false
            }
        }
    }

    override fun showSuccessDialog(type: Int) {
        // Types 0 to 2 and type 3 each get their own message; any other type returns without
        // showing a dialog.
        val title = when (type) {
            0, 1, 2 -> getString(R.string.phone_success_activated)
            3 -> getString(R.string.password_successful_changed)
            else -> return
        }
        CustomAlertDialog.newInstance(
            message = title,
            firstButtonText = getString(R.string.close),
            dialogType = CustomAlertDialog.DialogType.DONE
        ).show(requireActivity().supportFragmentManager, CustomAlertDialog.tag())
    }

    /**
     * Only type 2 labels the action button activate.
     */
    override fun getActionButtonText(): Int = if (type == 2) R.string.activate else R.string.confirm

    override fun getContentLayoutId(): Int = R.layout.fragment_sms_activation

    override fun getTitleRes(): Int {
        // Types 0, 2, 6, 7 and 8 share one title, while 1, 4 and any unlisted value fall through
        // to sms_activation.
        return when (type) {
            0, 2 -> R.string.activate_phone
            3 -> R.string.verification
            5 -> R.string.tfa_title
            6, 7, 8 -> R.string.activate_phone
            else -> R.string.sms_activation
        }
    }

    override fun getHeaderImageRes(): Int {
        return if (type == 5) R.drawable.security_two_factor else R.drawable.ic_security_phone
    }

    override fun showMessage(message: String) {
        ErrorMessenger.showError(requireActivity(), message)
    }

    override fun showSuccessEnabled() {
        // Builds HTML in which the hash code is bolded and set off by blank lines inside the
        // tfa_enabled2 placeholder; the result is passed through toSpanned for the dialog.
        val message = String.format(
            Locale.ENGLISH, "%s.<br>%s%s",
            getString(R.string.tfa_enabled1),
            getString(R.string.tfa_enabled2, "<br><br><b>$twoFaHashCode</b><br><br>"),
            getString(R.string.tfa_enabled3)
        )

        MessageDialog.newInstance(
            title = getString(R.string.caution),
            message = StringUtils.toSpanned(message),
            firstButtonText = getString(R.string.ok),
            secondButtonText = getString(R.string.copy),
            listener = { _, result ->
                when (result) {
                    MessageDialog.Result.NEGATIVE -> presenter.onCopyClicked(twoFaHashCode)
                    MessageDialog.Result.POSITIVE -> presenter.onTfaEnabledConfirmed()
                    else -> {}
                }
            }
        ).show(requireFragmentManager(), MessageDialog.tag())
    }

    override fun showRottenTokenError(message: String) {
        // The positive click is routed to presenter.onBackPressed rather than handled here.
        CustomAlertDialog.newInstance(
            message = message,
            firstButtonText = getString(R.string.close),
            dialogType = CustomAlertDialog.DialogType.ALERT,
            positiveClick = {
                presenter.onBackPressed()
            }
        ).show(childFragmentManager, CustomAlertDialog.tag())
    }

    override fun showResetCodeCopied(resetSecretKey: String) {
        // An empty key copies nothing and shows no notice.
        if (resetSecretKey.isEmpty()) return
        requireContext().copyToClipboard(
            "2fa_reset",
            resetSecretKey,
            getString(R.string.tfa_key_copied_to_clipboard)
        )
    }

    override fun successReg(userId: Long, pass: String) {
        // Both lines are optional: userId 0 and an empty pass are skipped. For example, (42, "")
        // yields only the user id line plus a newline, and (0, "") gives an empty message.
        val message = StringBuilder()
        if (userId != 0L) {
            message.append(getString(R.string.your_user_id) + ": " + userId)
            message.append("\n")
        }
        if (pass.isNotEmpty()) message.append(getString(R.string.your_password) + ": " + pass)

        // The listener ignores which button closed the dialog and reports userId and pass back in
        // every case.
        MessageDialog.newInstance(
            title = getString(R.string.success),
            message = message,
            firstButtonText = getString(R.string.ok),
            listener = { _, _ -> presenter.onCredentialsDialogClosed(userId, pass) }
        ).show(childFragmentManager, MessageDialog.tag())
    }

    fun isNotLogout() = neutralState != NeutralState.LOGOUT

    /**
     * Returns false only when neutralState is LOGOUT.
     */
    override fun onBackPressed() = isNotLogout()

    /**
     * Confirm reuses the base class's primary action button, and send uses the secondary one.
     */
    private fun getConfirmButton() = getActionButton()

    private fun getSendSmsButton() = getSecondActionButton()

    /** Released when the screen is detached (the resend countdown). */
    private fun getDestroyDisposable() = detachDisposables

    override fun showWaitDialog(show: Boolean) = showProgress(show)

    override fun onError(throwable: Throwable) = showError(throwable)

    /**
     * Only the message is shown; cupisState and shake are not used here.
     */
    override fun smsCodeCheckCupis(cupisState: CupisCheckResult, shake: Boolean, message: String) {
        ErrorMessenger.showError(requireActivity(), message)
    }

    /**
     * With time = 3, doOnSubscribe first hides the resend button. The range then emits 1, 2 and 3,
     * and concatMap delays each by one second in turn, so the text reads 3, 2, 1, 0. On completion
     * the resend button replaces the text. A time of 0 completes at once and shows the button
     * immediately, and a negative time makes range throw.
     */
    override fun smsResented(phone: String, time: Int) {
        tv_resend_sms.text = StringUtils.getQuantityString2(R.plurals.resend_sms_timer_text, time)
        updateSmsMessage(phone, true)
        // Shows the full count right away, because the first tick only arrives after one second.
        updateResendTimerText(time)

        // One tick per second; the resend button comes back once the countdown completes
        val d = Observable.range(1, time)
            .concatMap { createResendTimer(it) }
            .doOnComplete { onResendTimerFinished() }
            .doOnSubscribe { onResendTimerStarted() }
            .subscribe({ onResendTimerTick(time, it) }, Throwable::printStackTrace)

        getDestroyDisposable().add(d)
    }

    /**
     * When alreadySend is true, the code field and confirm button are shown and send is hidden;
     * when false, all three are reversed.
     */
    private fun updateSmsMessage(phone: String, alreadySend: Boolean) {
        message_text.text = String.format(
            Locale.ENGLISH,
            getString(getSmsHint(alreadySend), StringUtils.maskPhone(phone))
        )

        getSendSmsButton().visible = !alreadySend
        getSendSmsButton().text = getText(R.string.send_sms)

        input_sms_code_field.visibleOrInvisible(alreadySend)
        getConfirmButton().visible = alreadySend
    }

    private fun getSmsHint(alreadySend: Boolean): Int {
        return if (alreadySend) R.string.send_sms_for_confirm else R.string.sms_has_been_sent_for_confirm
    }

    private fun onResendTimerStarted() {
        tv_resend_sms.visible = true
        button_resend.visible = false
    }

    private fun onResendTimerFinished() {
        tv_resend_sms.visible = false
        button_resend.visible = true
    }

    /**
     * Emissions are delivered on the main thread, so the tick and completion handlers can update
     * views.
     */
    private fun createResendTimer(it: Int): ObservableSource<Int> {
        return Observable.just(it).delay(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
    }

    private fun onResendTimerTick(initialTime: Int, it: Int) {
        // it counts up from 1, so initialTime - it is the number of seconds left, reaching 0 on
        // the last tick.
        updateResendTimerText(initialTime - it)
    }

    private fun updateResendTimerText(time: Int) {
        tv_resend_sms.text = StringUtils.getQuantityString2(R.plurals.resend_sms_timer_text, time)
    }

    companion object {
        /**
         * Sets up the arguments that neutralState, type, the delegated properties and
         * providePresenter read.
         */
        fun create(
            token: String,
            guid: String,
            neutralState: NeutralState,
            type: Int,
            phone: String,
            time: Int,
            twoFaHashCode: String,
            newPhone: String,
        ) = ActivationBySmsFragment().apply {
            this.token = token
            this.guid = guid
            this.phone = phone
            this.time = time
            this.newPhone = newPhone
            this.twoFaHashCode = twoFaHashCode
            // Added to the arguments the delegated properties above were written to. TYPE is
            // stored mapped through fromType.
            arguments = (arguments ?: Bundle()).apply {
                putParcelable("NEUTRAL", neutralState)
                putInt("TYPE", ActivationTypeMapper.fromType(type))
            }
        }
    }
}
