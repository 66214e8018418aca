/*
 * Runs the quick-registration form screen. The user fills in names, birth date, phone, currency
 * and promo code, and the fragment hands these values to SyroVanPresenter. The presenter then
 * calls back into the overridden view methods to set field errors, field values and the submit
 * state. Dependencies are injected in onPreCreate, before Moxy asks providePresenter for the
 * presenter. Currency and phone-country choices open a RegistrationChoiceItemDialog, whose result
 * comes back under one key to listenChoiceResults. The submit button is enabled only while the
 * presenter has not locked it and the ready checkbox is checked.
 */
package org.melvorix.slots.feature.authentication.registration.presentation.quick

import org.melvorix.slots.util.extensions.setButtonEnabled
import app.promo.view.DaggerProfileFragmentInjector
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType as ChoiceType
import game_config.RegistrationChoiceSlots
import currency.model.Currency
import app.geo2.Country
import app.inputfilters.LetterInputFilter
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_registration_quick.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.feature.authentication.registrationChoice.presentation.RegistrationChoiceItemDialog
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.TextFormatter
import org.melvorix.ui_common.utils.addFragmentWithDefaultTag
import org.melvorix.ui_common.utils.setTypedFragmentResultListener
import org.melvorix.ui_common.utils.setThrottledClick
import regfield.getTitleResId
import app.di.component.ProfileFragmentInjector
import app.registration3.BaseRegistrationFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class SyroVanFragment : BaseRegistrationFragment() {

    /**
     * Filled by injectSyroVan in onPreCreate; providePresenter reads it, so reading it before
     * injection throws the lateinit error.
     */
    @Inject
    lateinit var syroVanPresenterFactory: ProfileFragmentInjector.SyroVanSubcomponent

    @InjectPresenter
    override lateinit var presenter: SyroVanPresenter

    /**
     * True while the presenter has switched submit off, for example during a registration request.
     * Checkbox clicks and onResume read it so they cannot re-enable the button mid-request.
     */
    private var submitLocked = false

    @ProvidePresenter
    fun providePresenter(): SyroVanPresenter {
        // Builds the presenter from the injected factory and hands it the router found for this
        // fragment.
        return syroVanPresenterFactory.createPresenter(findRouter())
    }

    fun getCountriesPresenter(): SyroVanPresenter = presenter

    override val layoutResId: Int get() = R.layout.view_registration_quick

    override fun onPreCreate() {
        DaggerProfileFragmentInjector.builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectSyroVan(this)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Registers the result listener for choice dialogs after the base setup has run.
        listenChoiceResults()
    }

    /**
     * Marks the birth-date field as required.
     */
    override fun showLoginScreen() {
        date.error = getString(R.string.required_field_error)
    }

    override fun showTermsDialog() {
        // Marks the last-name field as required.
        last_name.error = getString(R.string.required_field_error)
    }

    override fun hideKeyboard() {
        phone_field_layout.setError("")
    }

    override fun showPhoneConfirm() {
        // Unlike showSocialBlock, this sets the "does not meet the requirements" message on the
        // phone field rather than the required-field one.
        phone_field_layout.setError(resources.getString(R.string.not_meet_the_requirements_error))
    }

    override fun showCaptchaDialog() {
        // Marks the first-name field as required.
        first_name.error = getString(R.string.required_field_error)
    }

    override fun showPasswordRules() {
        // Marks the currency field as required.
        currency_wrapper.error = getString(R.string.required_field_error)
    }

    override fun showRegistrationType(currency: Currency) {
        // Shows the chosen currency's name in the currency field.
        this.currency.setText(currency.name)
    }

    override fun showAlert(promo: String) {
        promocode.setText(promo)
    }

    override fun showPasswordHint() {
        // Sets the licence error on the ready checkbox.
        ready_for_anything_checkbox.error =
            getString(R.string.registration_gdpr_license_error)
    }

    /**
     * Reads each field's current text and passes it in the order presenter.makeRegistration
     * expects. The phone is split into its code and its body.
     */
    override fun makeRegistration(captchaId: String, captchaValue: String) {
        presenter.makeRegistration(
            first_name.editText?.text.toString(),
            last_name.editText?.text.toString(),
            date.editText?.text.toString(),
            phone_field_layout.phoneCode,
            phone_field_layout.phoneBody,
            promocode.text.toString(),
            notify_by_email.isChecked,
            ready_for_anything_checkbox.isChecked,
            get_bonus.isChecked
        )
    }

    override fun showSocialBlock() {
        phone_field_layout.setError(resources.getString(R.string.required_field_error))
    }

    override fun setSubmitEnabled(enable: Boolean) {
        // The presenter's flag is stored inverted, so a later checkbox click keeps the lock. The
        // button is only enabled when both conditions hold.
        submitLocked = !enable
        fab.setButtonEnabled(enable && ready_for_anything_checkbox.isChecked)
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the same two-condition rule so the button matches the lock and checkbox state
        // when the screen returns.
        fab.setButtonEnabled(!submitLocked && ready_for_anything_checkbox.isChecked)
    }

    override fun showCurrencies(currencies: List<RegistrationChoiceSlots>) {
        // The dialog reports its pick under QUICK_REGISTRATION_CHOICE_ITEM_KEY, which
        // listenChoiceResults handles.
        RegistrationChoiceItemDialog(
            currencies,
            ChoiceType.CURRENCY.getTitleResId(),
            QUICK_REGISTRATION_CHOICE_ITEM_KEY
        ).addFragmentWithDefaultTag(childFragmentManager)
    }

    override fun showCountriesByType(countries: List<RegistrationChoiceSlots>, type: ChoiceType) {
        // Uses the same key as the currency dialog, so the result's type is what tells the two
        // apart.
        RegistrationChoiceItemDialog(countries, type.getTitleResId(), QUICK_REGISTRATION_CHOICE_ITEM_KEY)
            .addFragmentWithDefaultTag(childFragmentManager)
    }

    override fun showCountry(countryInfo: Country) {
        phone_field_layout.setCountryInfo(countryInfo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currency.setOnClickListener(::openCurrencyChoice)
        date.editText?.setOnClickListener(::onDateFieldClick)
        // Only the phone field's head area opens the country choice, not the whole phone field.
        phone_field_layout.findViewById<ConstraintLayout>(R.id.phone_head_layout)
            .setOnClickListener(::openPhoneChoice)
        fab.setThrottledClick(function = { makeRegistration() })
        // The initial state depends on the checkbox alone, because submitLocked starts false.
        fab.setButtonEnabled(ready_for_anything_checkbox.isChecked)
        ready_for_anything_checkbox_text.text =
            TextFormatter.fromHtml2(getString(R.string.ready_for_anything_checkbox))

        ready_for_anything_checkbox_text.setOnClickListener(::openRulesDocument)

        ready_for_anything_checkbox.setOnClickListener(::onReadyCheckChanged)
        // Both name fields accept only input passed by LetterInputFilter.
        first_name.editText?.filters = arrayOf(LetterInputFilter())
        last_name.editText?.filters = arrayOf(LetterInputFilter())
    }

    private fun onDateFieldClick(view: View) {
        showDatePicker()
    }

    private fun onReadyCheckChanged(view: View) {
        // Runs on click, so isChecked already holds the toggled value.
        fab.setButtonEnabled(!submitLocked && ready_for_anything_checkbox.isChecked)
    }

    private fun openRulesDocument(view: View) {
        // Gives the presenter the app's private files directory for the rules document.
        presenter.downloadDocumentRules(requireContext().filesDir)
    }

    private fun openPhoneChoice(view: View) {
        presenter.loadCountries(ChoiceType.PHONE)
    }

    private fun openCurrencyChoice(view: View) {
        presenter.loadCurrencies()
    }

    private fun listenChoiceResults() {
        // Dispatches on the result type. A CURRENCY result reloads the currency by id, a PHONE
        // result loads the country by id, and any other type is ignored.
        setTypedFragmentResultListener<RegistrationChoiceSlots>(QUICK_REGISTRATION_CHOICE_ITEM_KEY) { result ->
            when (result.type) {
                ChoiceType.CURRENCY -> {
                    presenter.loadCurrency(result.id)
                }
                ChoiceType.PHONE -> {
                    presenter.loadCountryById(result.id)
                }
                else -> return@setTypedFragmentResultListener
            }
        }
    }

    private fun showDatePicker() {
        // The English locale keeps the digits and pattern fixed regardless of the device locale.
        // setFormattedDate writes with this same format, so the text parses back.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val curText = date.editText?.text
        // Reads the minimum age from the presenter's common config, in years.
        val minAge = presenter.getCommonConfigValue()
        // Default selection: the latest birth date that still meets the minimum age
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -minAge)
        // With a minimum age of 18, the picker opens on today minus 18 years minus one more day.
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        if (!curText.isNullOrEmpty()) {
            // Text already in the field overrides the default, so reopening the picker shows the
            // last chosen date.
            calendar.time = dateFormat.parse(curText.toString()) ?: Date()
        }
        // The dialog is built on the currency view's context, and the picked date goes to
        // setFormattedDate.
        val dialog = DatePickerDialog(
            currency.context, R.style.StandardDatePicker,
            { _, year, monthOfYear, dayOfMonth ->
                setFormattedDate(dateFormat, year, monthOfYear, dayOfMonth)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        applyDatePickerLimits(dialog)
        dialog.show()
    }

    private fun setFormattedDate(dateFormat: SimpleDateFormat, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The picker's month is zero-based, like GregorianCalendar's, so no adjustment is needed.
        // Month 0 and day 5 become "-01-05" in the text.
        val calendar = GregorianCalendar(year, monthOfYear, dayOfMonth)
        date.editText?.setText(dateFormat.format(calendar.time))
    }

    companion object {
        /**
         * Shared by both choice dialogs and the listener; changing it on one side alone stops
         * results from arriving.
         */
        private const val QUICK_REGISTRATION_CHOICE_ITEM_KEY = "QUICK_REGISTRATION_CHOICE_ITEM_KEY"
    }
}
