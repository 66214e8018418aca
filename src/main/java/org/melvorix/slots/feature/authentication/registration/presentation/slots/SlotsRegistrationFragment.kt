/*
 * Registration screen that collects personal data, location and birth date, then hands them to
 * SlotsRegistrationPresenter. Taps on the location fields ask the presenter for lists. Its show
 * callbacks open a RegistrationChoiceItemDialog, and the picked item comes back through the
 * fragment result listener to the presenter's select methods. Most other show overrides place one
 * validation message on one field. The submit button is enabled only while the rules checkbox is
 * checked and the presenter has not locked submission through setSubmitEnabled.
 */
package org.melvorix.slots.feature.authentication.registration.presentation.slots

import org.melvorix.slots.util.extensions.setButtonEnabled
import app.promo.view.DaggerProfileFragmentInjector
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.button.MaterialButton
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType as ChoiceType
import currency.model.Currency
import app.di.component.ProfileFragmentInjector as SlotsComponent
import app.error.FailureException
import game_config.RegistrationChoiceSlots
import app.geo2.Country
import app.ui.ids.ViewIds
import app.inputfilters.LetterInputFilter
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.feature.authentication.registrationChoice.presentation.RegistrationChoiceItemDialog
import org.melvorix.slots.feature.ui.view.AppTextInputLayout
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.TextFormatter
import org.melvorix.ui_common.utils.addFragmentWithDefaultTag
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setTypedFragmentResultListener
import regfield.getTitleResId
import app.registration3.BaseRegistrationFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class SlotsRegistrationFragment : BaseRegistrationFragment() {

    /**
     * providePresenter reads this subcomponent, so onPreCreate must inject it before the presenter
     * is first requested.
     */
    @Inject
    lateinit var slotsRegistrationPresenterFactory: SlotsComponent.SlotsRegistrationSubcomponent

    /**
     * Assigned through the presenters binder, which calls providePresenter when a presenter has to
     * be created.
     */
    @InjectPresenter
    override lateinit var presenter: SlotsRegistrationPresenter

    /**
     * Set by setSubmitEnabled(false), and read by onResume and the checkbox click so that
     * re-checking the box cannot re-enable a locked button.
     */
    private var submitLocked = false

    @ProvidePresenter
    fun providePresenter(): SlotsRegistrationPresenter {
        // The router found for this fragment is passed into the subcomponent's factory method.
        return slotsRegistrationPresenterFactory.createPresenter(findRouter())
    }

    fun registrationPresenter(): SlotsRegistrationPresenter {
        return presenter
    }

    override val layoutResId = R.layout.view_registration_slots

    override fun onPreCreate() {
        // Builds the injector from the application's app component and fills this fragment's
        // @Inject fields.
        DaggerProfileFragmentInjector.builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectSlotsRegistration(this)
    }

    override fun onScreenReady() {
        super.onScreenReady()

        // Without this listener, items picked in the choice dialogs would never reach the
        // presenter.
        listenForChoiceResults()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Country and date are AppTextInputLayout wrappers, so their listeners go on the inner
        // editText, while region and city are plain edit texts; the region handler requests cities
        // and the city handler requests regions.
        view.findViewById<AppTextInputLayout>(ViewIds.country).editText?.setOnClickListener(this::onCountryClick)
        view.findViewById<AppCompatEditText>(ViewIds.region).setOnClickListener(this::onRegionClick)
        view.findViewById<AppCompatEditText>(ViewIds.city).setOnClickListener(this::onCityClick)
        view.findViewById<AppTextInputLayout>(ViewIds.date).editText?.setOnClickListener(this::onDateClick)

        view.findViewById<MaterialButton>(ViewIds.fab)
            .setThrottledClick { makeRegistration() }

        // Assigning the array replaces any filters already on the name fields with a single
        // LetterInputFilter.
        view.findViewById<AppTextInputLayout>(ViewIds.first_name).editText?.filters = arrayOf(
            LetterInputFilter()
        )
        view.findViewById<AppTextInputLayout>(ViewIds.last_name).editText?.filters = arrayOf(
            LetterInputFilter()
        )

        // The initial button state mirrors the checkbox alone.
        view.findViewById<MaterialButton>(ViewIds.fab)
            .setButtonEnabled(view.findViewById<AppCompatCheckBox>(ViewIds.ready_for_anything_checkbox).isChecked)

        // The label is HTML-formatted, and tapping it starts the rules download instead of
        // toggling the separate checkbox.
        view.findViewById<TextView>(ViewIds.ready_for_anything_checkbox_text).text =
            TextFormatter.fromHtml2(getString(R.string.ready_for_anything_checkbox))
        view.findViewById<TextView>(ViewIds.ready_for_anything_checkbox_text)
            .setOnClickListener(this::onRulesClick)
        // A click listener rather than a checked-change listener, so only user taps recompute the
        // button state.
        view.findViewById<AppCompatCheckBox>(ViewIds.ready_for_anything_checkbox)
            .setOnClickListener(this::onReadyCheckboxClick)
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the button from both conditions on every resume; for example, locked with the
        // box checked still gives a disabled button.
        requireView().findViewById<MaterialButton>(ViewIds.fab)
            .setButtonEnabled(!submitLocked && requireView().findViewById<AppCompatCheckBox>(ViewIds.ready_for_anything_checkbox).isChecked)
    }

    private fun listenForChoiceResults() {
        setTypedFragmentResultListener(
            CHOICE_ITEM_RESULT_KEY
        ) { item: RegistrationChoiceSlots ->
            when (item.type) {
                // City and region ids go through toInt, while the country id is passed on as is;
                // any other choice type is ignored.
                ChoiceType.CITY -> presenter.selectCity(item.id.toInt(), item.name)
                ChoiceType.REGION -> presenter.selectRegion(item.id.toInt(), item.name)
                ChoiceType.COUNTRY -> presenter.loadCountryById(item.id)
                else -> {}
            }
        }
    }

    private fun onCountryClick(view: View) {
        presenter.loadCountries(ChoiceType.COUNTRY)
    }

    private fun onRegionClick(view: View) {
        presenter.loadCities()
    }

    private fun onCityClick(view: View) {
        presenter.loadRegions()
    }

    private fun onDateClick(view: View) {
        showDatePicker()
    }

    private fun onReadyCheckboxClick(view: View) {
        requireView().findViewById<MaterialButton>(ViewIds.fab)
            .setButtonEnabled(!submitLocked && requireView().findViewById<AppCompatCheckBox>(ViewIds.ready_for_anything_checkbox).isChecked)
    }

    private fun onRulesClick(view: View) {
        // The app-private files directory is what the presenter receives for the rules download.
        val file = requireContext().filesDir
        presenter.downloadDocumentRules(file)
    }

    override fun showCountriesByType(countries: List<RegistrationChoiceSlots>, type: ChoiceType) {
        // The dialog is added as a child fragment and returns its pick under
        // CHOICE_ITEM_RESULT_KEY to listenForChoiceResults; the title comes from the choice type.
        RegistrationChoiceItemDialog(countries, type.getTitleResId(), CHOICE_ITEM_RESULT_KEY)
            .addFragmentWithDefaultTag(childFragmentManager)
    }

    /**
     * This and the following overrides each put one message on one field; view?.…!! throws
     * NullPointerException if one is called after the view is gone.
     */
    override fun showCaptchaDialog() {
        view?.findViewById<AppTextInputLayout>(ViewIds.first_name)!!.error = getString(R.string.required_field_error)
    }

    override fun showTermsDialog() {
        view?.findViewById<AppTextInputLayout>(ViewIds.last_name)!!.error = getString(R.string.required_field_error)
    }

    override fun showDocumentsPicker() {
        view?.findViewById<AppTextInputLayout>(ViewIds.email)!!.error = getString(R.string.required_field_error)
    }

    override fun showBonusDialog() {
        // This targets the same email field as showDocumentsPicker but with the format message, so
        // whichever runs last is shown.
        view?.findViewById<AppTextInputLayout>(ViewIds.email)!!.error = getString(R.string.enter_correct_email)
    }

    override fun showPasswordHint() {
        // The error is set on the checkbox itself, which inherits setError from TextView.
        view?.findViewById<AppCompatCheckBox>(ViewIds.ready_for_anything_checkbox)!!.error = getString(R.string.registration_gdpr_license_error)
    }

    override fun showPhoneHint() {
        view?.findViewById<AppTextInputLayout>(ViewIds.password_wrapper)!!.error = getString(R.string.passwords_is_incorrect)
    }

    override fun showLogin() {
        view?.findViewById<AppTextInputLayout>(ViewIds.repeat_password_wrapper)!!.error = getString(R.string.required_field_error)
    }

    override fun showLoginScreen() {
        view?.findViewById<AppTextInputLayout>(ViewIds.date)!!.error = getString(R.string.required_field_error)
    }

    override fun showTermsError() {
        // password_wrapper gets messages from showPhoneHint, this method and showRestoreNotice;
        // the latest call overwrites the others.
        view?.findViewById<AppTextInputLayout>(ViewIds.password_wrapper)!!.error = getString(R.string.not_meet_the_requirements_error)
    }

    override fun showRestoreNotice() {
        view?.findViewById<AppTextInputLayout>(ViewIds.password_wrapper)!!.error = getString(R.string.required_field_error)
    }

    override fun showFinish() {
        view?.findViewById<AppTextInputLayout>(ViewIds.repeat_password_wrapper)!!.error = getString(R.string.pass_not_confirm)
    }

    /**
     * This is the only override that removes errors: it clears both password fields.
     */
    override fun showMainScreen() {
        view?.findViewById<AppTextInputLayout>(ViewIds.password_wrapper)!!.error = null
        view?.findViewById<AppTextInputLayout>(ViewIds.repeat_password_wrapper)!!.error = null
    }

    override fun showRegistrationSuccess() {
        view?.findViewById<AppTextInputLayout>(ViewIds.country)!!.error = getString(R.string.required_field_error)
    }

    override fun showRegistrationType(currency: Currency) {

    }

    override fun setSubmitEnabled(enabled: Boolean) {
        // Stores the lock before touching the button so that later recomputations respect it;
        // enabled=true with the box unchecked still leaves the button disabled.
        submitLocked = !enabled
        view!!.findViewById<MaterialButton>(ViewIds.fab).setButtonEnabled(enabled && view!!.findViewById<AppCompatCheckBox>(ViewIds.ready_for_anything_checkbox).isChecked)
    }

    private fun showDatePicker() {

        // A fixed English yyyy-MM-dd pattern, and this one instance both writes the picked date
        // and parses the current one, so the two always agree.
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val date = requireView().findViewById<AppTextInputLayout>(ViewIds.date).editText?.text
        // Minimum age in years, taken from the presenter's config.
        val age = presenter.getCommonConfigValue()

        // The picker's month is zero-based, as GregorianCalendar expects, so it is passed straight
        // through.
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            val myCalendar = GregorianCalendar(year, month, dayOfMonth)
            requireView().findViewById<AppTextInputLayout>(ViewIds.date).editText?.setText(dateFormatter.format(myCalendar.time))
        }
        // The default start date is today minus age years and one more day; with age 18 that is
        // one day before the 18th anniversary of today.
        val calendar: Calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -age)
        calendar.add(Calendar.DATE, -1)
        // A non-empty field replaces that default so the picker reopens on the date already
        // entered.
        if (date != null && date.isNotEmpty()) {
            calendar.time = dateFormatter.parse(date.toString()) ?: Date()
        }
        DatePickerDialog(
            requireContext(), R.style.StandardDatePicker,
            dateSetListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // Limits are applied before show(), so the dialog opens already bounded.
            applyDatePickerLimits(this)
            show()
        }
    }

    override fun showCountry(country: Country) {
        // A new country invalidates the lower levels: region and city are cleared and re-enabled,
        // and the region container is made fully opaque.
        requireView().findViewById<AppTextInputLayout>(ViewIds.country).editText?.setText(country.name)
        requireView().findViewById<AppCompatEditText>(ViewIds.region).setText("")
        requireView().findViewById<AppCompatEditText>(ViewIds.region).isEnabled = true
        requireView().findViewById<AppCompatEditText>(ViewIds.city).setText("")
        requireView().findViewById<AppCompatEditText>(ViewIds.city).isEnabled = true
        requireView().findViewById<AppTextInputLayout>(ViewIds.region_container).alpha = 1.0f
    }

    override fun showError(throwable: Throwable) {
        // A FailureException resets the country to an empty Country with id 0, which through
        // showCountry also clears region and city; other errors go to the base handler.
        if (throwable is FailureException) {
            showCountry(Country(0, "", ""))
        } else
            super.showError(throwable)
    }

    override fun showRegion(regionName: String) {
        // Picking a region clears the city and enables it, so a stale city never stays next to a
        // new region.
        requireView().findViewById<AppCompatEditText>(ViewIds.region).setText(regionName)
        requireView().findViewById<AppCompatEditText>(ViewIds.city).setText("")
        requireView().findViewById<AppCompatEditText>(ViewIds.city).isEnabled = true
        requireView().findViewById<AppTextInputLayout>(ViewIds.city_container).alpha = 1.0f
    }

    override fun showCity(cityName: String) {
        requireView().findViewById<AppCompatEditText>(ViewIds.city).setText(cityName)
    }

    override fun showRegions(regions: List<RegistrationChoiceSlots>) {
        // An empty list disables the region field instead of opening an empty dialog; showCities
        // does the same for the city field.
        if (regions.isEmpty()) requireView().findViewById<AppCompatEditText>(ViewIds.region).isEnabled =
            false
        else
            RegistrationChoiceItemDialog(
                regions,
                ChoiceType.REGION.getTitleResId(),
                CHOICE_ITEM_RESULT_KEY
            ).addFragmentWithDefaultTag(childFragmentManager)
    }

    override fun showCities(cities: List<RegistrationChoiceSlots>) {
        if (cities.isEmpty()) requireView().findViewById<AppCompatEditText>(ViewIds.city).isEnabled = false
        else {
            RegistrationChoiceItemDialog(
                cities,
                ChoiceType.CITY.getTitleResId(),
                CHOICE_ITEM_RESULT_KEY
            ).addFragmentWithDefaultTag(childFragmentManager)
        }
    }


    override fun showAlert(promo: String) {
        // Fills the promo code field with the given string.
        view!!.findViewById<AppCompatEditText>(ViewIds.promocode).setText(promo)
    }

    override fun makeRegistration(captchaId: String, captchaValue: String) {
        // Every value is read from the views at call time; if editText is null, text.toString()
        // yields the literal string "null".
        val email = view!!.findViewById<AppTextInputLayout>(ViewIds.email)!!.editText?.text.toString()
        val firstName = view!!.findViewById<AppTextInputLayout>(ViewIds.first_name)!!.editText?.text.toString()
        val lastName = view!!.findViewById<AppTextInputLayout>(ViewIds.last_name)!!.editText?.text.toString()
        val birth = view!!.findViewById<AppTextInputLayout>(ViewIds.date)!!.editText?.text.toString()
        val pass = view!!.findViewById<AppCompatEditText>(ViewIds.password)!!.text.toString()
        val rePass = view!!.findViewById<AppCompatEditText>(ViewIds.repeat_password)!!.text.toString()
        // phone is always null here, so the presenter receives an empty string for it; checkboxAge
        // is likewise always false.
        val phone: String? = null
        val checkBoxNews = view!!.findViewById<AppCompatCheckBox>(ViewIds.notify_by_email)!!.isChecked
        val checkboxAge: Boolean = false
        val advertising = view!!.findViewById<AppCompatCheckBox>(ViewIds.get_bonus)!!.isChecked
        val a20PoliticsValue = view!!.findViewById<AppCompatCheckBox>(ViewIds.ready_for_anything_checkbox)!!.isChecked
        val promocode = view!!.findViewById<AppCompatEditText>(ViewIds.promocode)!!.text

        // The fourth argument is always an empty string. The argument order must match
        // makeRegistration.
        presenter.makeRegistration(
            firstName,
            lastName,
            birth,
            "",
            phone ?: "",
            email,
            pass,
            rePass,
            promocode.toString(),
            checkBoxNews,
            checkboxAge,
            advertising,
            a20PoliticsValue
        )
    }

    companion object {
        // Result key shared by the choice dialogs and the fragment result listener
        private const val CHOICE_ITEM_RESULT_KEY = "SLOTS_REGISTRATION_CHOICE_ITEM_KEY"
    }
}
