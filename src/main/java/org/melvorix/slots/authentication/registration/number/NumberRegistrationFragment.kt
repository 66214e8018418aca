/*
 * Shows the phone-number registration form and forwards its input to NumberRegistrationPresenter,
 * which Moxy obtains through providePresenter after Dagger injection. Country and currency pickers
 * open as RegistrationChoiceItemDialog instances that all reply under one fragment-result key.
 * subscribeToChoiceResult sends each reply back to the presenter by its choice type. The presenter
 * in turn calls the view methods here to show field errors, the chosen country and currency, and
 * the loading state. Outside loading, the apply button follows the ready-for-anything checkbox.
 */
package org.melvorix.slots.authentication.registration.number

import org.melvorix.slots.authentication.registration.base.BaseRegistrationPresenter
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import org.melvorix.slots.authentication.registration.base.BaseRegistrationFragment
import org.melvorix.onexdatabase.entity.Currency
import org.melvorix.slots.di.profile.ProfileComponentHelper
import org.melvorix.slots.geo.models.toCountry
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_registration_number.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.ui.ids.ViewIds
import org.melvorix.slots.authentication.dialogs.choice.RegistrationChoiceItemDialog
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType
import org.melvorix.slots.geo.models.CountryInfo
import org.melvorix.slots.util.StringUtils
import org.melvorix.slots.util.extensions.setButtonEnabled
import com.melvorix.utils.debounceClick
import org.melvorix.ui_common.utils.setTypedFragmentResultListener
import com.melvorix.utils.show

class NumberRegistrationFragment : BaseRegistrationFragment() {
    private fun subscribeToChoiceResult() {
        // Both pickers share BUNDLE_KEY, so this one listener handles both and tells them apart by
        // result.type. Any type other than PHONE or CURRENCY is ignored.
        setTypedFragmentResultListener(BUNDLE_KEY) { result: RegistrationChoice ->
            when (result.type) {
                RegistrationChoiceType.PHONE -> {
                    presenter.selectCountry(result.id)
                }
                RegistrationChoiceType.CURRENCY -> {
                    presenter.selectCurrency(result.id)
                }
                else -> Unit
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // Registers the choice listener as part of view setup, after the base class's own setup.
        subscribeToChoiceResult()
    }

    override fun showEmptyPhoneError() {
        // Empty and too-short numbers get different messages on the same phone field layout;
        // clearPhoneErrorMessage resets it.
        phone_field_layout
            .setError(resources.getString(R.string.required_field_error))
    }

    override fun showWrongPhoneLengthError() {
        phone_field_layout.setError(
            resources.getString(
                R.string.not_meet_the_requirements_error
            )
        )
    }

    override fun clearPhoneErrorMessage() {
        phone_field_layout.setError("")
    }

    override fun showCurrencyError() {
        // The currency error is set on the wrapper around the currency field, not on the field
        // itself.
        currency_wrapper.error =
            getString(R.string.required_field_error)
    }

    fun setPromo(promo: String) {
        promocode.setText(promo)
    }

    override fun showApplyButton(enable: Boolean) {
        // The presenter calls this with false while a request runs and with true when it ends.
        // That overrides the checkbox-based state set in onViewCreated and onResume.
        fab.setButtonEnabled(enable)
    }

    override fun showConfirmAllError() {
        // The consent error sits on the checkbox itself and uses the GDPR license text.
        ready_for_anything_checkbox.error =
            getString(R.string.registration_gdpr_license_error)
    }

    /**
     * Filled by injectNumberRegistration in providePresenter. The Lazy wrapper defers building the
     * presenter until get() is called.
     */
    @Inject
    lateinit var presenterLazy: dagger.Lazy<NumberRegistrationPresenter>

    /**
     * Set by Moxy from providePresenter; getPresenter hands it to the base fragment typed as
     * BaseRegistrationPresenter.
     */
    @InjectPresenter
    lateinit var presenter: NumberRegistrationPresenter

    override fun getPresenter(): BaseRegistrationPresenter {
        return presenter
    }

    /**
     * The dialog title comes from the given type, and the pick returns through the BUNDLE_KEY
     * listener.
     */
    override fun onCountriesAndPhoneCodesLoaded(countries: List<RegistrationChoice>, type: RegistrationChoiceType) {
        RegistrationChoiceItemDialog(
            countries,
            type.titleRes,
            BUNDLE_KEY
        ).show(childFragmentManager)
    }

    override fun makeRegistration(
        captchaId: String,
        captchaValue: String,
    ) {
        // Reads the form from the views at submit time. The phone code and body come from the
        // phone field layout, and notify_by_email, get_bonus and ready_for_anything_checkbox map
        // to isSendNotify, isAutoBonusType and isReadyForAnythingCheckbox.
        presenter.makeRegistration(
            phoneCode =
                phone_field_layout.phoneCode,
            phoneNumber =
                phone_field_layout.phoneBody,
            promoCode =
                promocode.text.toString(),
            isSendNotify =
                notify_by_email.isChecked,
            isAutoBonusType =
                get_bonus.isChecked,
            isReadyForAnythingCheckbox =
                ready_for_anything_checkbox.isChecked,
        )
    }

    override fun onCurrenciesLoaded(currencies: List<RegistrationChoice>) {
        // Uses the same dialog and key as the country picker, with the CURRENCY title, so the pick
        // lands in the CURRENCY branch of the listener.
        RegistrationChoiceItemDialog(
            currencies,
            RegistrationChoiceType.CURRENCY.titleRes,
            BUNDLE_KEY
        ).show(childFragmentManager)
    }

    override fun onResume() {
        super.onResume()
        // Resyncs the apply button with the checkbox each time the fragment resumes.
        fab.setButtonEnabled(
            ready_for_anything_checkbox.isChecked
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping the currency field only asks the presenter for currencies; the dialog is shown
        // by onCurrenciesLoaded, not here.
        currency.setOnClickListener {
            presenter.chooseCurrency()
        }
        // Only the head part of the phone field, found by ViewIds.phone_head_layout, opens the
        // country and phone-code picker.
        phone_field_layout.findViewById<ConstraintLayout>(ViewIds.phone_head_layout)
            .setOnClickListener {
                presenter.chooseCountryAndPhoneCode(RegistrationChoiceType.PHONE)
            }
        fab.debounceClick {
            makeRegistration()
        }
        fab.setButtonEnabled(
            ready_for_anything_checkbox.isChecked
        )

        ready_for_anything_checkbox_text.run {
            text = StringUtils.toSpanned(getString(R.string.ready_for_anything_checkbox))
            // Tapping the label asks the presenter to open the rules document, passing the app's
            // private files directory. The label is a separate view from the checkbox.
            setOnClickListener {
                val filesDir = requireContext().filesDir
                presenter.openDocumentRules(filesDir)
            }
        }

        ready_for_anything_checkbox.setOnClickListener {
            // A CompoundButton toggles before its click listener runs, so isChecked is already the
            // new state. Ticking enables the apply button and unticking disables it.
            val isChecked = ready_for_anything_checkbox.isChecked
            fab.setButtonEnabled(isChecked)
        }
    }

    override fun insertCountryCode(countryInfo: CountryInfo) {
        with(phone_field_layout) {
            // Enables the phone field and switches it to the given country's code.
            isEnabled = true
            setCountryInfo(countryInfo.toCountry())
        }
    }

    @ProvidePresenter
    fun providePresenter(): NumberRegistrationPresenter {
        // Injection must run first: presenterLazy is lateinit, and reading it before
        // injectNumberRegistration fills it throws.
        ProfileComponentHelper.getComponent()
            .injectNumberRegistration(this)
        return presenterLazy.get()
    }

    override fun onCurrencySelected(currency: Currency) {
        // The `this.` prefix is needed because the parameter named currency hides the synthetic
        // currency view.
        this.currency.setText(currency.name)
    }

    override fun layoutResId(): Int = R.layout.view_registration_number

    companion object {
        /**
         * One key for every choice dialog opened here; the listener and both dialog calls must use
         * this same value.
         */
        private const val BUNDLE_KEY = "NUMBER_REGISTRATION_CHOICE_ITEM_KEY"
    }
}
