/*
 * Drives the e-mail registration screen. Dagger injects a subcomponent that builds
 * EmailRegistrationPresenter, the view reads its inputs and hands them to the presenter, and the
 * presenter calls back into the overridden view methods to show errors, picked values and
 * progress. Country and currency pickers open RegistrationChoiceItemDialog with one shared request
 * key, and a single fragment-result listener routes the picked item back to the presenter by its
 * type. The submit button is enabled only while the terms checkbox is checked and submitLocked is
 * false.
 */
package org.melvorix.slots.feature.authentication.registration.presentation.email

import org.melvorix.slots.util.extensions.setButtonEnabled
import app.promo.view.DaggerProfileFragmentInjector
import android.os.Bundle
import android.view.View
import app.registration3.BaseRegistrationFragment
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType as ChoiceType
import currency.model.Currency
import app.di.component.ProfileFragmentInjector
import app.error.FailureException
import game_config.RegistrationChoiceSlots
import app.geo2.Country
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_registration_email.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.feature.authentication.registrationChoice.presentation.RegistrationChoiceItemDialog
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.TextFormatter
import org.melvorix.ui_common.utils.addFragmentWithDefaultTag
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setTypedFragmentResultListener
import regfield.getTitleResId

class EmailRegistrationFragment : BaseRegistrationFragment() {
    override val layoutResId: Int
        get() = R.layout.view_registration_email

    @ProvidePresenter
    fun providePresenter(): EmailRegistrationPresenter = emailRegistrationPresenterFactory.createPresenter(findRouter())

    @Inject
    lateinit var emailRegistrationPresenterFactory: ProfileFragmentInjector.EmailRegistrationSubcomponent

    @InjectPresenter
    override lateinit var presenter: EmailRegistrationPresenter

    /**
     * True while the presenter has disabled submission. It is kept separately because the checkbox
     * listener and onResume recompute the button state, and they must not re-enable the button
     * while it is locked.
     */
    private var submitLocked = false

    fun registrationPresenter(): EmailRegistrationPresenter = presenter

    override fun onPreCreate() {
        // Fills emailRegistrationPresenterFactory from the application component; this has to
        // happen before providePresenter runs.
        DaggerProfileFragmentInjector.builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectEmailRegistration(this)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        subscribeChoiceResults()
    }

    override fun showCountriesByType(countries: List<RegistrationChoiceSlots>, type: ChoiceType) {
        // Both pickers post results under the same key, and subscribeChoiceResults tells them
        // apart by the result's type, so a new picker added here needs its type handled there as
        // well.
        RegistrationChoiceItemDialog(
            countryInfo = countries,
            titleId = type.getTitleResId(),
            requestKey = "EMAIL_REGISTRATION_CHOICE_ITEM_KEY"
        ).addFragmentWithDefaultTag(childFragmentManager)
    }

    override fun showCurrencies(currencies: List<RegistrationChoiceSlots>) {
        RegistrationChoiceItemDialog(
            countryInfo = currencies,
            titleId = ChoiceType.CURRENCY.getTitleResId(),
            requestKey = "EMAIL_REGISTRATION_CHOICE_ITEM_KEY"
        ).addFragmentWithDefaultTag(childFragmentManager)
    }

    override fun showAlert(promo: String) {
        promocode.setText(promo)
    }

    override fun showPasswordRules() {
        password_wrapper.error = getString(R.string.required_field_error)
    }

    override fun showRestoreNotice() {
        repeat_password_wrapper.error = getString(R.string.required_field_error)
    }

    override fun showPasswordHint() {
        currency_wrapper.error = getString(R.string.required_field_error)
    }

    override fun showLogin() {
        password_wrapper.error = getString(R.string.passwords_is_incorrect)
    }

    override fun showPhoneHint() {
        repeat_password_wrapper.error = getString(R.string.pass_not_confirm)
    }

    fun clearPasswordErrors() {
        password_wrapper.error = null
        repeat_password_wrapper.error = null
    }

    override fun showRegistrationType(currency: Currency) {
        this.currency.setText(currency.name)
    }

    override fun showCountry(country: Country) {
        this.country.editText?.setText(country.name)
    }

    override fun showRegistrationSuccess() {
        country.error = getString(R.string.required_field_error)
    }

    override fun showError(throwable: Throwable) {
        // A FailureException is not shown as an error; instead the country field is refilled from
        // a fixed Country value. Every other throwable goes to the base handling.
        if (throwable is FailureException) {
            showCountry(Country(0, "", ""))
        } else {
            super.showError(throwable)
        }
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        // The presenter calls this with false while a registration request runs and with true when
        // it ends. For example, enabled=true with the checkbox unchecked leaves the button
        // disabled, but it clears the lock so the next checkbox click can enable it.
        submitLocked = !enabled
        fab.setButtonEnabled(enabled && ready_for_anything_checkbox.isChecked)
    }

    override fun onResume() {
        super.onResume()
        fab.setButtonEnabled(!submitLocked && ready_for_anything_checkbox.isChecked)
    }

    fun showPasswordError() {
        ready_for_anything_checkbox.error = getString(R.string.registration_gdpr_license_error)
    }

    override fun showTermsNotAcceptedError() {
        // The presenter calls this after a ServerException, so a server-side rejection shows up as
        // an error on the password field.
        password_wrapper.error = getString(R.string.not_meet_the_requirements_error)
    }

    fun showEmptyEmailError() {
        email.error = getString(R.string.required_field_error)
    }

    fun showIncorrectEmailError() {
        email.error = getString(R.string.enter_correct_email)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currency.setOnClickListener { presenter.loadCurrencies() }
        country.editText?.setOnClickListener {
            presenter.loadCountries(ChoiceType.COUNTRY)
        }

        fab.setThrottledClick {
            makeRegistration()
        }
        // The initial state can ignore submitLocked, which is still false when the view is first
        // created.
        fab.setButtonEnabled(ready_for_anything_checkbox.isChecked)
        ready_for_anything_checkbox_text.text = TextFormatter.fromHtml2(getString(R.string.ready_for_anything_checkbox))
        ready_for_anything_checkbox_text.setOnClickListener {
            // Tapping the terms text, not the checkbox, asks the presenter to fetch the rules
            // document into the app's private files directory.
            presenter.downloadDocumentRules(requireContext().filesDir)
        }

        ready_for_anything_checkbox.setOnClickListener {
            fab.setButtonEnabled(!submitLocked && ready_for_anything_checkbox.isChecked)
        }
    }

    /**
     * Collects the current form values and hands them to the presenter, which validates and
     * submits them. notifyByPhone is always false on this screen.
     */
    override fun makeRegistration(captchaId: String, captchaValue: String) {
        // The e-mail widget is a wrapper, so its text is read through editText. If editText is
        // missing, the null text becomes the string "null" through toString.
        val email = this.email.editText?.text.toString()
        val password = this.password.text.toString()
        val repeatPassword = repeat_password.text.toString()
        val promocode = this.promocode.text.toString()
        val notifyByEmail = notify_by_email.isChecked
        val readyForAnything = ready_for_anything_checkbox.isChecked

        presenter.makeRegistration(
            email = email,
            password = password,
            repeatPassword = repeatPassword,
            promoCode = promocode,
            notifyByEmail = notifyByEmail,
            notifyByPhone = false,
            getBonus = get_bonus.isChecked,
            readyForAnything = readyForAnything
        )
    }

    private fun subscribeChoiceResults() {
        setTypedFragmentResultListener<RegistrationChoiceSlots>("EMAIL_REGISTRATION_CHOICE_ITEM_KEY") { result ->
            when (result.type) {
                ChoiceType.COUNTRY -> presenter.loadCountryById(result.id)
                ChoiceType.CURRENCY -> presenter.loadCurrency(result.id)
                else -> Unit
            }
        }
    }

    companion object
}
