/*
 * Renders the registration screen's shared view commands for concrete registration forms. A
 * presenter supplied by a subclass drives the screen through RegistrationView calls. The fragment
 * answers with snackbars, choice dialogs and alert dialogs on the child fragment manager, and
 * dialog callbacks lead back into the presenter. Subclasses must still implement setSubmitEnabled,
 * showRegistrationType and showAlert.
 */
package app.registration3

import android.app.DatePickerDialog
import base.BaseToolbarFragment
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType as ChoiceType
import app.error.FailureException
import com.melvorix.onexuser.data.models.exceptions.UserAlreadyExistException as RestoreAccountException
import app.geo2.Country
import com.google.android.material.snackbar.Snackbar
import com.melvorix.onexcore.data.errors.IErrorCode as ErrorInfo
import com.melvorix.onexcore.data.errors.ServerError
import game_config.RegistrationChoiceSlots
import java.io.File
import java.util.Calendar
import org.melvorix.slots.feature.authentication.registrationChoice.presentation.RegistrationChoiceItemDialog
import org.melvorix.slots.feature.base.presentation.presenter.BaseRegistrationPresenter
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.utils.SnackbarUtils
import org.melvorix.ui_common.utils.addFragmentWithDefaultTag
import org.melvorix.ui_common.utils.openPdf
import regfield.getTitleResId
import social.SocialDialog

abstract class BaseRegistrationFragment : BaseToolbarFragment(), RegistrationView {

    /**
     * Holds only the most recent loading snackbar so that showLoading(false) can dismiss it; a
     * second showLoading(true) replaces the reference.
     */
    private var loadingSnackbar: Snackbar? = null

    abstract val presenter: BaseRegistrationPresenter
    /**
     * Passed as the item callback to SocialDialog in showSocialPicker, and the default ignores the
     * pick.
     */
    protected open fun onSocialSelected(item: Int) {}
    /**
     * Runs from showError(code, message) when the code is PhoneWasActivated, before the error
     * snackbar.
     */
    open fun onPhoneAlreadyActivated() {}
    override val actionBarTitleRes = org.melvorix.games.R.string.registration

    override fun onCountrySelected(country: Country) {
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
        applyBackgroundColor(true)
    }

    override fun showGdprPdf(file: File) {
        // A false return from openPdf means the file could not be opened, so a fixed error
        // snackbar is shown instead.
        if (!file.openPdf(requireContext(), "org.melvorix.games")) {
            SnackbarUtils.showSnackbarRes(
                requireActivity(),
                org.melvorix.games.R.string.registration_gdpr_pdf_error
            )
        }
    }

    override fun showLoading(visible: Boolean) {
        if (visible) {
            // The duration -2 equals Snackbar.LENGTH_INDEFINITE, so the message stays until it is
            // dismissed in the else branch.
            loadingSnackbar =
                SnackbarUtils.showSnackbar(
                    requireActivity(),
                    getString(org.melvorix.games.R.string.show_loading_document_message),
                    -2
                )
        } else {
            loadingSnackbar?.dismiss()
        }
    }

    override fun showSocialPicker(social: List<Int>) {
        SocialDialog.show(childFragmentManager, social, ::onSocialSelected)
    }

    override fun showError(code: ErrorInfo, message: String) {
        // For every code a snackbar is shown and progress is hidden, and an empty message is
        // replaced by the check-input string. Only PhoneWasActivated also runs
        // onPhoneAlreadyActivated first.
        if (code == ServerError.PhoneWasActivated) {
            onPhoneAlreadyActivated()
        } else {
            System.out.println()
        }
        SnackbarUtils.showSnackbar(
            requireActivity(),
            message.ifEmpty { getString(org.melvorix.games.R.string.error_check_input) }
        )
        setProgressVisible(false)
    }

    override fun showCurrencies(currencies: List<RegistrationChoiceSlots>) {
        val tag = "REGISTRATION_CHOICE_ITEM_KEY"
        // Currencies and countries share one tag, and the dialog title comes from the choice type,
        // which is fixed to CURRENCY here.
        RegistrationChoiceItemDialog(currencies, ChoiceType.CURRENCY.getTitleResId(), tag)
            .addFragmentWithDefaultTag(childFragmentManager)
    }

    override fun showCountriesByType(countries: List<RegistrationChoiceSlots>, type: ChoiceType) {
        val tag = "REGISTRATION_CHOICE_ITEM_KEY"
        RegistrationChoiceItemDialog(countries, type.getTitleResId(), tag)
            .addFragmentWithDefaultTag(childFragmentManager)
    }

    override fun showError(throwable: Throwable) {
        // Existing-account errors open the restore dialog with only the phone, so the email
        // defaults to empty. FailureException is answered by showCountry with a Country built from
        // zero and empty strings. Anything else goes to the base handling.
        if (throwable is RestoreAccountException) {
            showRestoreAccountDialog(throwable.phone)
        } else if (throwable is FailureException) {
            showCountry(Country(0, "", ""))
        } else {
            super.showError(throwable)
        }
    }

    override fun showRestoreAccountDialog(phone: String, email: String) {
        val message = getString(org.melvorix.games.R.string.user_already_exist)
        val positive = getString(org.melvorix.games.R.string.yes)
        val negative = getString(org.melvorix.games.R.string.no)
        CustomAlertDialog.newInstance(
            message = message,
            positiveButton = positive,
            negativeButton = negative
        ) { dialog, value ->
            when (value) {
                // Only the positive button starts password restore with the given phone and email,
                // and every choice ends with the dialog dismissed.
                CustomAlertDialog.DialogButton.POSITIVE -> presenter.navigateToPasswordRestore(phone, email)
                else -> dialog.dismiss()
            }
            dialog.dismiss()
        }.show(childFragmentManager, CustomAlertDialog.TAG)
    }

    override fun showSuccessDialog(pass: String, userId: Long) {
        val builder = StringBuilder()
        // Each line is added only when it is known, so userId 0 and an empty pass are skipped. For
        // example, userId 42 with pass "" gives only the user id line, ending in a newline.
        if (userId != 0L) builder.append(
            getString(org.melvorix.games.R.string.your_user_id) + ": $userId"
        ).append("\n")
        if (pass.isNotEmpty()) builder
            .append(getString(org.melvorix.games.R.string.your_password) + ": $pass")

        val title = getString(org.melvorix.games.R.string.success)
        val positiveButton = getString(org.melvorix.games.R.string.ok)
        // Any button press opens the login screen, prefilled with the same id and password.
        CustomAlertDialog.newInstance(
            title = title,
            message = builder,
            positiveButton = positiveButton,
        ) { _, _ ->
            presenter.openScreen(AppScreens.LoginScreen(accountId = userId, pass = pass))
        }.show(childFragmentManager, CustomAlertDialog.TAG)
    }

    /**
     * Bounds the selectable date. maxDate is now minus getCommonConfigValue years and one more
     * day, so a value of 18 allows nothing later than 18 years and one day ago. minDate keeps
     * today's month and day but replaces the year with getMainConfigValue.
     */
    protected fun applyDatePickerLimits(dialog: DatePickerDialog) {
        val maxAge = presenter.getCommonConfigValue()
        val minAge = presenter.getMainConfigValue()
        val datePicker = dialog.datePicker
        Calendar.getInstance().apply {
            add(Calendar.YEAR, -maxAge)
            add(Calendar.DATE, -1)
            datePicker.maxDate = timeInMillis
        }
        Calendar.getInstance().apply {
            set(Calendar.YEAR, minAge)
            datePicker.minDate = timeInMillis
        }
    }

    companion object

}
