/*
 * Runs the full registration form by wiring each field to a Moxy presenter, opening choice dialogs
 * for currency, country, region and city and a date picker for birth date, then passing every
 * field to one presenter call. Click handlers send requests to the presenter. Choices come back
 * through one fragment result key shared by all choice dialogs, and setupChoiceListener routes
 * them to the presenter by choice type. The presenter answers through the overridden view
 * callbacks, most of which set an error or text on one specific field. Submission depends on both
 * the consent checkbox and a lock flag the presenter controls.
 */
package org.melvorix.slots.feature.authentication.registration.presentation.full

import org.melvorix.slots.util.extensions.setButtonEnabled
import app.promo.view.DaggerProfileFragmentInjector
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import kotlinx.android.synthetic.main.view_registration_full.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.slots.feature.authentication.registrationChoice.presentation.RegistrationChoiceItemDialog
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.TextFormatter
import org.melvorix.ui_common.utils.addFragmentWithDefaultTag
import org.melvorix.ui_common.utils.setTypedFragmentResultListener
import org.melvorix.ui_common.utils.setThrottledClick
import app.registration3.BaseRegistrationFragment
import app.di.component.ProfileFragmentInjector
import app.geo2.Country
import app.error.FailureException
import app.inputfilters.LetterInputFilter
import game_config.RegistrationChoiceSlots
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType as ChoiceType
import currency.model.Currency
import regfield.getTitleResId
import mvp.findRouter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject

class FullRegistrationFragment : BaseRegistrationFragment() {

    /**
     * Used as the presenter factory; onPreCreate fills it and providePresenter reads it, so
     * injection has to happen before Moxy asks for the presenter.
     */
    @Inject
    lateinit var fullRegistrationPresenterFactory: ProfileFragmentInjector.FullRegistrationSubcomponent

    @InjectPresenter
    override lateinit var presenter: FullRegistrationPresenter

    /**
     * True while the presenter has turned submission off through setSubmitEnabled; onResume,
     * onReadyCheckboxClick and setSubmitEnabled combine it with the consent checkbox.
     */
    private var submitLocked = false

    override val layoutResId: Int get() = org.melvorix.games.R.layout.view_registration_full

    /**
     * Public accessor for the presenter held by this fragment.
     */
    fun getRegistrationPresenter(): FullRegistrationPresenter = presenter

    @ProvidePresenter
    fun providePresenter(): FullRegistrationPresenter {
        val router = findRouter()

        return fullRegistrationPresenterFactory.createPresenter(router)
    }

    /**
     * Builds the injector from the application component and injects this fragment, which fills
     * fullRegistrationPresenterFactory.
     */
    override fun onPreCreate() {
        DaggerProfileFragmentInjector.builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectFullRegistration(this)
    }

    override fun onResume() {
        super.onResume()
        // Uses the same rule as onReadyCheckboxClick: the button is enabled only when submission
        // is not locked and the checkbox is checked.
        fab.setButtonEnabled(!submitLocked && ready_for_anything_checkbox.isChecked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        currency.setOnClickListener { onCurrencyClick(it) }
        // Date and country are wrapped inputs, so the listener goes on their inner EditText; if
        // there is no EditText, no click is wired.
        date.editText?.setOnClickListener { onDateClick(it) }
        country.editText?.setOnClickListener { onCountryClick(it) }
        region.setOnClickListener { onRegionClick(it) }
        city.setOnClickListener { onCityClick(it) }

        // Only the two-argument makeRegistration is overridden here, so this no-argument call
        // resolves to the base class.
        fab.setThrottledClick { makeRegistration() }

        phone_number.isEnabled = false
        // Both name fields accept input only through LetterInputFilter.
        first_name.editText?.filters = arrayOf(LetterInputFilter())
        last_name.editText?.filters = arrayOf(LetterInputFilter())

        fab.setButtonEnabled(ready_for_anything_checkbox.isChecked)
        ready_for_anything_checkbox_text.text =
            TextFormatter.fromHtml2(getString(org.melvorix.games.R.string.ready_for_anything_checkbox))
        // Tapping the consent text downloads the rules documents into the app's internal files
        // directory instead of toggling the checkbox.
        ready_for_anything_checkbox_text.setOnClickListener { onDocumentsClick(it) }
        ready_for_anything_checkbox.setOnClickListener { onReadyCheckboxClick(it) }
        phone_number.needArrow = false
    }

    override fun onScreenReady() {
        super.onScreenReady()
        setupChoiceListener()
    }

    private fun setupChoiceListener() {
        // Every choice dialog opened by this fragment publishes under this key, so one listener
        // handles them all and dispatches on the returned item's type.
        setTypedFragmentResultListener<RegistrationChoiceSlots>(
            key = "FULL_REGISTRATION_CHOICE_ITEM_KEY"
        ) { type ->
            when (type.type) {
                // City and region ids are converted to Int before selection, while country, phone
                // and currency ids are passed on unchanged.
                ChoiceType.CITY -> presenter.selectCity(type.id.toInt(), type.name)
                ChoiceType.REGION -> presenter.selectRegion(type.id.toInt(), type.name)
                ChoiceType.COUNTRY -> presenter.loadCountryById(type.id)
                ChoiceType.CURRENCY -> presenter.loadCurrency(type.id)
                // A phone choice loads a country by id just as a country choice does; any other
                // type is ignored.
                ChoiceType.PHONE -> presenter.loadCountryById(type.id)
                else -> {}
            }
        }
    }

    private fun onCurrencyClick(view: View) {
        presenter.loadCurrencies()
    }

    private fun onDateClick(view: View) {
        showDatePickerDialog()
    }

    private fun onCountryClick(view: View) {
        presenter.loadCountries(ChoiceType.COUNTRY)
    }

    private fun onRegionClick(view: View) {
        presenter.loadRegions()
    }

    private fun onCityClick(view: View) {
        presenter.loadCities()
    }

    private fun onDocumentsClick(view: View) {
        presenter.downloadDocumentRules(requireContext().filesDir)
    }

    private fun onReadyCheckboxClick(view: View) {
        fab.setButtonEnabled(!submitLocked && ready_for_anything_checkbox.isChecked)
    }

    private fun showDatePickerDialog() {
        // The same English-locale format parses the current field text here and writes the picked
        // date in onDateSet, so the two stay in step.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

        val dateActual = date.editText?.text

        Calendar.getInstance().let {
            val ageLimit = presenter.getCommonConfigValue()

            val listener = DatePickerDialog.OnDateSetListener { picker, year, month, day ->
                onDateSet(simpleDateFormat, picker, year, month, day)
            }

            // Preselect the latest birth date allowed by the age limit unless a date is already entered
            it.add(Calendar.YEAR, -ageLimit)
            // With an age limit of 18, the calendar lands on the day before the date exactly 18
            // years back.
            it.add(Calendar.DAY_OF_MONTH, -1)

            if (!dateActual.isNullOrEmpty()) {
                // A non-empty field replaces the age-limit default; text not in yyyy-MM-dd form
                // makes parse throw ParseException.
                val date = simpleDateFormat.parse(dateActual.toString())
                it.time = date ?: Date()
            }

            // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it is passed without
            // adjustment.
            val datePickerDialog = DatePickerDialog(
                requireContext(),
                org.melvorix.games.R.style.StandardDatePicker, listener,
                it.get(Calendar.YEAR), it.get(Calendar.MONTH),
                it.get(Calendar.DAY_OF_MONTH)
            )

            // Limits are applied before show, so the picker opens already constrained.
            applyDatePickerLimits(datePickerDialog)

            datePickerDialog.show()
        }
    }

    private fun onDateSet(
        simpleDateFormat: SimpleDateFormat,
        view: DatePicker,
        year: Int,
        month: Int,
        day: Int
    ) {
        // The picker's month is zero-based like GregorianCalendar's, so month 0 with day 5 is
        // written as the fifth of January, with 01 as the month.
        val calendar = GregorianCalendar(year, month, day)
        date.editText?.setText(simpleDateFormat.format(calendar.time))
    }

    override fun showMainScreen() {
        // Clears both password errors; errors on other fields stay.
        password_wrapper.error = null
        repeat_password_wrapper.error = null
    }

    override fun showPasswordRules() {
        // Puts the required-field error on the currency input.
        currency_wrapper.error = getString(org.melvorix.games.R.string.required_field_error)
    }

    override fun showPasswordHint() {
        // Flags the consent checkbox with the GDPR license error.
        ready_for_anything_checkbox.error =
            getString(org.melvorix.games.R.string.registration_gdpr_license_error)
    }

    override fun showRestoreNotice() {
        password_wrapper.error = getString(org.melvorix.games.R.string.required_field_error)
    }

    override fun showFinish() {
        // Marks the repeat-password field with the not-confirmed message.
        repeat_password_wrapper.error = getString(org.melvorix.games.R.string.pass_not_confirm)
    }

    override fun showLogin() {
        repeat_password_wrapper.error = getString(org.melvorix.games.R.string.required_field_error)
    }

    override fun showTermsError() {
        password_wrapper.error =
            getString(org.melvorix.games.R.string.not_meet_the_requirements_error)
    }

    override fun showRegistrationType(currency: Currency) {
        // The parameter shadows the currency view, so the view is reached through this.
        this.currency.setText(currency.name)
    }

    /**
     * Opens the choice dialog as a child fragment; the pick returns through setupChoiceListener.
     */
    override fun showCurrencies(currencies: List<RegistrationChoiceSlots>) {
        addFragmentWithDefaultTag(
            RegistrationChoiceItemDialog(
                currencies,
                ChoiceType.CURRENCY.getTitleResId(),
                "FULL_REGISTRATION_CHOICE_ITEM_KEY"
            ),
            childFragmentManager
        )
    }

    /**
     * The title comes from the passed type, so one dialog serves every country-based choice type
     * the presenter asks for.
     */
    override fun showCountriesByType(countries: List<RegistrationChoiceSlots>, type: ChoiceType) {
        addFragmentWithDefaultTag(
            RegistrationChoiceItemDialog(
                countries,
                type.getTitleResId(),
                "FULL_REGISTRATION_CHOICE_ITEM_KEY"
            ),
            childFragmentManager
        )
    }

    override fun showCaptchaDialog() {
        // Required-field error on the first name.
        first_name.error = getString(org.melvorix.games.R.string.required_field_error)
    }

    override fun showTermsDialog() {
        last_name.error = getString(org.melvorix.games.R.string.required_field_error)
    }

    fun showDateRequiredError() {
        date.error = getString(org.melvorix.games.R.string.required_field_error)
    }

    fun showCountryRequiredError() {
        country.error = getString(org.melvorix.games.R.string.required_field_error)
    }

    override fun showSocialBlock() {
        // The phone widget takes errors through setError rather than an error property.
        phone_number.setError(getString(org.melvorix.games.R.string.required_field_error))
    }

    override fun showPhoneConfirm() {
        phone_number.setError(
            getString(org.melvorix.games.R.string.not_meet_the_requirements_error)
        )
    }

    override fun showCountry(countryInfo: Country) {
        phone_number.setCountryInfo(countryInfo)
    }

    override fun showDocumentsPicker() {
        email.error = getString(org.melvorix.games.R.string.required_field_error)
    }

    override fun showBonusDialog() {
        email.error = getString(org.melvorix.games.R.string.enter_correct_email)
    }

    override fun showPhoneHint() {
        password_wrapper.error =
            getString(org.melvorix.games.R.string.passwords_is_incorrect)
    }

    override fun showAlert(promo: String) {
        promocode.setText(promo)
    }

    override fun showRegions(regions: List<RegistrationChoiceSlots>) {
        // An empty list disables the region field instead of opening an empty dialog;
        // onCountrySelected enables it again.
        if (regions.isEmpty()) region.isEnabled = false
        else addFragmentWithDefaultTag(
            RegistrationChoiceItemDialog(
                regions,
                ChoiceType.REGION.getTitleResId(),
                "FULL_REGISTRATION_CHOICE_ITEM_KEY"
            ),
            childFragmentManager
        )
    }

    override fun showCity(cityName: String) {
        city.setText(cityName)
    }

    override fun showRegion(regionName: String) {
        // A new region makes the old city invalid, so the city text is cleared, the field enabled
        // and its container made fully opaque.
        region.setText(regionName)
        city.setText("")
        city.isEnabled = true
        city_container.alpha = 1f
    }

    override fun showCities(cities: List<RegistrationChoiceSlots>) {
        // Same empty-list rule as showRegions: no dialog opens, and the city stays disabled until
        // a region or country selection enables it.
        if (cities.isEmpty()) city.isEnabled = false
        else
            addFragmentWithDefaultTag(
                RegistrationChoiceItemDialog(
                    cities,
                    ChoiceType.CITY.getTitleResId(),
                    "FULL_REGISTRATION_CHOICE_ITEM_KEY"
                ),
                childFragmentManager
            )
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        // Example: enabled=false sets the lock, so the button stays off even with the checkbox
        // checked, until a call with enabled=true arrives.
        submitLocked = !enabled
        fab.setButtonEnabled(enabled && ready_for_anything_checkbox.isChecked)
    }

    override fun showError(throwable: Throwable) {
        if (throwable is FailureException) {
            // A FailureException resets the phone field to a blank Country with id 0 instead
            // of going through the base error display.
            showCountry(Country(0, "", ""))
        } else super.showError(throwable)
    }

    override fun onCountrySelected(country: Country) {
        // A new country clears region and city and enables both; only the region container's alpha
        // is restored here, while showRegion restores the city container's.
        this.country.editText?.setText(country.name)

        region.setText("")
        region.isEnabled = true
        city.setText("")
        city.isEnabled = true

        region_container.alpha = 1f
    }

    /**
     * The phone is sent as separate body and code taken from the phone widget. bankAccountAgreement is always
     * false here. readyForAnything mirrors the consent checkbox, which also gates the submit button.
     */
    override fun makeRegistration(captchaId: String, captchaValue: String) {
        // No checks run here; every value goes to the presenter as read from the views at submit
        // time.
        presenter.makeRegistration(
            firstName = first_name.editText?.text.toString(),
            lastName = last_name.editText?.text.toString(),
            date = date.editText?.text.toString(),
            phoneNumber = phone_number.phoneBody,
            phoneCode = phone_number.phoneCode,
            email = email.editText?.text.toString(),
            password = password.text.toString(),
            repeatPassword = repeat_password.text.toString(),
            promoCode = promocode.text.toString(),
            notifyByEmail = notify_by_email.isChecked,
            bankAccountAgreement = false,
            getBonus = get_bonus.isChecked,
            readyForAnything = ready_for_anything_checkbox.isChecked
        )
    }

    override fun onPhoneAlreadyActivated() {
        // Shows the generic error string on the phone widget.
        phone_number.setError(getString(org.melvorix.games.R.string.error))
    }

    companion object
}
