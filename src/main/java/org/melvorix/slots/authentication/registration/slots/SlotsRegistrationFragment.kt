/*
 * Drives a registration screen. Input views forward their clicks to the presenter, and the
 * presenter calls back the overridden view methods to fill fields, open choice dialogs and show
 * field errors. The country, region and city pickers all share one result key, so every picked
 * item comes back through one listener and is routed by its type. Choosing a country resets region
 * and city, and choosing a region resets city. The submit button is enabled only while the consent
 * checkbox is ticked, pressing it sends every field in one registration call, and the birth date
 * is picked in a dialog and stored as yyyy-MM-dd text.
 */
package org.melvorix.slots.authentication.registration.slots

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View

import di.AppComponentFactory

import base.BaseMvpFragment

import dagger.Lazy

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.view_registration_slots.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.authentication.dialogs.choice.RegistrationChoiceItemDialog
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType
import org.melvorix.slots.geo.models.CountryInfo
import org.melvorix.slots.util.StringUtils
import org.melvorix.slots.util.extensions.setEnabledWithAlpha
import org.melvorix.ui_common.utils.setResultListener
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.showDialog

import currency.CurrencyInfo

import filters.SymbolsFilter

import exceptions.CountryNotFoundException

class SlotsRegistrationFragment : BaseMvpFragment() {

	/**
	 * Moxy fills this field through the binder, using the instance that providePresenter returns.
	 */
	@InjectPresenter
	lateinit var presenter: SlotsRegistrationPresenter

	@Inject
	lateinit var presenterLazy: Lazy<SlotsRegistrationPresenter>

	/**
	 * The fragment must be injected first so that presenterLazy is set; calling get before inject
	 * would throw, because the lateinit field is still unset.
	 */
	@ProvidePresenter
	fun providePresenter(): SlotsRegistrationPresenter {
		AppComponentFactory.builder()
			.appComponent(ApplicationLoader.instance.appComponent)
			.build()
			.inject(this)
		return presenterLazy.get()
	}

	override fun getLayout() = R.layout.view_registration_slots

	override fun obtainPresenter() = presenter

	override fun onInitView() {
		super.onInitView()
		setupChoiceResultListener()
	}

	private fun setupChoiceResultListener() {
		// Every choice dialog here reports under the same key, so the type field decides which
		// presenter method handles the item, and other types are ignored. Region and city ids are
		// converted to Int, while country ids pass through unchanged.
		setResultListener(REGISTRATION_CHOICE_ITEM_KEY) { choice: RegistrationChoice ->
			when (choice.type) {
				RegistrationChoiceType.COUNTRY -> presenter.onCountrySelected(choice.id)
				RegistrationChoiceType.REGION -> presenter.onRegionSelected(choice.id.toInt(), choice.text)
				RegistrationChoiceType.CITY -> presenter.onCitySelected(choice.id.toInt(), choice.text)
				else -> {}
			}
		}
	}

	override fun setFabEnabled(enable: Boolean) {
		fab.setEnabledWithAlpha(enable)
	}

	override fun setPromo(promo: String) = promocode.setText(promo)

	/**
	 * A new country makes any earlier region and city invalid, so both are cleared and re-enabled.
	 * This also undoes a disable left by an empty region or city list.
	 */
	override fun setCountry(country: CountryInfo) {
		this.country.editText?.setText(country.name)
		region.setText("")
		region.isEnabled = true
		city.setText("")
		city.isEnabled = true
		region_container.alpha = 1F
	}

	override fun setCity(cityName: String) = city.setText(cityName)

	/**
	 * Only the city depends on the region, so the city is cleared and re-enabled while the country
	 * stays.
	 */
	override fun onRegionSelected(regionName: String) {
		region.setText(regionName)
		city.setText("")
		city.isEnabled = true
		city_container.alpha = 1F
	}

	override fun setCurrencyInfo(currency: CurrencyInfo) {}

	override fun showFirstNameError() {
		first_name.error = getString(R.string.required_field_error)
	}

	override fun showLastNameError() {
		last_name.error = getString(R.string.required_field_error)
	}

	override fun showPasswordsIncorrect() {
		password_wrapper.error = getString(R.string.passwords_is_incorrect)
	}

	override fun showRepeatPasswordMismatch() {
		repeat_password_wrapper.error = getString(R.string.pass_not_confirm)
	}

	override fun showRepeatPasswordRequired() {
		repeat_password_wrapper.error = getString(R.string.required_field_error)
	}

	override fun showPasswordRequired() {
		password_wrapper.error = getString(R.string.required_field_error)
	}

	override fun showPasswordRequirementsError() {
		password_wrapper.error = getString(R.string.not_meet_the_requirements_error)
	}

	override fun clearPasswordErrors() {
		password_wrapper.error = null
		repeat_password_wrapper.error = null
	}

	override fun showDateRequired() {
		date.error = getString(R.string.required_field_error)
	}

	override fun showEmailRequired() {
		email.error = getString(R.string.required_field_error)
	}

	override fun showEmailIncorrect() {
		email.error = getString(R.string.enter_correct_email)
	}

	override fun showCountryError() {
		country.error = getString(R.string.required_field_error)
	}

	override fun showGdprError() {
		ready_for_anything_checkbox.error = getString(R.string.registration_gdpr_license_error)
	}

	/**
	 * An empty list disables the region field and opens no dialog. The field stays disabled until
	 * setCountry enables it again.
	 */
	override fun showRegions(regions: List<RegistrationChoice>) {
		if (regions.isEmpty()) {
			region.isEnabled = false
			return
		}
		showDialog(
			RegistrationChoiceItemDialog(
				regions,
				RegistrationChoiceType.REGION.titleRes,
				REGISTRATION_CHOICE_ITEM_KEY),
			childFragmentManager
		)
	}

	/**
	 * Same rule as showRegions: with no cities the field is disabled until a new country or region
	 * enables it again.
	 */
	override fun showCities(cities: List<RegistrationChoice>) {
		if (cities.isEmpty()) {
			city.isEnabled = false
			return
		}
		showDialog(
			RegistrationChoiceItemDialog(cities, RegistrationChoiceType.CITY.titleRes, REGISTRATION_CHOICE_ITEM_KEY),
			childFragmentManager
		)
	}

	override fun showCountries(countries: List<RegistrationChoice>, type: RegistrationChoiceType) {
		showDialog(
			RegistrationChoiceItemDialog(countries, type.titleRes, REGISTRATION_CHOICE_ITEM_KEY),
			childFragmentManager
		)
	}

	/**
	 * A missing country is not shown as an error. Instead, openCountryInfo receives a CountryInfo
	 * built from zero and empty fields, and any other throwable goes to the base handling.
	 */
	override fun showError(throwable: Throwable) {
		if (throwable is CountryNotFoundException) {
			openCountryInfo(CountryInfo(0, "", ""))
		} else super.showError(throwable)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		country.editText?.setOnClickListener(::onCountryClick)
		region.setOnClickListener(::onRegionClick)
		city.setOnClickListener(::onCityClick)
		date.editText?.setOnClickListener(::onDateClick)
		fab.setThrottledClick {
			// Starts registration with the default (empty) captcha values
			onCaptchaSolved()
		}
		// Assigning filters replaces the whole array, so SymbolsFilter becomes the only input
		// filter on each name field.
		first_name.editText?.filters = listOf(SymbolsFilter()).toTypedArray()
		last_name.editText?.filters = listOf(SymbolsFilter()).toTypedArray()
		// The button starts in the checkbox's state, and onReadyCheckboxClick and onResume keep it
		// in step afterwards.
		fab.setEnabledWithAlpha(ready_for_anything_checkbox.isChecked)

		ready_for_anything_checkbox_text.text =
			StringUtils.toSpanned(getString(R.string.ready_for_anything_checkbox))
		ready_for_anything_checkbox_text.setOnClickListener(::onLicenseClick)
		ready_for_anything_checkbox.setOnClickListener(::onReadyCheckboxClick)
	}

	private fun onCountryClick(v: View) {
		presenter.loadChoices(RegistrationChoiceType.COUNTRY)
	}

	private fun onRegionClick(v: View) {
		presenter.loadRegions()
	}

	private fun onCityClick(v: View) {
		presenter.loadCities()
	}

	private fun onDateClick(v: View) {
		showDatePicker()
	}

	private fun onLicenseClick(v: View) {
		presenter.loadLicense(requireContext().filesDir)
	}

	private fun onReadyCheckboxClick(v: View) {
		fab.setEnabledWithAlpha(ready_for_anything_checkbox.isChecked)
	}

	override fun onResume() {
		super.onResume()
		// Re-applies the checkbox rule every time the fragment resumes.
		fab.setEnabledWithAlpha(ready_for_anything_checkbox.isChecked)
	}

	/**
	 * Builds one registration call from the current field text. Document fields are sent empty and
	 * SMS is always off, while the three checkboxes map to the message, partner and consent flags.
	 * The captcha arguments are not passed on.
	 */
	override fun onCaptchaSolved(captchaId: String, captchaValue: String) {
		presenter.makeRegistration5(
			firstName = first_name.editText?.text.toString(),
			lastName = last_name.editText?.text.toString(),
			date = date.editText?.text.toString(),
			docNum = "",
			docType = "",
			email = email.editText?.text.toString(),
			password = password.text.toString(),
			repeatPassword = repeat_password.text.toString(),
			promoCode = promocode.text.toString(),
			sendMessage = notify_by_email.isChecked,
			sendSms = false,
			partnerAccept = get_bonus.isChecked,
			gdprAccept = ready_for_anything_checkbox.isChecked,
		)
	}

	private fun showDatePicker() {
		// The same pattern writes the chosen date and parses the existing one, so the field text
		// round-trips through the picker.
		val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
		val currentValue = date.editText?.text

		// The month arrives zero-based and GregorianCalendar takes it the same way, so month index
		// 0 is written as 01.
		val listener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
			val newDate = GregorianCalendar(year, month, day)
			date.editText?.setText(sdf.format(newDate.time))
		}

		// With an empty field, the picker opens on the day 18 years and one day before today.
		val defaultDate = Calendar.getInstance().apply {
			add(Calendar.YEAR, -18)
			add(Calendar.DAY_OF_MONTH, -1)
		}
		if (currentValue != null && currentValue.isNotEmpty()) {
			// A non-empty field overrides that default, and text that does not match yyyy-MM-dd
			// makes parse throw a ParseException.
			defaultDate.time = sdf.parse(currentValue.toString()) ?: Date()
		}
		val dialog = DatePickerDialog(
			requireContext(),
			R.style.StandardDatePicker,
			listener,
			defaultDate[Calendar.YEAR],
			defaultDate[Calendar.MONTH],
			defaultDate[Calendar.DAY_OF_MONTH],
		)
		setupDatePickerDialog(dialog)
		dialog.show()
	}

	companion object {
		private const val REGISTRATION_CHOICE_ITEM_KEY = "SLOTS_REGISTRATION_CHOICE_ITEM_KEY"
	}
}
