/*
 * Fragment for registering by phone number: it wires clicks to the presenter, opens choice dialogs
 * whose picks return under one fragment-result key, and implements the view callbacks. The submit
 * button is enabled only while the terms checkbox is checked and submitLocked is false.
 * submitLocked follows the presenter's setSubmitEnabled calls. The presenter comes from a Dagger
 * subcomponent that onPreCreate injects; Moxy then obtains it through providePresenter.
 */
package org.melvorix.slots.feature.authentication.registration.presentation.number

import org.melvorix.slots.util.extensions.setButtonEnabled
import app.promo.view.DaggerProfileFragmentInjector
import android.os.Bundle
import android.view.View
import game_config.RegistrationChoiceSlots
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType as ChoiceType
import regfield.getTitleResId
import app.geo2.Country
import currency.model.Currency
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_dual_phone_choice.view.*
import kotlinx.android.synthetic.main.view_registration_number.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.feature.authentication.registrationChoice.presentation.RegistrationChoiceItemDialog
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.TextFormatter
import org.melvorix.ui_common.utils.addFragmentWithDefaultTag
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setTypedFragmentResultListener
import app.di.component.ProfileFragmentInjector
import app.registration3.BaseRegistrationFragment
import mvp.findRouter

class NumberRegistrationFragment : BaseRegistrationFragment() {

    /**
     * This field is assigned by the presenters binder's bind method, not by Dagger.
     */
    @InjectPresenter
    override lateinit var presenter: NumberRegistrationPresenter

    /**
     * This flag is true after the presenter disables submit, so that checkbox clicks and onResume
     * cannot re-enable the button while a request is locked.
     */
    private var submitLocked = false

    @ProvidePresenter
    fun providePresenter(): NumberRegistrationPresenter {
        // This relies on the injected factory field, so injection in onPreCreate must have
        // happened before Moxy asks for the presenter.
        return numberRegistrationPresenterFaactory.createPresenter(findRouter())
    }

    @Inject
    lateinit var numberRegistrationPresenterFaactory: ProfileFragmentInjector.NumberRegistrationSubcomponent

    override fun onPreCreate() {
        // Builds the component on top of the application component and injects this fragment,
        // which fills numberRegistrationPresenterFaactory.
        DaggerProfileFragmentInjector.builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectNumberRegistration(this)
    }

    companion object {
        /**
         * The currency dialog and the phone-country dialog share this key; observeChoiceResults
         * tells their results apart by result.type.
         */
        private const val NUMBER_REGISTRATION_CHOICE_ITEM_KEY = "NUMBER_REGISTRATION_CHOICE_ITEM_KEY"
    }

    fun basePresenter(): NumberRegistrationPresenter = presenter

    override val layoutResId: Int get() = R.layout.view_registration_number

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        currency.setOnClickListener { onCurrencyClick(it) }
        phone_field_layout.phone_head_layout.setOnClickListener { onPhoneHeadClick(it) }
        fab.setThrottledClick { makeRegistration() }
        // On first creation the button follows only the checkbox, since submitLocked starts false.
        fab.setButtonEnabled(ready_for_anything_checkbox.isChecked)
        ready_for_anything_checkbox_text.text = TextFormatter.fromHtml2(getString(R.string.ready_for_anything_checkbox))
        ready_for_anything_checkbox_text.setOnClickListener { onReadyTextClick(it) }
        ready_for_anything_checkbox.setOnClickListener { onReadyCheckboxClick(it) }
    }

    override fun onResume() {
        super.onResume()
        // The button state is recomputed on resume because the checkbox may have been restored
        // while submitLocked still holds.
        fab.setButtonEnabled(!submitLocked && ready_for_anything_checkbox.isChecked)
    }

    private fun onReadyCheckboxClick(view: View) {
        fab.setButtonEnabled(!submitLocked && ready_for_anything_checkbox.isChecked)
    }

    private fun onReadyTextClick(view: View) {
        // The document rules are downloaded into the app's internal files directory.
        presenter.downloadDocumentRules(requireContext().filesDir)
    }


    /**
     * captchaId and captchaValue are not used here; only the phone parts, the promo code and three
     * checkbox states are sent.
     */
    override fun makeRegistration(captchaId: String, captchaValue: String) {
        presenter.makeRegistration(
            phoneCode = phone_field_layout.phoneCode,
            phoneNumber = phone_field_layout.phoneBody,
            promoCode = promocode.text.toString(),
            isAgreeCheckBoxChecked = notify_by_email.isChecked,
            isGetBonus = get_bonus.isChecked,
            isTermsOfUseChecked = ready_for_anything_checkbox.isChecked,
        )
    }

    override fun showCurrencies(currencies: List<RegistrationChoiceSlots>) {
        RegistrationChoiceItemDialog(
            countryInfo = currencies,
            titleId = ChoiceType.CURRENCY.getTitleResId(),
            requestKey = NUMBER_REGISTRATION_CHOICE_ITEM_KEY
        ).addFragmentWithDefaultTag(childFragmentManager)
    }

    /**
     * For example, setSubmitEnabled(false) sets submitLocked to true and disables the button, and
     * ticking the checkbox keeps it disabled. A later setSubmitEnabled(true) enables the button
     * only if the checkbox is checked at that moment.
     */
    override fun setSubmitEnabled(enable: Boolean) {
        submitLocked = !enable
        fab.setButtonEnabled(enable && ready_for_anything_checkbox.isChecked)
    }

    override fun showCountry(countryInfo: Country) {
        phone_field_layout.apply {
            // The phone field is enabled once a country arrives, before its code is applied.
            isEnabled = true
            setCountryInfo(countryInfo)
        }
    }

    override fun showPhoneConfirm() {
        phone_field_layout.setError(resources.getString(R.string.not_meet_the_requirements_error))
    }

    fun showEmptyPhoneError() {
        phone_field_layout.setError(resources.getString(R.string.required_field_error))
    }

    override fun showCountriesByType(countries: List<RegistrationChoiceSlots>, type: ChoiceType) {
        RegistrationChoiceItemDialog(
            countryInfo = countries,
            titleId = type.getTitleResId(),
            requestKey = NUMBER_REGISTRATION_CHOICE_ITEM_KEY
        ).addFragmentWithDefaultTag(childFragmentManager)
    }

    override fun showRegistrationType(currency: Currency) {
        // the parameter shadows the synthetic view property of the same name
        this.currency.setText(currency.name)
    }

    private fun onCurrencyClick(view: View) {
        presenter.loadCurrencies()
    }

    private fun onPhoneHeadClick(view: View) {
        presenter.loadCountries(ChoiceType.PHONE)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The result listener is registered only once the screen reports it is ready.
        observeChoiceResults()
    }

    override fun showPasswordRules() {
        // This callback places the required-field error on the currency wrapper.
        currency_wrapper.error = getString(R.string.required_field_error)
    }

    override fun showPasswordHint() {
        // The license error text is shown on the terms checkbox.
        ready_for_anything_checkbox.error = getString(R.string.registration_gdpr_license_error)
    }

    override fun showAlert(promo: String) {
        promocode.setText(promo)
    }

    override fun hideKeyboard() {
        phone_field_layout.setError("")
    }

    private fun observeChoiceResults() {
        setTypedFragmentResultListener<RegistrationChoiceSlots>(
            NUMBER_REGISTRATION_CHOICE_ITEM_KEY
        ) { result ->
            when (result.type) {
                // A phone-country pick loads that country by id, and a currency pick loads that
                // currency; any other type is ignored.
                ChoiceType.PHONE -> {
                    presenter.loadCountryById(result.id)
                }
                ChoiceType.CURRENCY -> {
                    presenter.loadCurrency(result.id)
                }
                else -> {}
            }
        }
    }
}
