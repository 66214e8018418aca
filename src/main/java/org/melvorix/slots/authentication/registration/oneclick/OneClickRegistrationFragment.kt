/*
 * Drives the one-click registration screen: the user picks a country and currency through choice
 * dialogs, enters a promo code, ticks the bonus and terms boxes, and those values go to
 * OneClickRegistrationPresenter. Moxy creates the presenter through providePresenter, which
 * injects the fragment before handing the instance out. The presenter answers through the
 * overridden view callbacks, which open choice dialogs, fill the country and currency fields, mark
 * missing fields and toggle the apply button. Picks made in a dialog come back through one
 * fragment result listener under a shared key, and their ids are passed back to the presenter.
 */
package org.melvorix.slots.authentication.registration.oneclick

import android.os.Bundle
import android.view.View
import org.melvorix.onexdatabase.entity.Currency
import dagger.Lazy
import org.melvorix.slots.di.profile.ProfileComponentHelper
import kotlinx.android.synthetic.main.view_registration_one_click.*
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
import org.melvorix.slots.authentication.registration.base.BaseRegistrationFragment
import org.melvorix.slots.authentication.registration.base.BaseRegistrationPresenter
import javax.inject.Inject

class OneClickRegistrationFragment : BaseRegistrationFragment() {
    @InjectPresenter
    lateinit var presenter: OneClickRegistrationPresenter

    @Inject
    lateinit var presenterLazy: Lazy<OneClickRegistrationPresenter>

    override fun getLayoutId(): Int = R.layout.view_registration_one_click

    @ProvidePresenter
    fun providePresenter(): OneClickRegistrationPresenter {
        // Injection must run first because it fills presenterLazy; reading that lateinit field
        // earlier would throw UninitializedPropertyAccessException.
        ProfileComponentHelper.getComponent().injectOneClickRegistration(this)
        return presenterLazy.get()
    }

    override fun getPresenter(): BaseRegistrationPresenter {
        return presenter
    }

    private fun subscribeToChoiceResults() {
        // Both the country and currency dialogs post under this one key, so the result's type
        // alone decides which presenter call gets the id, and any other type is dropped.
        setTypedFragmentResultListener(ONECLICK_REGISTRATION_CHOICE_ITEM_KEY) { it: RegistrationChoice ->
            when (it.type) {
                RegistrationChoiceType.COUNTRY -> presenter.selectCountry(it.id)
                RegistrationChoiceType.CURRENCY -> presenter.selectCurrency(it.id)
                else -> {
                }
            }
        }
    }

    private fun onCurrencyClick(view: View) {
        presenter.chooseCurrency()
    }

    private fun onCountryClick(view: View) {
        presenter.chooseCountryAndPhoneCode(RegistrationChoiceType.COUNTRY)
    }

    private fun onReadyForAnythingClick(view: View) {
        // The apply button is enabled exactly when the terms checkbox is ticked, as read after the
        // click has toggled it.
        fab.setButtonEnabled(ready_for_anything_checkbox.isChecked)
    }

    private fun onReadyTextClick(view: View) {
        // The app's private files directory is handed to the presenter as the place for the rules
        // document.
        val destinationFolder = requireContext().filesDir
        presenter.openDocumentRules(destinationFolder)
    }

    override fun initViews() {
        super.initViews()
        // The listener is registered during view setup, so picks from any dialog opened afterwards
        // are received.
        subscribeToChoiceResults()
    }

    override fun makeRegistration(captchaId: String, captchaValue: String) {
        // Only view state goes to the presenter: the promo text and both checkbox states, read at
        // the moment of submission.
        presenter.makeRegistration(promocode.text.toString(), get_bonus.isChecked, ready_for_anything_checkbox.isChecked)
    }

    override fun onCurrencySelected(currency: Currency) {
        this.currency.setText(currency.name)
    }

    override fun onCountrySelected(country: CountryInfo) {
        this.country.setText(country.name)
    }

    fun setPromo(promo: String) {
        promocode.setText(promo)
    }

    override fun showApplyButton(enabled: Boolean) {
        fab.setButtonEnabled(enabled)
    }

    override fun showCurrencyError() {
        currency_wrapper.error = getString(R.string.required_field_error)
    }

    override fun showCountryError() {
        country_wrapper.error = getString(R.string.required_field_error)
    }

    override fun onCountriesAndPhoneCodesLoaded(countries: List<RegistrationChoice>, type: RegistrationChoiceType) {
        // The dialog title comes from the requested type, and the user's pick returns under the
        // shared key handled in subscribeToChoiceResults.
        RegistrationChoiceItemDialog(
                countries,
            type.titleRes,
            ONECLICK_REGISTRATION_CHOICE_ITEM_KEY
        ).showDialogIfNotSaved(childFragmentManager)
    }

    override fun onCurrenciesLoaded(currencies: List<RegistrationChoice>) {
        RegistrationChoiceItemDialog(
                currencies,
                RegistrationChoiceType.CURRENCY.titleRes,
                ONECLICK_REGISTRATION_CHOICE_ITEM_KEY
            ).showDialogIfNotSaved(childFragmentManager)
    }

    override fun onResume() {
        super.onResume()
        // Re-syncs the button with the checkbox each time the fragment resumes, so it matches the
        // box's current state.
        fab.setButtonEnabled(ready_for_anything_checkbox.isChecked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currency.setOnClickListener { root -> onCurrencyClick(root) }
        country.setOnClickListener { root -> onCountryClick(root) }
        // Registration itself starts from onCaptchaResult, after the captcha completes.
        // No captcha step stands in this app: the click goes straight to makeRegistration.
        fab.debounceClick { makeRegistration() }
        fab.setButtonEnabled(ready_for_anything_checkbox.isChecked)
        ready_for_anything_checkbox.setOnClickListener { root -> onReadyForAnythingClick(root) }
        // The label is a string resource turned into styled text; tapping the label opens the
        // rules, while only the box itself toggles the button.
        ready_for_anything_checkbox_text.text =
            StringUtils.toSpanned(getString(R.string.ready_for_anything_checkbox))
        ready_for_anything_checkbox_text.setOnClickListener { root -> onReadyTextClick(root) }
    }

    companion object {
        private const val ONECLICK_REGISTRATION_CHOICE_ITEM_KEY = "ONECLICK_REGISTRATION_CHOICE_ITEM_KEY"
    }
}
