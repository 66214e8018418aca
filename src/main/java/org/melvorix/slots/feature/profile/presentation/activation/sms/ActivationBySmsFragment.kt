/*
 * Runs an SMS confirmation screen. It reads its setup from fragment arguments and hands the phone
 * and timer to ActivationBySmsPresenter once the screen is ready. It then renders whatever the
 * presenter calls back through PhoneCodeView. User actions flow the other way: the send, resend
 * and submit buttons call presenter methods, and the code field's text enables or disables
 * submission. The stored type picks the header image, title and button label, while the neutral
 * state decides back-press handling. Dagger injection in onPreCreate has to fill the presenter
 * factory before Moxy calls createPresenter.
 */
package org.melvorix.slots.feature.profile.presentation.activation.sms

import org.melvorix.slots.util.extensions.setButtonEnabled
import app.promo.view.DaggerProfileFragmentInjector
import app.di.component.ProfileFragmentInjector
import app.activation.PhoneCodeView
import app.activation.SendStatus
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText
import app.args.delegate.FragmentIntArgument
import app.args.delegate.FragmentStringArgument
import com.google.android.material.button.MaterialButton
import app.game.identification.IdentificationType
import app.ui.ids.ViewIds
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import app.ui.contract.BackPressHandler
import org.melvorix.games.R
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import org.melvorix.slots.feature.dialogs.presentation.MessageDialog
import org.melvorix.slots.feature.ui.view.AppTextInputLayout
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.SnackbarHelper
import org.melvorix.slots.util.StringUtils
import org.melvorix.ui_common.utils.copyToClipboard
import org.melvorix.ui_common.utils.setInvisible
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.textwatcher.DoAfterTextChangeWatcher
import security.ui.SecurityBaseFragment
import app.sms.SmsInit
import app.sms.SmsInitRequest
import sms.SmsTypeMapper
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ActivationBySmsFragment : SecurityBaseFragment(), PhoneCodeView, BackPressHandler {

    /**
     * Filled by injectActivationBySms in onPreCreate; reading it earlier in createPresenter throws
     * Kotlin's uninitialized lateinit error.
     */
    @Inject
    lateinit var activationBySmsPresenterFactory: ProfileFragmentInjector.ActivationBySmsSubcomponent

    @InjectPresenter
    lateinit var presenter: ActivationBySmsPresenter

    @ProvidePresenter
    fun createPresenter(): ActivationBySmsPresenter {
        // The router found for this fragment is passed in so the presenter can navigate.
        return activationBySmsPresenterFactory.createPresenter(findRouter())
    }

    private var token: String by FragmentStringArgument("TOKEN")
    private var guid: String by FragmentStringArgument("GUID")
    private var phone: String by FragmentStringArgument("PHONE")
    private var time: Int by FragmentIntArgument("TIME")
    private var twoFaHashCode: String by FragmentStringArgument("TWO_FA_HASH_CODE")
    private var newPhone: String by FragmentStringArgument("NEW_PHONE")
    /**
     * Falls back to NeutralState.NONE when there are no arguments or no NEUTRAL entry; evaluated
     * once, then cached.
     */
    private val neutralStateLazy: NeutralState by lazy {
        arguments?.getParcelable<NeutralState>("NEUTRAL") ?: NeutralState.NONE
    }

    /**
     * Reverses the SmsTypeMapper.toArgument encoding done in createInstance; without arguments the
     * raw value 0 is mapped instead.
     */
    private val typeLazy: Int by lazy {
        SmsTypeMapper.fromArgument(arguments?.getInt("TYPE") ?: 0)
    }

    companion object {

        fun createInstance(
            token: String,
            guid: String,
            neutral: NeutralState,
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
            // Reuses any bundle already attached instead of replacing it, so whatever the
            // assignments above stored there is kept; NEUTRAL and TYPE are written directly
            // because they have no delegated property.
            arguments = (arguments ?: Bundle()).apply {
                putParcelable("NEUTRAL", neutral)
                putInt("TYPE", SmsTypeMapper.toArgument(type))
            }
        }
    }

    override fun showPhoneCodeHint(phone: String, time: Int) {
        requireView().findViewById<TextView>(ViewIds.tv_resend_sms).text =
            StringUtils.getQuantityString2(R.plurals.resend_sms_timer_text, time)
        // Passing true gives the layout with the code field and submit button visible.
        showSmsHint(phone, true)
        // With time = 60 the text starts at 60. Range emits 1..60, each delayed a further second
        // by concatMap, so onTimerTick shows 59 after one second and 0 after sixty; completion
        // then swaps in the resend button. doOnSubscribe fires first, showing the countdown and
        // hiding the button. With time = 0 range emits nothing and the button appears at once.
        showTimer(time)
        // Emits one tick per second until the countdown ends, then offers the resend button.
        detachDisposables.add(Observable.range(1, time)
            .concatMap { Observable.just(it).delay(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()) }
            .doOnComplete { showResendButton() }
            .doOnSubscribe { showResendCountdown(it) }
            .subscribe({ onTimerTick(time, it) }, Throwable::printStackTrace))
    }

    private fun showTimer(time: Int) {
        requireView().findViewById<TextView>(ViewIds.tv_resend_sms).text =
            StringUtils.getQuantityString2(R.plurals.resend_sms_timer_text, time)
    }

    /**
     * it counts elapsed seconds, so the remaining time is time minus it.
     */
    private fun onTimerTick(time: Int, it: Int) = showTimer(time - it)

    /**
     * Opposite of showResendCountdown: hides the countdown text and shows the resend button.
     */
    private fun showResendButton() {
        requireView().findViewById<TextView>(ViewIds.tv_resend_sms).setVisibleOrGone(false)
        requireView().findViewById<MaterialButton>(ViewIds.button_resend).setVisibleOrGone(true)
    }

    /**
     * Shows the countdown text and hides the resend button, so a restarted timer also hides a
     * button left from an earlier run.
     */
    private fun showResendCountdown(disposable: Disposable) {
        requireView().findViewById<TextView>(ViewIds.tv_resend_sms).setVisibleOrGone(true)
        requireView().findViewById<MaterialButton>(ViewIds.button_resend).setVisibleOrGone(false)
    }

    @StringRes
    private fun getSmsHint(alreadySend: Boolean) = if (alreadySend) {
        R.string.send_sms_for_confirm
    } else {
        R.string.sms_has_been_sent_for_confirm
    }

    /**
     * alreadySend = true shows the code field and submit button and hides the second button. false
     * shows the second button labelled send_sms, hides the submit button and makes the code field
     * invisible rather than gone.
     */
    private fun showSmsHint(phone: String, alreadySend: Boolean) {
        requireView().findViewById<TextView>(ViewIds.message_text).text = String.format(
            Locale.ENGLISH,
            getString(
                getSmsHint(alreadySend),
                StringUtils.maskPhone(
                    phone
                )
            )
        )
        secondActionButton.setVisibleOrGone(!alreadySend)
        secondActionButton.text = getText(R.string.send_sms)
        requireView().findViewById<AppTextInputLayout>(ViewIds.input_sms_code_field)
            .setInvisible(!alreadySend)
        actionButton.setVisibleOrGone(alreadySend)
    }

    /**
     * ALREADY_SEND and NOT_SEND reuse showSmsHint. Any other status hides the code field, the
     * second button and both resend views, and shows the main button relabelled send_sms.
     */
    override fun showSendStatus(phone: String, state: SendStatus) = when (state) {
        SendStatus.ALREADY_SEND -> showSmsHint(phone, true)
        SendStatus.NOT_SEND -> showSmsHint(phone, false)
        else -> {
            requireView().findViewById<TextView>(ViewIds.message_text).text = String.format(
                Locale.ENGLISH,
                getString(
                    getSmsHint(false),
                    StringUtils.maskPhone(
                        phone
                    )
                )
            )
            secondActionButton.setVisibleOrGone(false)
            requireView().findViewById<AppTextInputLayout>(ViewIds.input_sms_code_field)
                .setVisibleOrGone(false)
            actionButton.text = getText(R.string.send_sms)
            actionButton.setVisibleOrGone(true)
            requireView().findViewById<TextView>(ViewIds.tv_resend_sms)
                .setVisibleOrGone(false)
            requireView().findViewById<MaterialButton>(ViewIds.button_resend)
                .setVisibleOrGone(false)
        }
    }

    override fun showPhoneNumber(resetSecretKey: String) {
        // An empty key returns early, so nothing is copied and no message appears.
        if (resetSecretKey.isEmpty()) return
        requireContext().copyToClipboard(
            label = "2fa_reset",
            text = resetSecretKey,
            message = getString(R.string.tfa_key_copied_to_clipboard)
        )
    }

    override fun showUserPhone(userId: Long, pass: String) {
        // Each line is added only when present. For userId 0 and pass "abc" only the password line
        // appears; for userId 42 and an empty pass only the id line, followed by a newline.
        val data = StringBuilder()
        if (userId != 0L) data.append("${getString(R.string.your_user_id)}: $userId").append("\n")
        if (pass.isNotEmpty()) data.append("${getString(R.string.your_password)}: $pass")
        // Pressing OK forwards the same id and password to openPasswordScreen.
        CustomAlertDialog.newInstance(
            getString(R.string.success),
            data,
            getString(R.string.ok)
        ) { _, _ ->
            presenter.openPasswordScreen(
                userId,
                pass
            )
        }
            .show(childFragmentManager, CustomAlertDialog.TAG)
    }

    override fun showResendTimer(type: Int) {
        // Types 0 to 2 share the activation message and 3 gets the password message; any other
        // type returns before a dialog is built.
        val title = when (type) {
            0, 1, 2 ->
                getString(R.string.phone_success_activated)
            3 -> getString(R.string.password_successful_changed)
            else -> return
        }
        // Shown through the activity's fragment manager rather than childFragmentManager.
        MessageDialog.create(
            message = title,
            positiveButtonTitle = getString(R.string.close),
            statusImage = MessageDialog.StatusImage.DONE
        ).show(requireActivity().supportFragmentManager, MessageDialog.TAG)
    }

    override fun showMessage(message: String) {
        // Pressing this dialog's button logs the user out via the presenter.
        MessageDialog.create(
            message = message,
            positiveButtonTitle = getString(R.string.close),
            statusImage = MessageDialog.StatusImage.ALERT,
            buttonListener = { presenter.logout() }
        ).show(childFragmentManager, MessageDialog.TAG)
    }

    override fun showCodeSent() {
        // Builds HTML: the first sentence, a period and a line break, then tfa_enabled2 with
        // twoFaHashCode in bold between blank lines, then tfa_enabled3. StringUtils.toSpanned
        // turns it into styled text for the dialog.
        val message = String.format(
            Locale.ENGLISH,
            "%s.<br>%s%s",
            getString(R.string.tfa_enabled1),
            getString(
                R.string.tfa_enabled2,
                "<br><br><b>" + twoFaHashCode + "</b><br><br>"
            ),
            getString(R.string.tfa_enabled3)
        )
        CustomAlertDialog.newInstance(
            getString(R.string.caution),
            StringUtils.toSpanned(message),
            getString(R.string.ok),
            getString(R.string.copy)
        ) { _, result ->
            when (result) {
                // POSITIVE (ok) navigates back, NEGATIVE (copy) passes the hash code to
                // onCodeEntered, and any other result is ignored.
                CustomAlertDialog.DialogButton.POSITIVE -> presenter.navigateBack()
                CustomAlertDialog.DialogButton.NEGATIVE -> presenter.onCodeEntered(twoFaHashCode)
                else -> {}
            }
        }
            .show(requireFragmentManager(), CustomAlertDialog.TAG)
    }

    /**
     * Asks the presenter to log out whatever the neutral state is.
     */
    override fun onBackClicked() = presenter.logout()

    override fun onPreCreate() {
        // Builds the component from the application's app component and injects this fragment,
        // supplying the factory createPresenter needs.
        DaggerProfileFragmentInjector.builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectActivationBySms(this)
    }

    /**
     * cupisState and captchaRequired are ignored; only the message is shown in a snackbar.
     */
    override fun showCaptchaDialog(
        cupisState: IdentificationType,
        captchaRequired: Boolean,
        message: String
    ) = SnackbarHelper.showSnackbarText(requireActivity(), message)

    override fun showErrorMessage(message: String?) {
        // A null message becomes empty snackbar text.
        SnackbarHelper.showSnackbarText(requireActivity(), message.orEmpty())
    }

    override val headerImageRes: Int
        get() = if (typeLazy == 5) {
            R.drawable.security_two_factor
        } else {
            R.drawable.ic_security_phone
        }

    override val actionBarTitleRes: Int get() {
        // Types 0, 2, 6, 7 and 8 share activate_phone, 3 is verification and 5 the two-factor
        // title. Anything else, including 1 and 4, falls to sms_activation.
        return when (typeLazy) {
            0, 2 ->
                R.string.activate_phone
            3 -> R.string.verification
            5 -> R.string.tfa_title
            6, 7, 8 ->
                R.string.activate_phone
            else -> R.string.sms_activation
        }
    }

    override val contentLayoutRes: Int get() = R.layout.fragment_sms_activation

    @get:StringRes
    override val actionButtonTextRes: Int
        get() = if (typeLazy == 2) {
            R.string.activate
        } else {
            R.string.confirm
        }

    /**
     * Returns false only for LOGOUT; every other state, including the NONE default, returns true.
     */
    override fun onBackPressed(): Boolean = neutralStateLazy != NeutralState.LOGOUT

    override fun onScreenReady() {
        super.onScreenReady()

        // Starts disabled unless the field already holds text; the watcher added at the end keeps
        // this in step afterwards.
        actionButton.setButtonEnabled(requireView().findViewById<AppCompatEditText>(ViewIds.sms_code).text.isNullOrEmpty().not())

        // Type 5 reveals the title view and labels it step_two.
        if (typeLazy == 5) {
            requireView().findViewById<TextView>(ViewIds.title).setVisibleOrGone(true)
            requireView().findViewById<TextView>(ViewIds.title).text = getString(R.string.step_two)
        }

        // Hands the argument phone and timer length to the presenter, which answers through the
        // view methods above.
        presenter.onPhoneChanged(phone, time)

        secondActionButton.setThrottledClick { presenter.sendRequest() }

        requireView().findViewById<MaterialButton>(ViewIds.button_resend).setThrottledClick {
            presenter.requestToken()
        }

        actionButton.setThrottledClick {
            // Reads the field at click time, so the latest text is submitted.
            presenter.submitCode(requireView().findViewById<AppCompatEditText>(ViewIds.sms_code).text.toString())
        }

        requireView().findViewById<AppCompatEditText>(ViewIds.sms_code).addTextChangedListener(DoAfterTextChangeWatcher {
            actionButton.setButtonEnabled(it.isNotEmpty())
        })
    }
}
