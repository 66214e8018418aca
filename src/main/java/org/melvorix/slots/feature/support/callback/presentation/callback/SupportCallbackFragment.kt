/*
 * Shows the callback request form: a phone field with a country code picker and a message box,
 * both validated before the presenter sends a callback. Tapping the phone head asks the presenter
 * for country choices, which come back through showCalsaRo as a choice dialog. The dialog's pick
 * returns as a fragment result under RESULT_KEY, and a PHONE pick makes the presenter load that
 * country into the field. The presenter answers a send with showCallbackResult or showError, which
 * turn outcomes into dialogs, snackbars and status-code errors.
 */
package org.melvorix.slots.feature.support.callback.presentation.callback

import org.melvorix.slots.account.support.callback.presenters.SupportCallbackPresenter
import android.view.View
import base.BaseToolbarFragment
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType as ChoiceType
import com.melvorix.onexuser.domain.exceptions.CheckPhoneException
import com.melvorix.onexuser.domain.exceptions.WrongPhoneNumberException
import app.errors2.StatusCodeError
import game_config.RegistrationChoiceSlots
import app.geo2.Country
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_support_callback.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.di.SlotsComponentHolder
import org.melvorix.slots.feature.authentication.registrationChoice.presentation.RegistrationChoiceItemDialog
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import org.melvorix.slots.util.SnackbarHelper
import org.melvorix.ui_common.utils.addFragmentWithDefaultTag
import org.melvorix.ui_common.utils.setTypedFragmentResultListener
import org.melvorix.ui_common.utils.setVisibleOrGone
import regfield.getTitleResId
import com.melvorix.onexcore.data.errors.ErrorMessageException

class SupportCallbackFragment : BaseToolbarFragment(), SupportCallbackView {
    override val layoutResId: Int
        get() = R.layout.fragment_support_callback

    /**
     * Filled by the injection in createPresenter, and the presenter is taken from it right after,
     * so that injection must run first.
     */
    @Inject
    lateinit var presenterLazy: dagger.Lazy<SupportCallbackPresenter>

    @InjectPresenter
    lateinit var presenter: SupportCallbackPresenter

    override fun onScreenReady() {

        // Registering here ties the choice dialog's result to this fragment; without it a picked
        // country would never reach the presenter.
        registerChoiceListener()
        presenter.preloadData()

        phone_field_layout.findViewById<View>(R.id.phone_head_layout)
            .setOnClickListener(::onPhoneHeadClick)

        make_call.setOnClickListener(::onMakeCallClick)
    }

    private fun onMakeCallClick(view: View) {
        // Checks run in order and stop at the first failure, so the message's error state is only
        // updated once the phone passes.
        if (!validatePhone() || !validateMessage() || !hasPhoneCode()) return
        presenter.sendCallback(
            message.text.toString(),
            phone_field_layout.phoneCode,
            phone_field_layout.phoneBody
        )
    }

    /**
     * The length rules apply only while the phone field is visible, and the first matching rule
     * sets the field error. Example: a visible body of 5 characters fails as incorrect, 6 moves on
     * to the code check, and 18 fails again. A hidden field skips the length rules but still fails
     * without a country code.
     */
    private fun validatePhone(): Boolean {
        val phoneView = phone_field_layout
        var result = true
        if (phoneView.body.text.toString().isEmpty()
            && phoneView.visibility == View.VISIBLE
        ) {
            val phoneIsEmpty = resources.getString(R.string.phone_number_is_empty)
            phoneView.setError(phoneIsEmpty)
            result = false
        } else if ((phoneView.body.text.toString().length >= 18
                || phoneView.body.text.toString().length <= 5)
            && phoneView.visibility == View.VISIBLE
        ) {
            // A visible phone body must be 6 to 17 characters long
            val phoneIncorrect = resources.getString(
                R.string.phone_number_incorrect
            )
            phoneView.setError(phoneIncorrect)
            result = false
        } else if (hasPhoneCode()) {
            // An empty string removes an earlier error once all phone rules pass.
            phoneView.setError("")
        } else {
            val codeIsEmpty = resources.getString(R.string.code_is_empty)
            phoneView.setError(codeIsEmpty)
            result = false
        }
        return result
    }

    private fun validateMessage(): Boolean {
        var isValid = true
        // isBlank rejects whitespace-only text too, so a message of spaces shows the error.
        if (message.text.toString().isBlank()) {
            message_error.setVisibleOrGone(true)
            isValid = false
        } else {
            message_error.setVisibleOrGone(false)
        }

        return isValid
    }

    private fun registerChoiceListener() {
        // Only PHONE choices are acted on; results of other types are received and ignored.
        setTypedFragmentResultListener(RESULT_KEY) { result: RegistrationChoiceSlots ->
            when (result.type) {
                ChoiceType.PHONE -> presenter.loadCountryById(result.id)
                else -> {}
            }
        }
    }

    private fun hasPhoneCode(): Boolean {
        return phone_field_layout.phoneCode.isNotEmpty()
    }

    override fun showCountryInfo(country: Country) {
        phone_field_layout.setCountryInfo(country)
    }

    override fun showCalsaRo(
        countries: MutableList<RegistrationChoiceSlots>,
        type: ChoiceType
    ) {
        RegistrationChoiceItemDialog(
            countries,
            type.getTitleResId(),
            RESULT_KEY
        ).addFragmentWithDefaultTag(childFragmentManager)
    }

    /**
     * Success picks the sent title and failure the waiting title, while resolveMessage chooses the
     * body.
     */
    override fun showCallbackResult(success: Boolean, message: String) {
        CustomAlertDialog.newInstance(
            getString(if (success) R.string.support_send_call else R.string.support_callback_waiting_title),
            resolveMessage(success, message),
            getString(R.string.support_ok_wait)
        ) { dialog, _ -> dialog.dismiss() }.show(
            childFragmentManager,
            CustomAlertDialog.TAG
        )
    }

    /**
     * Success always uses the fixed success text; a failure with an empty server message falls
     * back to the already-sent description, and otherwise the server text is shown as given.
     */
    private fun resolveMessage(success: Boolean, message: String): String {
        return when {
            success -> getString(R.string.support_callback_success_message)
            message.isEmpty() -> getString(R.string.callback_already_send_description)
            else -> message
        }
    }

    /**
     * A CheckPhoneException shows a dialog and is then passed on as error_phone. A
     * WrongPhoneNumberException is passed on as a recognition error. An ErrorMessageException shows a
     * snackbar and is then passed on unchanged.
     */
    override fun showError(throwable: Throwable) {
        var handledThrowable = throwable
        val isWrongPhone = throwable is CheckPhoneException

        if (isWrongPhone) {
            CustomAlertDialog.newInstance(
                getString(R.string.support_check_number),
                getString(R.string.support_wrong_phone_dialog_message),
                getString(R.string.i_check)
            ) { dialog, _ -> dialog.dismiss() }.show(
                childFragmentManager,
                CustomAlertDialog.TAG
            )
        } else if (throwable is ErrorMessageException) {
            SnackbarHelper.showSnackbarText(requireActivity(), throwable.message.orEmpty())
        }

        if (isWrongPhone) {
            handledThrowable = StatusCodeError(R.string.error_phone)
        } else if (throwable is WrongPhoneNumberException) {
            handledThrowable = StatusCodeError(R.string.registration_phone_cannot_be_recognized)
        }

        super.showError(handledThrowable)
    }

    @ProvidePresenter
    fun createPresenter(): SupportCallbackPresenter {
        // Injection has to come before presenterLazy.get(); reading it earlier would hit an
        // uninitialized lateinit property.
        SlotsComponentHolder.getComponent()
            .injectSupportCallbackFragment(this)
        return presenterLazy.get()
    }

    private fun onPhoneHeadClick(view: View) {
        presenter.loadRegistrationChoices(ChoiceType.PHONE)
    }

    companion object {
        private const val RESULT_KEY = "CALLBACK_CHOICE_ITEM_KEY"
    }
}
