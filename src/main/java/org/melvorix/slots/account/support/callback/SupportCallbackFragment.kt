/*
 * A screen for requesting a support callback: the user picks a phone country code, types a number
 * and a message, and submits. initViews wires everything and asks the presenter to preload data.
 * Tapping the phone-code header asks the presenter for PHONE choices. The list that arrives in
 * onCountriesAndPhoneCodesLoaded opens a choice dialog. The picked item comes back through the
 * result listener, the presenter loads that country, and insertCountryCode fills the field.
 * Submitting runs the phone, message and code checks before presenter.sendCallback. The outcome
 * comes back through showCallbackResult or showError.
 */
package org.melvorix.slots.account.support.callback

import androidx.core.view.isVisible
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import com.melvorix.onexuser.domain.exceptions.CheckPhoneException
import com.melvorix.onexuser.domain.exceptions.WrongPhoneNumberException
import com.melvorix.exception.UIResourcesException
import com.melvorix.onexcore.data.errors.ErrorMessageException as GameNotFoundException
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_support_callback.*
import kotlinx.android.synthetic.main.view_dual_phone_choice.view.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.account.support.callback.presenters.SupportCallbackPresenter
import org.melvorix.slots.authentication.dialogs.choice.RegistrationChoiceItemDialog
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType
import org.melvorix.slots.common.dialogs.CustomAlertDialog as MessageDialog
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.geo.models.CountryInfo
import org.melvorix.slots.geo.models.toCountry
import org.melvorix.slots.util.ErrorMessenger
import org.melvorix.ui_common.utils.setTypedFragmentResultListener
import org.melvorix.ui_common.utils.showDialogIfNotSaved
import org.melvorix.ui_common.utils.setVisibleOrGone

class SupportCallbackFragment : BaseMoxyFragment(), SupportCallbackView {

    @Inject
    lateinit var presenterLazy: dagger.Lazy<SupportCallbackPresenter>

    @InjectPresenter
    lateinit var presenter: SupportCallbackPresenter

    /**
     * Moxy calls this to build the presenter. The fragment is injected first, so presenterLazy is
     * set before get() runs; reversing the two lines would read an uninitialised lateinit
     * property.
     */
    @ProvidePresenter
    fun providePresenter(): SupportCallbackPresenter {
        ForegroundComponentHelper.getComponent().injectSupportCallback(this)
        return presenterLazy.get()
    }

    override fun layoutResId(): Int = R.layout.fragment_support_callback

    private fun registerChoiceListener() {
        // Only PHONE results are acted on; any other choice type is ignored. The key must match
        // the one given to the dialog in onCountriesAndPhoneCodesLoaded, or picks never arrive
        // here.
        setTypedFragmentResultListener(CALLBACK_CHOICE_ITEM_KEY) { result: RegistrationChoice ->
            when (result.type) {
                RegistrationChoiceType.PHONE -> presenter.loadCountryById(result.id)
                else -> {}
            }
        }
    }

    override fun initViews() {
        registerChoiceListener()
        presenter.preloadData()

        with(phone_field_layout) {
            phone_head_layout.setOnClickListener {
                onPhoneChoiceClick()
            }
        }

        make_call.setOnClickListener {
            onMakeCallClick()
        }
    }

    /**
     * The presenter sends no sign-in state to this screen (its preload only fetches the
     * countries), so the phone field stays as laid out.
     */
    override fun onDataLoaded(isAuthenticated: Boolean) = Unit

    /**
     * Both outcomes open the same kind of dialog with the same button; only the title and message
     * differ. For example, a failure with an empty error gets the waiting title and the
     * already-sent description.
     */
    override fun showCallbackResult(callBackSuccess: Boolean, error: String) {

        val title = if (callBackSuccess) {
            R.string.support_send_call
        } else {
            R.string.support_callback_waiting_title
        }

        MessageDialog.newInstance(
            getString(title),
            resolveMessage(callBackSuccess, error),
            getString(R.string.support_ok_wait),
        ) { dialog, _ -> dialog.dismiss() }
            .show(childFragmentManager, MessageDialog.TAG)
    }


    /**
     * Every error still reaches super.showError; the dialog or messenger shown here is extra, and
     * phone errors are swapped for string resources first.
     */
    override fun showError(throwable: Throwable) {
        val checkPhoneException = throwable is CheckPhoneException
        if (checkPhoneException) {
            MessageDialog.newInstance(
                getString(R.string.support_check_number),
                getString(R.string.support_wrong_phone_dialog_message),
                getString(R.string.i_check)
            ) { dialog, _ -> dialog.dismiss() }
                .show(childFragmentManager, MessageDialog.TAG)
        } else if (throwable is GameNotFoundException) {
            // The message is shown through ErrorMessenger, falling back to an empty string when it
            // is null. The exception then still goes to super unchanged.
            ErrorMessenger.show(requireActivity(), throwable.message.orEmpty())
        }
        // CheckPhoneException and WrongPhoneNumberException are replaced by resource-backed
        // exceptions, so super shows a localized phone message. Everything else passes through as
        // is.
        super.showError(
            when {
                checkPhoneException -> UIResourcesException(R.string.error_phone)
                throwable is WrongPhoneNumberException -> {
                    UIResourcesException(R.string.registration_phone_cannot_be_recognized)
                }
                else -> throwable
            }
        )
    }

    /**
     * On success the incoming message is ignored. On failure a non-empty server text wins. So
     * (false, "") yields callback_already_send_description, and (false, "Busy") yields "Busy".
     */
    private fun resolveMessage(isSuccess: Boolean, message: String): String {
        return when {
            isSuccess -> getString(R.string.support_callback_success_message)
            message.isEmpty() -> getString(R.string.callback_already_send_description)
            else -> message
        }
    }

    override fun onCountriesAndPhoneCodesLoaded(countries: List<RegistrationChoice>, type: RegistrationChoiceType) {
        RegistrationChoiceItemDialog(countries, type.titleRes, CALLBACK_CHOICE_ITEM_KEY).showDialogIfNotSaved(childFragmentManager)
    }

    override fun insertCountryCode(country: CountryInfo) {
        with(phone_field_layout) {
            setCountryInfo(country.toCountry())
        }
    }

    private fun onPhoneChoiceClick() {
        presenter.loadRegistrationChoices(RegistrationChoiceType.PHONE)
    }

    private fun onMakeCallClick() {
        // The && chain stops at the first failure. If the phone check fails, validateMessage never
        // runs, so message_error keeps its previous visibility until the phone passes.
        if (!(validatePhone() && validateMessage() && hasPhoneCode())) return

        presenter.sendCallback(
            message.text.toString(),
            with(phone_field_layout) { phoneCode },
            with(phone_field_layout) { phoneBody }
        )
    }

    /**
     * A message of only spaces counts as blank. It fails and shows message_error, while a valid
     * one hides it again.
     */
    private fun validateMessage(): Boolean {
        return if (message.text.toString().isBlank()) {
            message_error.setVisibleOrGone(true)
            false
        } else {
            message_error.setVisibleOrGone(false)
            true
        }
    }

    /**
     * The checks run in order. First, a visible empty field gives phone_number_is_empty. Next, a
     * valid length or a hidden field goes on to the code check: "+7" with ten digits clears the
     * error and returns true, while a missing code gives code_is_empty. Any other length, such as
     * five or eighteen characters, gives phone_number_incorrect. Every path except the
     * clear-and-return-true one ends in false.
     */
    private fun validatePhone(): Boolean {
        when {
            with(phone_field_layout) { phone_body.text.toString().isEmpty() } && phone_field_layout.isVisible -> {
                phone_field_layout.setError(resources.getString(R.string.phone_number_is_empty))
            }
            // A number of 6 to 17 characters passes, as does a hidden phone field
            with(phone_field_layout) {
                phone_body.text.toString().length < 18 && phone_body.text.toString().length > 5
            } || !phone_field_layout.isVisible -> {
                if (hasPhoneCode()) {
                    phone_field_layout.setError("")
                    return true
                } else {
                    phone_field_layout.setError(resources.getString(R.string.code_is_empty))
                }
            }
            else -> phone_field_layout.setError(resources.getString(R.string.phone_number_incorrect))
        }
        return false
    }

    private fun hasPhoneCode(): Boolean {
        return with(phone_field_layout) { phoneCode }.isNotEmpty()
    }

    companion object {
        /**
         * One key is shared by the dialog that posts the result and the listener that receives it.
         */
        private const val CALLBACK_CHOICE_ITEM_KEY = "CALLBACK_CHOICE_ITEM_KEY"
    }

}
