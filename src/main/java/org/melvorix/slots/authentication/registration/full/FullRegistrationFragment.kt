/*
 * Runs the full registration form: each picker click asks the presenter for a list, the presenter
 * returns it through an onXxxLoaded callback, and that callback opens a choice dialog. All dialogs
 * report back through one fragment result key, and registerChoiceListener passes each result to
 * the matching presenter select method. The presenter then calls the onXxxSelected methods to fill
 * the fields. On submit, makeRegistration reads every field and passes the values to the
 * presenter, which reports problems through the showXxxError methods. The submit button's enabled
 * state follows the agreement checkbox unless the presenter sets it through showApplyButton.
 */
package org.melvorix.slots.authentication.registration.full

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import org.melvorix.slots.di.profile.ProfileComponentHelper
import dagger.Lazy
import org.melvorix.slots.authentication.registration.base.BaseRegistrationFragment
import org.melvorix.slots.authentication.registration.base.BaseRegistrationPresenter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_registration_full.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.authentication.dialogs.choice.RegistrationChoiceItemDialog
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType
import org.melvorix.slots.geo.models.CountryInfo
import org.melvorix.slots.util.StringUtils
import org.melvorix.slots.util.extensions.setButtonEnabled
import com.melvorix.utils.debounceClick
import org.melvorix.ui_common.utils.setTypedFragmentResultListener
import org.melvorix.ui_common.utils.showDialogIfNotSaved
import app.inputfilters.LetterInputFilter as NameFilter
import com.melvorix.onexcore.data.model.ServerException
import org.melvorix.onexdatabase.entity.Currency
import org.melvorix.slots.geo.models.toCountry

class FullRegistrationFragment : BaseRegistrationFragment() {

    companion object {
        /**
         * Every choice dialog opened below returns its result under this key, so one listener
         * handles all of them and tells them apart by RegistrationChoice.type.
         */
        private const val REGISTRATION_CHOICE_ITEM_KEY = "FULL_REGISTRATION_CHOICE_ITEM_KEY"
    }

    /**
     * Assigned by the Moxy binder, which creates the instance through providePresenter.
     */
    @InjectPresenter
    lateinit var presenter: FullRegistrationPresenter

    @Inject
    lateinit var presenterLazy: Lazy<FullRegistrationPresenter>

    /**
     * Moxy calls this when it needs a new presenter, so DI runs here rather than in a lifecycle
     * method.
     */
    @ProvidePresenter
    fun providePresenter(): FullRegistrationPresenter {
        // Injection fills presenterLazy, and it must run before get(). Otherwise the lateinit
        // field is still unset.
        ProfileComponentHelper.getComponent().injectFullRegistration(this)
        return presenterLazy.get()
    }

    override fun getLayoutId(): Int = R.layout.view_registration_full
    override fun getPresenter(): BaseRegistrationPresenter = presenter

    override fun initViews() {
        super.initViews()

        // The listener is registered once, here, and handles city, region, country, currency and
        // phone choices.
        registerChoiceListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        currency.setOnClickListener { onCurrencyClick(it) }
        date.editText?.setOnClickListener { onDateClick(it) }
        country.editText?.setOnClickListener { onCountryClick(it) }
        region.setOnClickListener { onRegionClick(it) }
        city.setOnClickListener { onCityClick(it) }
        fab.debounceClick { makeRegistration() }

        // The phone field is disabled from the start, and here only its country code is set,
        // through insertCountryCode.
        phone_number.isEnabled = false

        first_name.editText?.filters = arrayOf(NameFilter())
        last_name.editText?.filters = arrayOf(NameFilter())

        // The button starts enabled only if the checkbox is already checked.
        fab.setButtonEnabled(ready_for_anything_checkbox.isChecked)

        ready_for_anything_checkbox_text.text =
            StringUtils.toSpanned(getString(R.string.ready_for_anything_checkbox))
        ready_for_anything_checkbox_text.setOnClickListener { onDocumentClick(it) }
        ready_for_anything_checkbox.setOnClickListener { onReadyCheckboxClick(it) }

        phone_number.needArrow = false
    }

    /**
     * Syncs the button with the checkbox again, because Android restores saved view state after
     * onViewCreated, so the check made there can see the checkbox before it is restored.
     */
    override fun onResume() {
        super.onResume()

        fab.setButtonEnabled(ready_for_anything_checkbox.isChecked)
    }

    private fun registerChoiceListener() {
        // City and region ids are narrowed with toInt() and passed with the display text. COUNTRY
        // and PHONE results both go to selectCountry. Any other type is ignored.
        setTypedFragmentResultListener(REGISTRATION_CHOICE_ITEM_KEY) { it: RegistrationChoice ->
            when (it.type) {
                RegistrationChoiceType.CITY -> presenter.selectCity(it.id.toInt(), it.text)
                RegistrationChoiceType.REGION -> presenter.selectRegion(it.id.toInt(), it.text)
                RegistrationChoiceType.COUNTRY -> presenter.selectCountry(it.id)
                RegistrationChoiceType.CURRENCY -> presenter.selectCurrency(it.id)
                RegistrationChoiceType.PHONE -> presenter.selectCountry(it.id)
                else -> {}
            }
        }
    }

    private fun onCurrencyClick(view: View) {
        presenter.chooseCurrency()
    }

    private fun onDateClick(view: View) {
        showDatePicker()
    }

    private fun onCountryClick(view: View) {
        // Passing COUNTRY here makes onCountriesAndPhoneCodesLoaded title the dialog with
        // COUNTRY.titleRes.
        presenter.chooseCountryAndPhoneCode(RegistrationChoiceType.COUNTRY)
    }

    private fun onRegionClick(view: View) {
        presenter.getRegionsList()
    }

    private fun onCityClick(view: View) {
        presenter.getCitiesList()
    }

    private fun onDocumentClick(view: View) {
        // Passes the app's private files directory to the presenter.
        presenter.openDocumentRules(requireContext().filesDir)
    }

    private fun onReadyCheckboxClick(view: View) {
        fab.setButtonEnabled(ready_for_anything_checkbox.isChecked)
    }

    /**
     * A new country clears region and city and enables both again, even if an empty list disabled
     * them earlier. Only the region container is made fully opaque here.
     */
    override fun onCountrySelected(country: CountryInfo) {
        this.country.editText?.setText(country.name)

        region.setText("")
        region.isEnabled = true

        city.setText("")
        city.isEnabled = true

        region_container.alpha = 1f

    }

    /**
     * Changing the region clears the city, enables it again and makes the city container fully
     * opaque.
     */
    override fun onRegionSelected(regionName: String) {
        region.setText(regionName)

        city.setText("")
        city.isEnabled = true

        city_container.alpha = 1f
    }

    override fun onCitySelected(cityName: String) {
        city.setText(cityName)
    }

    override fun onCurrencySelected(currency: Currency) {
        this.currency.setText(currency.name)
    }

    override fun insertCountryCode(countryInfo: CountryInfo) {
        phone_number.setCountryInfo(countryInfo.toCountry())
    }

    /**
     * Public and not an override, so it is called from outside this class to prefill the promo
     * code field.
     */
    fun setPromo(promo: String) {
        promocode.setText(promo)
    }

    override fun onCountriesAndPhoneCodesLoaded(countries: List<RegistrationChoice>, type: RegistrationChoiceType) {
        RegistrationChoiceItemDialog(countries, type.titleRes, REGISTRATION_CHOICE_ITEM_KEY)
            .showDialogIfNotSaved(childFragmentManager)
    }

    /**
     * With no regions, no dialog is shown and the field is disabled until the next country
     * selection enables it again.
     */
    override fun onRegionsLoaded(regions: List<RegistrationChoice>) {
        if (regions.isEmpty()) {
            region.isEnabled = false
            return
        }
        RegistrationChoiceItemDialog(regions, RegistrationChoiceType.REGION.titleRes, REGISTRATION_CHOICE_ITEM_KEY)
            .showDialogIfNotSaved(childFragmentManager)
    }

    /**
     * Same rule as for regions: an empty list disables the city field. It is enabled again when a
     * region or country is selected.
     */
    override fun onCitiesLoaded(cities: List<RegistrationChoice>) {
        if (cities.isEmpty()) {
            city.isEnabled = false
            return
        }
        RegistrationChoiceItemDialog(cities, RegistrationChoiceType.CITY.titleRes, REGISTRATION_CHOICE_ITEM_KEY)
            .showDialogIfNotSaved(childFragmentManager)
    }

    override fun onCurrenciesLoaded(currencies: List<RegistrationChoice>) {
        RegistrationChoiceItemDialog(currencies, RegistrationChoiceType.CURRENCY.titleRes, REGISTRATION_CHOICE_ITEM_KEY)
            .showDialogIfNotSaved(childFragmentManager)
    }

    /**
     * Every value is read from the views at submit time, so whatever the form shows at that moment
     * is sent.
     */
    override fun makeRegistration(captchaId: String, captchaValue: String) {
        val email = email.editText?.text.toString()

        val firstName = first_name.editText?.text.toString()
        val lastName = last_name.editText?.text.toString()
        val birthDate = date.editText?.text.toString()
        val phoneBody = phone_number.phoneBody
        val phoneCode = phone_number.phoneCode
        val password = password.text.toString()
        val passwordRepeat = repeat_password.text.toString()
        val subscribe = notify_by_email.isChecked
        val promo = promocode.text.toString()
        val bonus = get_bonus.isChecked

        // The order of these arguments must match presenter.makeRegistration's parameter list;
        // several neighbours share a type and would not fail to compile if swapped.
        presenter.makeRegistration(
            firstName,
            lastName,
            birthDate,
            phoneBody,
            phoneCode,
            email,
            password,
            passwordRepeat,
            promo,
            subscribe,
            false,
            bonus,
            ready_for_anything_checkbox.isChecked
        )
    }

    /**
     * Clears the errors on both password fields together.
     */
    override fun clearConfirmPasswordsError() {
        password_wrapper.error = null
        repeat_password_wrapper.error = null
    }

    /**
     * Lets the presenter enable or disable submit directly, overriding the checkbox-driven state
     * until the checkbox is clicked or the fragment resumes.
     */
    override fun showApplyButton(enabled: Boolean) {
        fab.setButtonEnabled(enabled)
    }

    override fun showCountryError() {
        country.error = getString(R.string.required_field_error)
    }

    override fun showCurrencyError() {
        currency_wrapper.error = getString(R.string.required_field_error)
    }

    override fun showFirstNameError() {
        first_name.error = getString(R.string.required_field_error)
    }

    override fun showSecondNameError() {
        last_name.error = getString(R.string.required_field_error)
    }

    override fun showDateError() {
        date.error = getString(R.string.required_field_error)
    }

    override fun showEmailEmptyError() {
        email.error = getString(R.string.required_field_error)
    }

    override fun showEmailWrongError() {
        email.error = getString(R.string.enter_correct_email)
    }

    override fun showEmptyPasswordError() {
        password_wrapper.error = getString(R.string.required_field_error)
    }

    /**
     * Public and not an override: sets the "passwords incorrect" message on the first password
     * field.
     */
    fun showPasswordIncorrect() {
        password_wrapper.error = getString(R.string.passwords_is_incorrect)
    }

    override fun showRepeatPasswordError() {
        repeat_password_wrapper.error = getString(R.string.required_field_error)
    }

    override fun showConfirmPasswordsError() {
        repeat_password_wrapper.error = getString(R.string.pass_not_confirm)
    }

    /**
     * Public and not an override: shows the generic error text on the phone field.
     */
    fun showPhoneError() {
        phone_number.setError(getString(R.string.error))
    }

    override fun showEmptyPhoneError() {
        phone_number.setError(getString(R.string.required_field_error))
    }

    override fun showWrongPhoneLengthError() {
        phone_number.setError(getString(R.string.not_meet_the_requirements_error))
    }

    override fun showPasswordError() {
        password_wrapper.error = getString(R.string.not_meet_the_requirements_error)
    }

    /**
     * The error goes on the agreement checkbox itself, next to the control that gates the submit
     * button.
     */
    override fun showConfirmAllError() {
        ready_for_anything_checkbox.error = getString(R.string.registration_gdpr_license_error)
    }

    override fun showError(throwable: Throwable) {
        // A server error resets the phone country selector to an empty country. Every error
        // goes to the base handler.
        if (throwable is ServerException) {
            insertCountryCode(CountryInfo(0, "", ""))
            super.showError(throwable)
        } else {
            super.showError(throwable)
        }
    }

    /**
     * The picker opens on the date in the field if there is one. Otherwise it opens 18 years and
     * one day before today. For example, opened on the 15th of some month, it starts on the 14th
     * of that month 18 years earlier.
     */
    private fun showDatePicker() {
        // Locale.ENGLISH keeps the digits and pattern the same on every device, so text written by
        // onDateSet parses back here.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val dateString = date.editText?.text
        val callback = DatePickerDialog.OnDateSetListener { picker, year, month, day ->
            onDateSet(sdf, picker, year, month, day)
        }

        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -18)
        calendar.add(Calendar.DAY_OF_MONTH, -1)


        if (!dateString.isNullOrEmpty()) {
            // The field is filled by onDateSet using this same pattern, so text written there
            // parses back. A null result falls back to today.
            val date = sdf.parse(dateString.toString())
            calendar.time = date ?: Date()
        }

        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so no adjustment
        // is needed.
        val datePicker = DatePickerDialog(
            requireContext(),
            R.style.StandardDatePicker,
            callback,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        setBirthDateLimits(datePicker)

        datePicker.show()
    }

    /**
     * Both DatePicker and GregorianCalendar use zero-based months, so month 0 with day 5 formats
     * as "-01-05" after the year.
     */
    private fun onDateSet(sdf: SimpleDateFormat, datePicker: DatePicker?, year: Int, month: Int, day: Int) {
        val calendar = GregorianCalendar(year, month, day)
        date.editText?.setText(sdf.format(calendar.time))
    }
}
