/*
 * Shows the one-click registration form and forwards its input to OneClickRegistrationPresenter,
 * which Moxy creates through providePresenter from a Dagger subcomponent injected in onPreCreate.
 * The currency and country pickers open RegistrationChoiceItemDialog instances that report back
 * under one shared result key. A listener routes each result to the presenter by its choice type.
 * The submit button is enabled only while the terms checkbox is ticked and no request is running;
 * submitLocked carries the running state between setSubmitEnabled, checkbox taps and onResume.
 */
package org.melvorix.slots.feature.authentication.registration.presentation.oneclick

import org.melvorix.slots.util.extensions.setButtonEnabled
import app.promo.view.DaggerProfileFragmentInjector
import android.os.Bundle
import android.view.View
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType as ChoiceType
import currency.model.Currency
import app.di.component.ProfileFragmentInjector
import game_config.RegistrationChoiceSlots
import app.geo2.Country
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_registration_one_click.*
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
import app.registration3.BaseRegistrationFragment

class OneClickRegistrationFragment : BaseRegistrationFragment() {

    /**
     * Filled by injectOneClickRegistration in onPreCreate. providePresenter reads it, so injection
     * must happen before Moxy asks for the presenter, or the lateinit access throws.
     */
    @Inject
    lateinit var oneClickRegistrationPresenterFactory: ProfileFragmentInjector.OneClickRegistrationSubcomponent

    @InjectPresenter
    override lateinit var presenter: OneClickRegistrationPresenter

    /**
     * True while the presenter has switched submission off. The checkbox handler and onResume both
     * recompute the button state, and this flag stops them from re-enabling it during a request.
     */
    private var submitLocked = false

    override fun onPreCreate() {
        DaggerProfileFragmentInjector.builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectOneClickRegistration(this)
    }

    override val layoutResId: Int get() = R.layout.view_registration_one_click

    override fun onScreenReady() {
        super.onScreenReady()
        // Registered here so that a pick from either choice dialog reaches the presenter.
        listenForChoiceResults()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        currency.setOnClickListener { presenter.loadCurrencies() }
        country.setOnClickListener { presenter.loadCountries(ChoiceType.COUNTRY) }
        fab.setThrottledClick {
            makeRegistration()
        }
        // The initial state follows the checkbox alone.
        fab.setButtonEnabled(ready_for_anything_checkbox.isChecked)
        ready_for_anything_checkbox.setOnClickListener {
            // Example: during a request submitLocked is true, so ticking the box leaves the button
            // off. Once the request ends and the lock clears, ticking it turns the button on.
            fab.setButtonEnabled(!submitLocked && ready_for_anything_checkbox.isChecked)
        }
        ready_for_anything_checkbox_text.text =
            TextFormatter.fromHtml2(getString(R.string.ready_for_anything_checkbox))
        // Tapping the text rather than the checkbox asks the presenter to fetch the document rules
        // into the app's private files directory.
        ready_for_anything_checkbox_text.setOnClickListener { presenter.downloadDocumentRules(requireContext().filesDir) }
    }

    /**
     * Reads the promo code and the two checkboxes at submit time. The country is not read from the
     * view; the presenter keeps the selected country itself.
     */
    override fun makeRegistration(captchaId: String, captchaValue: String) {
        presenter.makeRegistration(
            promoCode = promocode.text.toString(),
            isGetBonus = get_bonus.isChecked,
            isTermsOfUseChecked = ready_for_anything_checkbox.isChecked
        )
    }

    private fun listenForChoiceResults() {
        // Both dialogs share this key, so result.type decides which presenter call handles the
        // picked id. Any other choice type is ignored.
        setTypedFragmentResultListener(ONECLICK_REGISTRATION_CHOICE_ITEM_KEY) { result: RegistrationChoiceSlots ->
            when (result.type) {
                ChoiceType.CURRENCY -> presenter.loadCurrency(result.id)
                ChoiceType.COUNTRY -> presenter.loadCountryById(result.id)
                else -> Unit
            }
        }
    }

    override fun showPasswordRules() {
        currency_wrapper.error =
            getString(R.string.required_field_error)
    }

    /**
     * Uses the same request key as the country dialog; the listener tells the two apart by result
     * type.
     */
    override fun showCurrencies(currencies: List<RegistrationChoiceSlots>) {
        RegistrationChoiceItemDialog(
            countryInfo = currencies,
            titleId = ChoiceType.CURRENCY.getTitleResId(),
            requestKey = ONECLICK_REGISTRATION_CHOICE_ITEM_KEY
        ).addFragmentWithDefaultTag(childFragmentManager)
    }

    /**
     * The title comes from the given choice type, while the request key stays shared, so the
     * result is routed back by type.
     */
    override fun showCountriesByType(
        countries: List<RegistrationChoiceSlots>,
        type: ChoiceType
    ) {
        RegistrationChoiceItemDialog(
            countryInfo = countries,
            titleId = type.getTitleResId(),
            requestKey = ONECLICK_REGISTRATION_CHOICE_ITEM_KEY
        ).addFragmentWithDefaultTag(childFragmentManager)
    }

    override fun showRegistrationSuccess() {
        country_wrapper.error =
            getString(R.string.required_field_error)
    }

    /**
     * this.country refers to the synthetic view, which the parameter of the same name shadows.
     */
    override fun onCountrySelected(country: Country) {
        this.country.setText(country.name)
    }

    override fun showRegistrationType(currency: Currency) {
        this.currency.setText(currency.name)
    }

    override fun onResume() {
        super.onResume()
        fab.setButtonEnabled(!submitLocked && ready_for_anything_checkbox.isChecked)
    }

    /**
     * Example: setSubmitEnabled(false) sets submitLocked, so the button stays off whatever the
     * checkbox says. setSubmitEnabled(true) clears the lock, and the button comes back only if the
     * checkbox is ticked.
     */
    override fun setSubmitEnabled(enable: Boolean) {
        submitLocked = !enable
        fab.setButtonEnabled(enable && ready_for_anything_checkbox.isChecked)
    }

    override fun showAlert(promo: String) {
        promocode.setText(promo)
    }

    /**
     * Returns the same presenter instance that Moxy injected into this fragment.
     */
    fun registrationPresenter(): OneClickRegistrationPresenter = presenter

    @ProvidePresenter
    fun providePresenter(): OneClickRegistrationPresenter {
        // Passes the router found for this fragment into the subcomponent's factory method, which
        // builds the presenter.
        return oneClickRegistrationPresenterFactory.createPresenter(findRouter())
    }

    companion object {
        private const val ONECLICK_REGISTRATION_CHOICE_ITEM_KEY = "ONECLICK_REGISTRATION_CHOICE_ITEM_KEY"
    }
}
