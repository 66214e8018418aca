/*
 * Runs the screen where a signed-in user types a new phone number and asks for an SMS to confirm
 * it. The fragment only draws what the presenter tells it and passes taps back. The send button
 * stays hidden until the number body has at least four characters. Tapping it hands the body to
 * presenter.validatePhone, which later calls back into showProgress, enableButton, showError or
 * one of the dialog methods here. Whether back navigation is allowed and whether the logout button
 * shows are both fixed when newInstance builds the fragment.
 */
package org.melvorix.slots.profile.main.change_phone

import android.os.Bundle
import android.text.Editable
import android.view.View
import com.melvorix.moxy.OnBackPressed
import com.melvorix.onexuser.domain.exceptions.CheckPhoneException
import com.melvorix.onexuser.domain.exceptions.WrongPhoneNumberException
import org.melvorix.slots.di.profile.ProfileComponentHelper
import com.melvorix.exception.UIResourcesException as ResourceException
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_change_phone.*
import org.melvorix.slots.profile.main.change_phone.ChangePhoneView as PhoneChangeView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.common.dialogs.MessageDialog
import org.melvorix.slots.geo.models.CountryInfo
import org.melvorix.slots.geo.models.toCountry
import org.melvorix.slots.feature.logout.presentation.LogoutDialog
import org.melvorix.slots.profile.main.activation.sms.NeutralState
import org.melvorix.slots.util.StringUtils
import org.melvorix.ui_common.utils.AndroidUtils
import com.melvorix.utils.debounceClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.textwatcher.TextWatcherAdapter
import org.melvorix.slots.authentication.security.BaseSecurityFragment

class PhoneChangeFragment : BaseSecurityFragment(), PhoneChangeView, OnBackPressed {

    @InjectPresenter
    lateinit var presenter: PhoneChangePresenter

    /**
     * Read only in providePresenter, after injectPhoneChange has filled it, so the presenter is
     * built only when Moxy asks for it.
     */
    @Inject lateinit var presenterLazy: dagger.Lazy<PhoneChangePresenter>

    /**
     * Set only by newInstance; while true, onBackPressed returns false and the screen stays.
     */
    private var blockBack = false

    override fun getContentLayoutId(): Int = R.layout.fragment_change_phone

    override fun getActionButtonText(): Int = R.string.send_sms

    override fun getTitleRes(): Int = R.string.change_phone

    override fun getHeaderImageRes(): Int = R.drawable.ic_security_phone

    override fun initViews() {
        super.initViews()
        with(phone_number) {
            needArrow = false
        }
        enableButton(false)
        // Placeholder prompt; onProfileInfoLoaded replaces it with the masked current number once
        // the profile arrives.
        sms_code_number.text = getString(R.string.enter_phone_number)

        // A missing bundle or key falls back to NONE, so the neutral button shows only when LOGOUT
        // was passed explicitly.
        val neutralState = arguments?.getParcelable<NeutralState>("NEUTRAL") ?: NeutralState.NONE
        neutral_button.setVisibleOrGone(neutralState == NeutralState.LOGOUT)

        // Only the number body is sent; the dial code is taken from the presenter's stored region
        // when the SMS is requested.
        actionButton.debounceClick { presenter.validatePhone(phone_number.phoneBody) }

        phone_body.addTextChangedListener(
            object : TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable) {
                    // Checked again on every edit, so typing "123" keeps the button hidden and
                    // "1234" shows it.
                    enableButton(phone_number.phoneBody.length >= 4)
                }
            }
        )
    }

    override fun enableButton(access: Boolean) {
        // The button is shown or hidden rather than greyed out; the presenter hides it while the
        // SMS request is running.
        actionButton.setVisibleOrGone(access)
    }

    override fun showProgress(show: Boolean) {
        progress_bar.visibility = if (show) View.VISIBLE else View.GONE
        // The number input is locked during loading so it can't change while a request is in
        // flight.
        phone_number.isEnabled = !show
    }

    override fun onProfileInfoLoaded(phone: String, countryInfo: CountryInfo) {
        // Sets the country picker to the profile's current country, which also sets the dial code
        // shown next to the body.
        phone_number.setCountryInfo(countryInfo.toCountry())
        // The message template is filled with the masked current phone.
        sms_code_number.text = String.format(
            Locale.ENGLISH,
            getString(R.string.sms_has_been_sent_for_confirm),
            StringUtils.maskPhone(phone)
        )
        // The logout handler is bound here, not in initViews, so the logout dialog can only open
        // after profile data has loaded.
        neutral_button.debounceClick(5000L) {
            LogoutDialog.show(requireFragmentManager())
        }
    }

    override fun showRottenTokenError(message: String) {
        // Closing this alert calls presenter.onDialogClosed, which leaves the screen.
        MessageDialog.newInstance(
            message = message,
            positiveButtonText = getString(R.string.close),
            statusImage = MessageDialog.StatusImage.ALERT,
            buttonListener = { presenter.onDialogClosed() }
        ).show(childFragmentManager, MessageDialog.tag)
    }

    override fun showError(throwable: Throwable) {
        // Two phone exceptions are swapped for resource-backed messages; any other throwable goes
        // to the base handler unchanged.
        val placeHolder = when (throwable) {
            is CheckPhoneException -> {
                ResourceException(R.string.error_phone)
            }
            is WrongPhoneNumberException -> {
                ResourceException(R.string.registration_phone_cannot_be_recognized)
            }
            else -> {
                throwable
            }
        }

        super.showError(placeHolder)
    }

    override fun showBlockChangePhoneDialog() {
        // The dialog can't be dismissed by tapping outside it. Its positive button goes through
        // onWriteClicked to WriteScreen, and a cancel button is also shown.
        MessageDialog.newInstance(
            title = getString(R.string.block_change_phone),
            message = getString(R.string.message_block_change_phone),
            positiveButtonText = getString(R.string.write),
            cancelBtnVisible = true,
            isCancelable = false,
            statusImage = MessageDialog.StatusImage.ALERT,
            buttonListener = { presenter.onWriteClicked() }
        ).show(childFragmentManager, MessageDialog.tag)
    }

    @ProvidePresenter
    fun providePresenter(): PhoneChangePresenter {
        // Injection has to run before presenterLazy.get(), or reading the lateinit field throws.
        ProfileComponentHelper.getComponent().injectPhoneChange(this)
        return presenterLazy.get()
    }

    // Hides the keyboard; leaving the screen is refused while back navigation is blocked.
    override fun onBackPressed(): Boolean {
        // The keyboard is hidden with no delay, even when the back press is refused.
        activity?.currentFocus?.let {
            AndroidUtils.hideKeyboardDelayed(it.context, it, 0)
        }
        return !blockBack
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The neutral state goes into the arguments under the key that initViews reads, while
         * backBlock is stored only in the field.
         */
        fun newInstance(backBlock: Boolean, state: NeutralState) =
            PhoneChangeFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("NEUTRAL", state)
                }
                blockBack = backBlock
            }
    }

}
