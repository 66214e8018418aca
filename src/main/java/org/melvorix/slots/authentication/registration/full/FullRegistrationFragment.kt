package org.melvorix.slots.authentication.registration.full

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import org.melvorix.slots.di.profile.ProfileComponentHelper
import dagger.Lazy
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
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
import x90.NameFilter
import com.melvorix.onexcore.data.model.ServerException
import oz.CurrencyInfo

/**
 * Registration form screen. It forwards user actions to the presenter and shows the values and
 * field errors the presenter sends back.
 */
class FullRegistrationFragment : BaseMoxyFragment() {

    companion object {
        private const val REGISTRATION_CHOICE_ITEM_KEY = "FULL_REGISTRATION_CHOICE_ITEM_KEY"
    }

    @InjectPresenter
    lateinit var presenter: FullRegistrationPresenter

    @Inject
    lateinit var presenterLazy: Lazy<FullRegistrationPresenter>

    @ProvidePresenter
    fun providePresenter(): FullRegistrationPresenter {
        // Field injection must run before presenterLazy.get(); until it does, presenterLazy is not
        // initialised and reading it throws.
        ProfileComponentHelper.getComponent().injectFullRegistration(this)
        return presenterLazy.get()
    }

    override fun getLayoutId(): Int = R.layout.view_registration_full
    override fun getPresenterInstance(): FullRegistrationPresenter = presenter

    override fun initViews() {
        super.initViews()

        // Every choice dialog on this screen shares REGISTRATION_CHOICE_ITEM_KEY, so one listener
        // serves them all and routes on the item's type.
        registerChoiceListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        currency.setOnClickListener { onCurrencyClick(it) }
        date.editText?.setOnClickListener { onDateClick(it) }
        country.editText?.setOnClickListener { onCountryClick(it) }
        region.setOnClickListener { onRegionClick(it) }
        city.setOnClickListener { onCityClick(it) }
        fab.debounceClick { startRegistration() }

        // The phone field stays disabled here, so user input cannot change it.
        phone_number.isEnabled = false

        first_name.editText?.filters = arrayOf(NameFilter())
        last_name.editText?.filters = arrayOf(NameFilter())

        // Submitting is allowed only while the checkbox is ticked; onReadyCheckboxClick and
        // onResume keep the button in step with it.
        fab.setButtonEnabled(ready_for_anything_checkbox.isChecked)

        ready_for_anything_checkbox_text.text =
            StringUtils.toSpanned(getString(R.string.ready_for_anything_checkbox))
        ready_for_anything_checkbox_text.setOnClickListener { onDocumentClick(it) }
        ready_for_anything_checkbox.setOnClickListener { onReadyCheckboxClick(it) }

        phone_number.setNeedArrow(false)
    }

    override fun onResume() {
        super.onResume()

        // The platform restores a checkbox's saved state after onViewCreated, so the button state
        // read there may be stale on return.
        fab.setButtonEnabled(ready_for_anything_checkbox.isChecked)
    }

    private fun registerChoiceListener() {
        setTypedFragmentResultListener(REGISTRATION_CHOICE_ITEM_KEY) {
            when (it.type) {
                RegistrationChoiceType.CITY -> presenter.onCitySelected(it.id.toInt(), it.text)
                RegistrationChoiceType.REGION -> presenter.onRegionSelected(it.id.toInt(), it.text)
                RegistrationChoiceType.COUNTRY -> presenter.onCountrySelected(it.id)
                RegistrationChoiceType.CURRENCY -> presenter.onCurrencySelected(it.id)
                // A phone-code pick is handled as a country pick, so it updates the same country
                // state.
                RegistrationChoiceType.PHONE -> presenter.onCountrySelected(it.id)
                else -> {}
            }
        }
    }

    private fun onCurrencyClick(view: View) {
        presenter.loadCurrencies()
    }

    private fun onDateClick(view: View) {
        showDatePicker()
    }

    private fun onCountryClick(view: View) {
        presenter.showChoice(RegistrationChoiceType.COUNTRY)
    }

    private fun onRegionClick(view: View) {
        presenter.loadRegions()
    }

    private fun onCityClick(view: View) {
        presenter.loadCities()
    }

    private fun onDocumentClick(view: View) {
        presenter.attachDocument(requireContext().filesDir)
    }

    private fun onReadyCheckboxClick(view: View) {
        fab.setButtonEnabled(ready_for_anything_checkbox.isChecked)
    }

    override fun setCountry(country: CountryInfo) {
        this.country.editText?.setText(country.name)

        // Region and city depend on the country, so a new country clears them. They are re-enabled
        // because an empty list from showRegions/showCities may have disabled them.
        region.setText("")
        region.isEnabled = true

        city.setText("")
        city.isEnabled = true

        region_container.alpha = 1f

    }

    override fun setRegion(regionName: String) {
        region.setText(regionName)

        // A new region clears the city it depended on and re-enables the field.
        city.setText("")
        city.isEnabled = true

        city_container.alpha = 1f
    }

    override fun setCity(cityName: String) {
        city.setText(cityName)
    }

    override fun setCurrency(currency: CurrencyInfo) {
        this.currency.setText(currency.name)
    }

    override fun setCountryInfo(countryInfo: CountryInfo) {
        phone_number.selectCountry(countryInfo)
    }

    override fun setPromo(promo: String) {
        promocode.setText(promo)
    }

    override fun showCountries(countries: List<RegistrationChoice>, type: RegistrationChoiceType) {
        RegistrationChoiceItemDialog(countries, type.titleRes, REGISTRATION_CHOICE_ITEM_KEY)
            .showDialogIfNotSaved(childFragmentManager)
    }

    override fun showRegions(regions: List<RegistrationChoice>) {
        // With no regions there is nothing to pick: the field is disabled and no dialog opens.
        if (regions.isEmpty()) {
            region.isEnabled = false
            return
        }
        RegistrationChoiceItemDialog(regions, RegistrationChoiceType.REGION.titleRes, REGISTRATION_CHOICE_ITEM_KEY)
            .showDialogIfNotSaved(childFragmentManager)
    }

    override fun showCities(cities: List<RegistrationChoice>) {
        // With no cities the field is disabled and no dialog opens.
        if (cities.isEmpty()) {
            city.isEnabled = false
            return
        }
        RegistrationChoiceItemDialog(cities, RegistrationChoiceType.CITY.titleRes, REGISTRATION_CHOICE_ITEM_KEY)
            .showDialogIfNotSaved(childFragmentManager)
    }

    override fun showCurrencies(currencies: List<RegistrationChoice>) {
        RegistrationChoiceItemDialog(currencies, RegistrationChoiceType.CURRENCY.titleRes, REGISTRATION_CHOICE_ITEM_KEY)
            .showDialogIfNotSaved(childFragmentManager)
    }

    override fun onCaptchaPassed(captchaId: String, captchaValue: String) {
        val email = email.editText?.text.toString()

        val firstName = first_name.editText?.text.toString()
        val lastName = last_name.editText?.text.toString()
        val birthDate = date.editText?.text.toString()
        val phoneBody = phone_number.getPhoneBody()
        val phoneCode = phone_number.getPhoneCode()
        val password = password.text.toString()
        val passwordRepeat = repeat_password.text.toString()
        val subscribe = notify_by_email.isChecked
        val promo = promocode.text.toString()
        val bonus = get_bonus.isChecked

        // The order of these arguments must match presenter.register's parameter list; several
        // neighbours share a type and would not fail to compile if swapped.
        presenter.register(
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

    override fun clearPasswordErrors() {
        password_wrapper.error = null
        repeat_password_wrapper.error = null
    }

    override fun setFabEnabled(enabled: Boolean) {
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

    override fun showLastNameError() {
        last_name.error = getString(R.string.required_field_error)
    }

    override fun showDateError() {
        date.error = getString(R.string.required_field_error)
    }

    override fun showEmailError() {
        email.error = getString(R.string.required_field_error)
    }

    override fun showInvalidEmail() {
        email.error = getString(R.string.enter_correct_email)
    }

    override fun showPasswordRequiredError() {
        password_wrapper.error = getString(R.string.required_field_error)
    }

    override fun showPasswordIncorrect() {
        password_wrapper.error = getString(R.string.passwords_is_incorrect)
    }

    override fun showRepeatPasswordError() {
        repeat_password_wrapper.error = getString(R.string.required_field_error)
    }

    override fun showRepeatPasswordNotConfirmed() {
        repeat_password_wrapper.error = getString(R.string.pass_not_confirm)
    }

    override fun showPhoneError() {
        phone_number.setError(getString(R.string.error))
    }

    override fun showPhoneRequiredError() {
        phone_number.setError(getString(R.string.required_field_error))
    }

    override fun showPhoneRequirementsError() {
        phone_number.setError(getString(R.string.not_meet_the_requirements_error))
    }

    override fun showPasswordRequirementsError() {
        password_wrapper.error = getString(R.string.not_meet_the_requirements_error)
    }

    override fun showGdprError() {
        ready_for_anything_checkbox.error = getString(R.string.registration_gdpr_license_error)
    }

    override fun showError(throwable: Throwable) {
        // A server error resets the phone country selector to an empty country. Any other error
        // goes to the base handler.
        if (throwable is ServerException) {
            setCountryInfo(CountryInfo(0, "", ""))
        } else {
            super.showError(throwable)
        }
    }

    private fun showDatePicker() {
        // The stored text and the parser share one pattern. Locale.ENGLISH keeps digits and
        // separators locale-independent.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val dateString = date.editText?.text
        val callback = DatePickerDialog.OnDateSetListener { picker, year, month, day ->
            onDateSet(sdf, picker, year, month, day)
        }

        // With an empty field the picker opens 18 years and one day before today.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -18)
        calendar.add(Calendar.DAY_OF_MONTH, -1)


        // A non-empty field overrides that default. Text that does not match yyyy-MM-dd makes
        // parse throw.
        if (!dateString.isNullOrEmpty()) {
            val date = sdf.parse(dateString.toString())
            calendar.time = date ?: Date()
        }

        val datePicker = DatePickerDialog(
            requireContext(),
            R.style.StandardDatePicker,
            callback,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        applyDialogStyle(datePicker)

        datePicker.show()
    }

    /**
     * DatePicker and GregorianCalendar both count months from 0, so month passes through
     * unchanged: month 2, day 5 is written as "…-03-05".
     */
    private fun onDateSet(sdf: SimpleDateFormat, datePicker: DatePicker?, year: Int, month: Int, day: Int) {
        val calendar = GregorianCalendar(year, month, day)
        date.editText?.setText(sdf.format(calendar.time))
    }
}
