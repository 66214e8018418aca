/*
 * Runs the screen where the user types a new phone number and asks for a confirmation SMS, passing
 * each user action to the Moxy presenter and showing whatever the presenter sends back. Dagger
 * injection in onPreCreate must run before Moxy calls createPresenter, because the presenter comes
 * from the injected factory. onScreenReady wires the views: the action button stays hidden until
 * at least four digits are typed, and a click sends the typed number. The presenter later fills in
 * the country and current phone, or shows the block dialog. Some error types are mapped to
 * readable messages before the base class shows them.
 */
package org.melvorix.slots.feature.profile.presentation.change_phone

import app.di.profile2.PhoneChangePresenterFactory
import app.promo.view.DaggerProfileFragmentInjector
import android.os.Bundle
import android.text.Editable
import android.view.View
import app.ui.contract.BackPressHandler
import com.melvorix.onexuser.domain.exceptions.CheckPhoneException
import com.melvorix.onexuser.domain.exceptions.WrongPhoneNumberException
import app.di.component.ProfileFragmentInjector
import app.errors2.StatusCodeError
import app.geo2.Country
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_change_phone.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.feature.dialogs.presentation.MessageDialog
import org.melvorix.slots.feature.logout.presentation.LogoutDialog
import org.melvorix.slots.feature.profile.presentation.activation.sms.NeutralState
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.TextFormatter
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.textwatcher.DoAfterTextChangeWatcher
import app.di.profile2.GalbeZoView
import mvp.findRouter
import security.ui.SecurityBaseFragment
import app.sms.SmsInitRequest
import java.util.Locale

class PhoneChangeFragment : SecurityBaseFragment(), GalbeZoView, BackPressHandler {

    @InjectPresenter
    lateinit var presenter: PhoneChangePresenter

    /**
     * Set by the Dagger builder in onPreCreate and used only by createPresenter.
     */
    @Inject
    lateinit var phoneChangePresenterFactory: ProfileFragmentInjector.PhoneChangeSubcomponent

    /**
     * Set only through newInstance; when true, onBackPressed returns false.
     */
    private var backBlocked = false

    override val headerImageRes: Int get() = R.drawable.ic_security_phone

    override val actionButtonTextRes: Int get() = R.string.send_sms

    override val actionBarTitleRes: Int get() = R.string.change_phone

    override val contentLayoutRes: Int get() = R.layout.fragment_change_phone

    /**
     * Shows the action button only when the flag is true; the presenter also hides it while an SMS
     * request is running.
     */
    override fun setAutoPlay(autoPlay: Boolean) {
        actionButton.setVisibleOrGone(autoPlay)
    }

    /**
     * Moxy calls this to build the presenter, so the factory injected in onPreCreate must already
     * be present.
     */
    @ProvidePresenter
    fun createPresenter(): PhoneChangePresenter = phoneChangePresenterFactory.createPresenter(findRouter())

    override fun onPreCreate() {
        DaggerProfileFragmentInjector.builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectPhoneChange(this)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        phone_number.needArrow = false
        setAutoPlay(false)

        sms_code_number.text = getString(R.string.enter_phone_number)

        // With no "NEUTRAL" argument the state is NONE, so the neutral button shows only for
        // LOGOUT.
        val neutralState = (arguments?.getParcelable<NeutralState>("NEUTRAL") ?: NeutralState.NONE)
        neutral_button.setVisibleOrGone(neutralState == NeutralState.LOGOUT)

        actionButton.setThrottledClick {
            presenter.onPhoneEntered(phone = phone_number.phoneBody)
        }

        phone_number.body.addTextChangedListener(object : DoAfterTextChangeWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // Four digits or more show the button: "123" hides it and "1234" shows it.
                setAutoPlay(phone_number.phoneBody.length >= 4)
            }
        })
    }

    /**
     * Any press of the close button logs the user out.
     */
    override fun showMessage(message: String) {
        MessageDialog.create(
            positiveButtonTitle = getString(R.string.close),
            message = message,
            statusImage = MessageDialog.StatusImage.ALERT,
            buttonListener = { presenter.logout() }
        ).show(childFragmentManager, MessageDialog.TAG)
    }

    override fun showProgress(isLoading: Boolean) {
        progress_bar.visibility = if (isLoading) View.VISIBLE else View.GONE
        // The field is locked while a request runs, so the number cannot change mid-request.
        phone_number.isEnabled = !isLoading
    }

    /**
     * Called once the profile has loaded; the neutral button gets its logout click only here,
     * throttled to 5000.
     */
    override fun showGameResult(phone: String, countryInfo: Country) {
        phone_number.setCountryInfo(countryInfo)
        // The text shows the current profile phone, masked, not the number being typed.
        sms_code_number.text = String.format(
            Locale.ENGLISH,
            getString(R.string.sms_has_been_sent_for_confirm), TextFormatter.maskPhone(phone)
        )

        neutral_button.setThrottledClick(Timeout.TIMEOUT_5000) {
            LogoutDialog.show(requireFragmentManager())
        }
    }

    /**
     * Shown when the country's phone code is blocked; the dialog cannot be dismissed by
     * cancelling, and its positive button opens the contacts screen.
     */
    override fun onGameFinished() {
        MessageDialog.create(
            title = getString(R.string.block_change_phone),
            positiveButtonTitle = getString(R.string.write),
            cancelButtonTitle = getString(R.string.close),
            statusImage = MessageDialog.StatusImage.ALERT,
            message = getString(R.string.message_block_change_phone),
            cancel = false,
            buttonListener = {
                presenter.navigateToWrite()
            },
            cancelBtnVisible = true
        ).show(childFragmentManager, MessageDialog.TAG)
    }

    override fun onBackClicked() {
        presenter.logout()
    }

    /**
     * The two phone exceptions become StatusCodeError with a string resource; any other throwable
     * reaches the base class unchanged.
     */
    override fun showError(throwable: Throwable) {
        val message = when (throwable) {
            is CheckPhoneException -> {
                StatusCodeError(R.string.error_phone)
            }
            is WrongPhoneNumberException -> {
                StatusCodeError(R.string.registration_phone_cannot_be_recognized)
            }
            else -> throwable
        }

        super.showError(message)
    }

    override fun onBackPressed(): Boolean {
        activity?.currentFocus?.let {
            // The keyboard is hidden with a zero delay before back handling goes on.
            AndroidUtils.hideKeyboardDelayed(it.context, it, 0)
        }
        // Returns false whenever the fragment was created with backBlocked set.
        return !backBlocked
    }

    companion object Factory {
        /**
         * The neutral state goes into the arguments under "NEUTRAL", where onScreenReady reads it,
         * while backBlocked is set straight on the instance.
         */
        fun newInstance(backBlocked: Boolean, neutralState: NeutralState) =
            PhoneChangeFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("NEUTRAL", neutralState)
                }
                this.backBlocked = backBlocked
            }
    }

}
