/*
 * Base registration screen that shows pickers, dialogs and snackbars in answer to presenter
 * callbacks and passes the user's picks back to the presenter. Most view callbacks just forward to
 * the interface's defaults. A few handle errors themselves, and a few are left empty for
 * subclasses to fill. Country and currency pickers share one result key, so each picker registers
 * its own handler just before it opens. On success, a dialog lists the new credentials and then
 * resets navigation to a login screen that carries them.
 */
package org.melvorix.slots.authentication.registration.base

import android.app.DatePickerDialog
import com.google.android.material.snackbar.Snackbar
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexcore.data.errors.IErrorCode
import com.melvorix.onexuser.data.models.exceptions.PhoneWasActivatedException
import com.melvorix.social.Social
import com.melvorix.utils.SnackbarUtils
import com.melvorix.utils.openPdf
import java.io.File
import java.util.Calendar
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.games.R
import org.melvorix.onexdatabase.entity.Currency
import org.melvorix.slots.authentication.dialogs.choice.RegistrationChoiceItemDialog
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType
import org.melvorix.slots.authentication.social.ChooseSocialDialog
import org.melvorix.slots.base.BaseFragment
import org.melvorix.slots.common.AppScreens
import org.melvorix.slots.common.dialogs.CustomAlertDialog
import org.melvorix.slots.geo.models.CountryInfo
import org.melvorix.slots.util.StringUtils
import org.melvorix.slots.util.exceptions.UnknownCountryCode
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.ui_common.utils.setTypedFragmentResultListener
import org.melvorix.ui_common.utils.showDialogIfNotSaved

/**
 * Subclasses supply the presenter and must set router before a successful registration, because
 * resetAndNavigateTo reads it.
 */
abstract class BaseRegistrationFragment: BaseFragment(), BaseRegistrationView {

    lateinit var router: OneXRouter

    abstract override fun getPresenter(): BaseRegistrationPresenter
    /**
     * Holds the indefinite loading snackbar so that showLoading(false) can dismiss it later.
     */
    private var loadingSnackbar: Snackbar? = null

    /**
     * Callbacks like this one only call the interface default and add nothing; subclasses can
     * override any of them, since overrides stay open in Kotlin.
     */
    override fun makeRegistration(captchaId: String, captchaValue: String) {
        super.makeRegistration(captchaId, captchaValue)
    }

    override fun onRegionsLoaded(regions: List<RegistrationChoice>) {
        super.onRegionsLoaded(regions)
    }

    override fun showFirstNameError() {
        super.showFirstNameError()
    }

    override fun showBonusError() {
        super.showBonusError()
    }

    override fun showConfirmPasswordsError() {
        super.showConfirmPasswordsError()
    }

    override fun onSocialLoaded(social: List<Int>) {
        // The chosen social id goes to onSocialSelected, which does nothing unless a subclass
        // overrides it.
        ChooseSocialDialog.show(childFragmentManager, social) { onSocialSelected(it) }
    }

    protected open fun onSocialSelected(socialId: Int) {

    }

    override fun onCitiesLoaded(cities: List<RegistrationChoice>) {
        super.onCitiesLoaded(cities)
    }

    override fun showPromoCodeError() {
        super.showPromoCodeError()
    }

    override fun showEmptyPasswordError() {
        super.showEmptyPasswordError()
    }

    override fun openSocialForm(social: Social) {
        super.openSocialForm(social)
    }

    override fun showEmailResultsError() {
        super.showEmailResultsError()
    }

    @StateStrategyType(AddToEndSingleStrategy::class)
    override fun onCitySelected(cityName: String) {
        super.onCitySelected(cityName)
    }

    override fun showAddConfirmError() {
        super.showAddConfirmError()
    }

    override fun showConfirmAllError() {
        super.showConfirmAllError()
    }

    /**
     * Limits the picker so a selectable birth date is at least 18 years and one day old. Someone
     * whose 18th birthday is today falls after the maximum and cannot be picked.
     */
    protected fun setBirthDateLimits(dialog: DatePickerDialog){
        val datePicker = dialog.datePicker
        // 18 years and one day ago
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -18)
        calendar.add(Calendar.DATE, -1)
        datePicker.maxDate = calendar.timeInMillis
        val minCalendar = Calendar.getInstance()
        // Only the year is replaced, so the minimum keeps today's month, day and time in 1920.
        minCalendar.set(Calendar.YEAR, 1920)
        datePicker.minDate = minCalendar.timeInMillis
    }

    override fun clearConfirmPasswordsError() {
        super.clearConfirmPasswordsError()
    }

    override fun showCityError() {
        super.showCityError()
    }

    override fun configureLocale(lang: String) {
        super.configureLocale(lang)
    }

    override fun showRepeatPasswordError() {
        super.showRepeatPasswordError()
    }

    override fun showEmptyPhoneError() {
        super.showEmptyPhoneError()
    }

    override fun clearEmailError() {
        super.clearEmailError()
    }

    /**
     * An activated phone opens the restore dialog, and an unknown country code passes a
     * CountryInfo with id 0 to insertCountryCode. Any other error goes to the default handler.
     */
    override fun showError(throwable: Throwable) {
        if(throwable is PhoneWasActivatedException) {
            showRestoreAccountDialog(throwable.phone)
        } else if(throwable is UnknownCountryCode) {
            insertCountryCode(CountryInfo(0, "", ""))
        } else {
            super.showError(throwable)
        }
    }

    @StateStrategyType(AddToEndSingleStrategy::class)
    override fun onRegionSelected(regionName: String) {
        super.onRegionSelected(regionName)
    }

    override fun showWrongPhoneLengthError() {
        super.showWrongPhoneLengthError()
    }

    override fun showRegionError() {
        super.showRegionError()
    }

    override fun onCountriesAndPhoneCodesLoaded(
        countries: List<RegistrationChoice>,
        type: RegistrationChoiceType
    ) {
        // Nothing happens while the fragment is detached. The handler is registered before the
        // dialog opens so the picked item's id reaches selectCountry.
        context?.let {
            setTypedFragmentResultListener(BASE_CHOICE_ITEM_KEY) { choice: RegistrationChoice ->
                getPresenter().selectCountry(choice.id)
            }
            RegistrationChoiceItemDialog(countries, type.getTitleRes(), BASE_CHOICE_ITEM_KEY).showDialogIfNotSaved(childFragmentManager)
        }
    }

    override fun showPasswordError() {
        super.showPasswordError()
    }

    override fun onCurrenciesLoaded(currencies: List<RegistrationChoice>) {
        context?.let {
            // Re-registers under the same key as the country picker, so a pick from this dialog
            // goes to selectCurrency.
            setTypedFragmentResultListener(BASE_CHOICE_ITEM_KEY) { choice: RegistrationChoice ->
                getPresenter().selectCurrency(choice.id)
            }
            RegistrationChoiceItemDialog(
                currencies,
                RegistrationChoiceType.CURRENCY.getTitleRes(),
                BASE_CHOICE_ITEM_KEY
            ).showDialogIfNotSaved(childFragmentManager)
        }
    }

    /**
     * This method, insertCountryCode and onCountrySelected are empty here and are open to
     * subclasses.
     */
    override fun onCurrencySelected(currency: Currency) {
    }

    @StateStrategyType(AddToEndSingleStrategy::class)
    override fun insertCountryCode(countryInfo: CountryInfo) {
    }

    override fun showCurrencyError() {
        super.showCurrencyError()
    }

    override fun showSecondNameError() {
        super.showSecondNameError()
    }

    override fun showLoading(showLoading: Boolean) {
        if (showLoading) {
            // LENGTH_INDEFINITE keeps the snackbar visible until the false branch dismisses the
            // stored reference.
            loadingSnackbar =
                com.melvorix.utils.SnackbarUtils.showWithText(requireActivity(),
                    getString(R.string.show_loading_document_message), Snackbar.LENGTH_INDEFINITE)
        } else {
            loadingSnackbar?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks for geo data every time the screen resumes, not just on its first creation.
        getPresenter().getGeoData()
        applyBackgroundColor(true)
    }

    override fun showRestoreAccountDialog(phone: String, email: String) {
        CustomAlertDialog.newInstance(
            messageText = StringUtils.getStringOrEmpty(R.string.user_already_exist),
            postitiveButtonText = StringUtils.getStringOrEmpty(R.string.yes),
            negativeButtonText = StringUtils.getStringOrEmpty(R.string.no)
        ) { dialog, result ->
            when (result) {
                // Only the positive button starts password restore with both phone and email. The
                // dialog is dismissed after either choice.
                CustomAlertDialog.Result.POSITIVE -> {
                    getPresenter().restorePassword(phone, email)
                }
                else -> dialog.dismiss()
            }
            dialog.dismiss()
        }.show(childFragmentManager, CustomAlertDialog.TAG)
    }

    override fun openDocumentRules(file: File) {
        // If openPdf returns false, a snackbar with the PDF error text is shown instead.
        if (!file.openPdf(requireContext(), "org.melvorix.games")) {
            com.melvorix.utils.SnackbarUtils.showWithResId(
                requireActivity(),
                R.string.registration_gdpr_pdf_error
            )
        }
    }

    override fun onRegistrationError(code: IErrorCode, message: String) {
        // The activated-phone code first calls the onPhoneWasActivated hook. Then the message is
        // shown in every case, and progress is hidden.
        if (code == ServerError.PhoneWasActivated) {
            onPhoneWasActivated()
        } else {
            println()
        }
        // An empty server message is replaced by the generic "check input" text.
        com.melvorix.utils.SnackbarUtils.showWithText(
            requireActivity(),
            message.ifEmpty { getString(R.string.error_check_input) })

        showProgress(false)
    }

    /**
     * Empty hook that subclasses override to react to an already activated phone.
     */
    open fun onPhoneWasActivated() {

    }

    override fun showEmailEmptyError() {
        super.showEmailEmptyError()
    }

    override fun showCountryError() {
        super.showCountryError()
    }

    /**
     * Each credential line appears only when it has a value. With id 42 and password "abc", the
     * message is the user-id line, a newline, then the password line. With id 0 and an empty
     * password, the message is empty.
     */
    override fun onRegisterSuccess(pass: String, savedUserId: Long) {
        val params = StringBuilder()
        if (savedUserId != 0L) {
            params.append(getString(R.string.your_user_id) + ": " + savedUserId)
            params.append("\n")
        }
        if (pass.isNotEmpty()) params.append(getString(R.string.your_password) + ": " + pass)
        CustomAlertDialog.newInstance(
            StringUtils.getStringOrEmpty(R.string.success),
            params,
            StringUtils.getStringOrEmpty(R.string.ok)
        ) { _, _ ->
            resetAndNavigateTo(
                AppScreens.LoginFragmentScreen(
                    savedUserId,
                    pass
                )
            )
        }.show(childFragmentManager, CustomAlertDialog.TAG)
    }

    override fun showDateError() {
        super.showDateError()
    }

    override fun clearPhoneErrorMessage() {
        super.clearPhoneErrorMessage()
    }

    override fun showSocialError() {
        super.showSocialError()
    }

    override fun showEmailNotifyError() {
        super.showEmailNotifyError()
    }

    override fun showEmptyRepeatPasswordError() {
        super.showEmptyRepeatPasswordError()
    }

    override fun getTitleRes(): Int {
        return R.string.registration
    }

    override fun onCountrySelected(country: CountryInfo) {
    }

    override fun showEmailWrongError() {
        super.showEmailWrongError()
    }

    override fun onSupportActionBarReady() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * First returns to a login screen built without arguments, then replaces it with one that
     * carries the saved id and password.
     */
    private fun resetAndNavigateTo(screen: AppScreens.LoginFragmentScreen) {
        router.backToScreen(AppScreens.LoginFragmentScreen())
        router.replaceScreenOrLogin(screen)
    }

    companion object
}

/** The request key of the country and currency pickers this base opens. */
private const val BASE_CHOICE_ITEM_KEY = "BASE_REGISTRATION_CHOICE_ITEM_KEY"
