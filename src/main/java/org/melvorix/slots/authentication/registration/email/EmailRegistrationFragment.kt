/*
 * Runs the email registration form: it reads the typed values and checkboxes from the views, hands
 * them to EmailRegistrationPresenter, and shows the field errors, pickers and button state that
 * the presenter asks for. A country or currency tap asks the presenter for choices. The presenter
 * answers through onCountriesAndPhoneCodesLoaded or onCurrenciesLoaded, which open a
 * RegistrationChoiceItemDialog. The dialog's pick comes back through a fragment result listener
 * and is routed to selectCountry or selectCurrency. The apply button's enabled state follows the
 * consent checkbox in onViewCreated, onResume and on each checkbox tap, and the presenter also
 * sets it while a request runs.
 */
package org.melvorix.slots.authentication.registration.email

import org.melvorix.slots.authentication.registration.base.BaseRegistrationPresenter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import dagger.Lazy
import org.melvorix.slots.di.profile.ProfileComponentHelper
import com.google.android.material.button.MaterialButton
import org.melvorix.slots.authentication.registration.base.BaseRegistrationFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.onexdatabase.entity.Currency
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.authentication.dialogs.choice.RegistrationChoiceItemDialog
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType
import org.melvorix.slots.feature.ui.view.AppTextInputLayout
import org.melvorix.slots.geo.models.CountryInfo
import org.melvorix.slots.util.StringUtils
import org.melvorix.slots.util.extensions.setButtonEnabled
import com.melvorix.utils.debounceClick
import org.melvorix.ui_common.utils.setTypedFragmentResultListener
import com.melvorix.utils.show
import java.net.UnknownHostException as NoConnectionException

class EmailRegistrationFragment : BaseRegistrationFragment() {
    /**
     * Moxy fills this through providePresenter, so every call on it relies on that method having
     * run first.
     */
    @InjectPresenter
    lateinit var presenter: EmailRegistrationPresenter

    /**
     * Filled by injectEmailRegistration inside providePresenter; get() then yields the presenter
     * instance that Moxy keeps.
     */
    @Inject
    lateinit var presenterLazy: Lazy<EmailRegistrationPresenter>

    override fun getLayoutId(): Int = R.layout.view_registration_email
    override fun initViews() {
        // Calls super first so the base setup is done before the choice listener is registered.
        super.initViews()
        setupChoiceListener()
    }

    private fun setupChoiceListener() {
        // Both pickers share one result key, so the result's type decides whether the id is a
        // country or a currency; any other type is ignored.
        setTypedFragmentResultListener(EMAIL_REGISTRATION_CHOICE_ITEM_KEY) { result: RegistrationChoice ->
            when (result.type) {
                RegistrationChoiceType.COUNTRY -> presenter.selectCountry(result.id)
                RegistrationChoiceType.CURRENCY -> presenter.selectCurrency(result.id)
                else -> Unit
            }
        }
    }

    /**
     * The View parameter is unused; it is there so the method can be passed as a click-listener
     * reference.
     */
    private fun onCurrencyClick(view: View) = presenter.chooseCurrency()

    /**
     * Passes COUNTRY because the same loader also serves phone codes, and the type comes back to
     * pick the dialog title.
     */
    private fun onCountryClick(view: View) = presenter.chooseCountryAndPhoneCode(RegistrationChoiceType.COUNTRY)

    private fun onReadyTextClick(view: View) {
        // The app's private files directory is handed to the presenter for opening the rules
        // document.
        presenter.openDocumentRules(requireContext().filesDir)
    }

    private fun onReadyCheckboxClick(view: View) {
        // By the time a checkbox click listener runs, the checkbox has already toggled, so
        // isChecked is the new state, e.g. checking it enables the button.
        val fab: MaterialButton = requireView().findViewById(R.id.fab)
        val cb: AppCompatCheckBox = requireView().findViewById(R.id.ready_for_anything_checkbox)
        fab.setButtonEnabled(cb.isChecked)
    }

    /**
     * Collects every field and passes it positionally to the presenter; the captcha arguments are
     * not forwarded.
     */
    override fun makeRegistration(captchaId: String, captchaValue: String) {
        val email = requireView().findViewById<AppTextInputLayout>(R.id.email).editText?.text.toString()
        val password = requireView().findViewById<AppCompatEditText>(R.id.password).text.toString()
        val repeatPassword =
            requireView().findViewById<AppCompatEditText>(R.id.repeat_password).text.toString()
        val notifyByEmail =
            requireView().findViewById<AppCompatCheckBox>(R.id.notify_by_email).isChecked
        val promoCode = requireView().findViewById<AppCompatEditText>(R.id.promocode).text.toString()
        val getBonus = requireView().findViewById<AppCompatCheckBox>(R.id.get_bonus).isChecked
        val readyForAnythingCheckbox =
            requireView().findViewById<AppCompatCheckBox>(R.id.ready_for_anything_checkbox).isChecked
        // isPhone is always false on this screen; the presenter puts it in the emailBetsCheckbox
        // slot of the parameter list.
        presenter.makeRegistration(
            email, password, repeatPassword, promoCode, notifyByEmail,
            isPhone = false, getBonus, readyForAnythingCheckbox
        )
    }

    /**
     * Gives the base fragment this screen's presenter, so shared base logic talks to the email
     * variant.
     */
    override fun getPresenter(): BaseRegistrationPresenter = presenter

    override fun onCountrySelected(country: CountryInfo) {
        // The country field is a text input layout, so the name goes into its inner EditText,
        // which may be absent.
        with(requireView()) { findViewById<AppTextInputLayout>(R.id.country).editText?.setText(country.name) }
    }

    override fun onCurrencySelected(currency: Currency) =
        with(requireView()) { findViewById<AppCompatEditText>(R.id.currency).setText(currency.name) }

    /**
     * Public entry point for filling the promo code field from outside the form.
     */
    fun setPromoCode(promo: String) = with(requireView()) {
        findViewById<AppCompatEditText>(R.id.promocode).setText(promo)
    }

    override fun showConfirmPasswordsError() {
        // Shares the repeat-password wrapper with the empty and incorrect repeat-password errors,
        // so whichever is shown last wins.
        val repeatPasswordWrapper = requireView().findViewById<AppTextInputLayout>(R.id.repeat_password_wrapper)
        repeatPasswordWrapper.error = getString(R.string.pass_not_confirm)
    }

    override fun showApplyButton(isEnabled: Boolean) {
        val fab: MaterialButton = requireView().findViewById(R.id.fab)
        fab.setButtonEnabled(isEnabled)
    }

    override fun showCurrencyError() {
        val currencyWrapper = requireView().findViewById<AppTextInputLayout>(R.id.currency_wrapper)
        currencyWrapper.error = getString(R.string.required_field_error)
    }

    override fun showEmptyRepeatPasswordError() {
        val repeatPasswordWrapper = requireView().findViewById<AppTextInputLayout>(R.id.repeat_password_wrapper)
        repeatPasswordWrapper.error = getString(R.string.required_field_error)
    }

    override fun showEmptyPasswordError() {
        val passwordWrapper = requireView().findViewById<AppTextInputLayout>(R.id.password_wrapper)
        passwordWrapper.error = getString(R.string.required_field_error)
    }

    override fun showConfirmAllError() {
        val checkbox: AppCompatCheckBox = requireView().findViewById(R.id.ready_for_anything_checkbox)
        // The error goes on the checkbox view itself, as there is no wrapper layout around it.
        checkbox.error = getString(R.string.registration_gdpr_license_error)
    }

    override fun showCountryError() {
        // Country and email errors are set on the layouts with ids country and email directly, not
        // on separate wrapper ids.
        val countryWrapper = requireView().findViewById<AppTextInputLayout>(R.id.country)
        countryWrapper.error = getString(R.string.required_field_error)
    }

    override fun showRepeatPasswordError() {
        val passwordWrapper = requireView().findViewById<AppTextInputLayout>(R.id.repeat_password_wrapper)
        passwordWrapper.error = getString(R.string.passwords_is_incorrect)
    }

    override fun showEmailEmptyError() {
        val emailWrapper = requireView().findViewById<AppTextInputLayout>(R.id.email)
        emailWrapper.error = getString(R.string.required_field_error)
    }

    override fun showEmailWrongError() {
        val emailWrapper = requireView().findViewById<AppTextInputLayout>(R.id.email)
        emailWrapper.error = getString(R.string.enter_correct_email)
    }

    override fun onCurrenciesLoaded(currencies: List<RegistrationChoice>) {
        // The dialog posts its pick under the shared key, which the listener in
        // setupChoiceListener receives.
        RegistrationChoiceItemDialog(
            currencies,
            RegistrationChoiceType.CURRENCY.titleRes,
            EMAIL_REGISTRATION_CHOICE_ITEM_KEY
        ).show(childFragmentManager)
    }

    override fun showError(throwable: Throwable) {
        // With no connection, the error is not shown; instead the country field is overwritten
        // with an empty name from a CountryInfo with id 0.
        if (throwable is NoConnectionException) {
            onCountrySelected(CountryInfo(0, "", ""))
        } else {
            super.showError(throwable)
        }
    }

    override fun onCountriesAndPhoneCodesLoaded(countries: List<RegistrationChoice>, type: RegistrationChoiceType) {
        // The type passed in sets the dialog title, so one method serves both the country and
        // phone-code lists.
        RegistrationChoiceItemDialog(
            countries,
            type.titleRes,
            EMAIL_REGISTRATION_CHOICE_ITEM_KEY
        ).show(childFragmentManager)
    }

    override fun clearConfirmPasswordsError() {
        // Clears both password wrappers at once, including errors set by the password-requirement
        // and repeat-password checks.
        requireView().findViewById<AppTextInputLayout>(R.id.password_wrapper).error = null
        requireView().findViewById<AppTextInputLayout>(R.id.repeat_password_wrapper).error = null
    }

    override fun showPasswordError() {
        val passwordWrapper = requireView().findViewById<AppTextInputLayout>(R.id.password_wrapper)
        // The presenter calls this on a server error, in addition to showing the server message.
        passwordWrapper.error = getString(R.string.not_meet_the_requirements_error)
    }

    override fun onResume() {
        super.onResume()
        // Saved view state, including the checkbox, is restored after onViewCreated, so the button
        // is re-synced here to match the restored check.
        requireView().findViewById<MaterialButton>(R.id.fab).setButtonEnabled(
            requireView()
                .findViewById<AppCompatCheckBox>(R.id.ready_for_anything_checkbox)
                .isChecked
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the country field's inner EditText gets the listener, so taps on the layout's other
        // parts do not open the picker.
        requireView().findViewById<AppCompatEditText>(R.id.currency).setOnClickListener(::onCurrencyClick)
        requireView().findViewById<AppTextInputLayout>(R.id.country).editText?.setOnClickListener(::onCountryClick)

        // The apply button starts registration through the no-argument makeRegistration.
        requireView().findViewById<MaterialButton>(R.id.fab).debounceClick { makeRegistration() }
        requireView().findViewById<MaterialButton>(R.id.fab).setButtonEnabled(
            requireView()
                .findViewById<AppCompatCheckBox>(R.id.ready_for_anything_checkbox)
                .isChecked
        )
        // The consent text is converted to Spanned, so markup in the string resource is rendered
        // rather than shown raw.
        requireView().findViewById<TextView>(R.id.ready_for_anything_checkbox_text).text =
            StringUtils.toSpanned(getString(R.string.ready_for_anything_checkbox))
        requireView().findViewById<TextView>(R.id.ready_for_anything_checkbox_text).setOnClickListener(::onReadyTextClick)
        requireView().findViewById<AppCompatCheckBox>(R.id.ready_for_anything_checkbox).setOnClickListener(::onReadyCheckboxClick)
    }

    @ProvidePresenter
    fun providePresenter(): EmailRegistrationPresenter {
        // Must inject before get(), otherwise presenterLazy is still uninitialized and reading it
        // throws.
        ProfileComponentHelper.getComponent().injectEmailRegistration(this)
        return presenterLazy.get()
    }

    companion object {
        /**
         * The same key must be used when showing the dialogs and when listening, or picks never
         * reach the presenter.
         */
        private const val EMAIL_REGISTRATION_CHOICE_ITEM_KEY = "EMAIL_REGISTRATION_CHOICE_ITEM_KEY"
    }
}
