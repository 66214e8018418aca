/*
 * Collects the quick-registration form, sends its values to the presenter and shows what the
 * presenter reports back. Currency and country choices make a round trip: a click asks the
 * presenter to load a list, the loaded list opens a choice dialog, and the picked item returns
 * through a fragment-result listener to the presenter's select methods, which then call
 * onCurrencySelected or insertCountryCode. The registration button's enabled state follows the
 * checkbox, but showApplyButton can also change it while a request runs. When makeRegistration is
 * called, it reads every field at once and passes them to the presenter, which reports invalid
 * fields through the show...Error methods.
 */
package org.melvorix.slots.authentication.registration.quick

import org.melvorix.slots.authentication.registration.base.BaseRegistrationPresenter
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import org.melvorix.onexdatabase.entity.Currency
import dagger.Lazy
import org.melvorix.slots.di.profile.ProfileComponentHelper
import app.inputfilters.LetterInputFilter as NameInputFilter
import org.melvorix.slots.geo.models.toCountry
import kotlinx.android.synthetic.main.view_registration_quick.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject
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
import com.melvorix.utils.show
import org.melvorix.slots.authentication.registration.base.BaseRegistrationFragment

class SyroVanFragment : BaseRegistrationFragment() {

    companion object {
        /**
         * One request key is shared by both choice dialogs and the single listener in initViews,
         * which tells currency and country results apart only by result.type.
         */
        private const val QUICK_REGISTRATION_CHOICE_ITEM_KEY = "QUICK_REGISTRATION_CHOICE_ITEM_KEY"
    }

    @Inject
    lateinit var presenterLazy: Lazy<SyroVanPresenter>

    @InjectPresenter
    lateinit var presenter: SyroVanPresenter

    @ProvidePresenter
    fun providePresenter(): SyroVanPresenter {
        // Injection must run before presenterLazy.get(), because the field stays uninitialised
        // until injectSyroVan fills it.
        ProfileComponentHelper.getComponent().injectSyroVan(this)
        return presenterLazy.get()
    }

    override fun getLayoutId() = R.layout.view_registration_quick

    override fun getPresenter(): BaseRegistrationPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currency.setOnClickListener { presenter.chooseCurrency() }
        date.editText?.setOnClickListener { showDatePicker() }
        phone_field_layout.findViewById<ConstraintLayout>(R.id.phone_head_layout)
            .setOnClickListener { presenter.chooseCountryAndPhoneCode(RegistrationChoiceType.PHONE) }
        fab.debounceClick { makeRegistration() }
        // Sets the starting state from the checkbox, so a restored checked box does not leave the
        // button disabled.
        enableRegistrationButton(ready_for_anything_checkbox.isChecked)
        ready_for_anything_checkbox_text.text = StringUtils.toSpanned(
            getString(R.string.ready_for_anything_checkbox)
        )
        ready_for_anything_checkbox_text.setOnClickListener {
            // Only the app's files directory is passed; opening the rules document is left to the
            // presenter.
            val path = requireContext().filesDir
            presenter.openDocumentRules(path)
        }
        ready_for_anything_checkbox.setOnClickListener {
            enableRegistrationButton(ready_for_anything_checkbox.isChecked)
        }
        // Assigning the array replaces any filters already on the edit text, so each name field
        // ends up with just this one filter.
        first_name.editText?.filters = arrayOf(NameInputFilter())
        last_name.editText?.filters = arrayOf(NameInputFilter())
    }

    override fun onResume() {
        super.onResume()
        // Re-syncs the button with the checkbox on return, overriding whatever showApplyButton
        // last set.
        enableRegistrationButton(ready_for_anything_checkbox.isChecked)
    }

    private fun showDatePicker() {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val dateString = date.editText?.text
        val dateListener =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                val calendar = GregorianCalendar(year, monthOfYear, dayOfMonth)
                date.editText?.setText(dateFormat.format(calendar.time))
            }
        // Without an entered date the picker opens 18 years and one day back
        val calendar = Calendar.getInstance()
        with(calendar) {
            add(Calendar.YEAR, -18)
            add(Calendar.DATE, -1)
        }
        // Non-empty text is parsed with the same yyyy-MM-dd pattern the listener writes, so a
        // previously picked date reopens on that same day.
        dateString?.let {
            if (it.isNotEmpty()) {
                val date = dateFormat.parse(dateString.toString())
                calendar.time = date ?: Date()
            }
        }
        val dpd = DatePickerDialog(
            currency.context,
            R.style.StandardDatePicker,
            dateListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Bounds from the base class are applied before show so the dialog opens with them in
        // place.
        setBirthDateLimits(dpd)
        dpd.show()
    }

    override fun initViews() {
        super.initViews()
        // Registered in initViews so one listener serves both dialogs; result types other than
        // PHONE and CURRENCY are ignored.
        setTypedFragmentResultListener(QUICK_REGISTRATION_CHOICE_ITEM_KEY) { result: RegistrationChoice ->
            when (result.type) {
                RegistrationChoiceType.PHONE -> presenter.selectCountry(result.id)
                RegistrationChoiceType.CURRENCY -> presenter.selectCurrency(result.id)
                else -> Unit
            }
        }
    }

    override fun onCurrenciesLoaded(currencies: List<RegistrationChoice>) {
        RegistrationChoiceItemDialog(
            currencies,
            RegistrationChoiceType.CURRENCY.titleRes,
            requestKey = QUICK_REGISTRATION_CHOICE_ITEM_KEY
        )
            .show(childFragmentManager)
    }

    override fun onCurrencySelected(currency: Currency) {
        // The qualified this.currency names the view, because the parameter shadows it; only the
        // currency's name is shown.
        this.currency.setText(currency.name)
    }

    override fun onCountriesAndPhoneCodesLoaded(
        countries: List<RegistrationChoice>,
        type: RegistrationChoiceType
    ) {
        // The dialog title comes from the type the presenter passes, and the choice returns under
        // the shared key.
        RegistrationChoiceItemDialog(
            countries,
            type.titleRes,
            requestKey = QUICK_REGISTRATION_CHOICE_ITEM_KEY
        )
            .show(childFragmentManager)
    }

    /**
     * CountryInfo is converted with toCountry before the phone layout takes it.
     */
    override fun insertCountryCode(countryInfo: CountryInfo) = phone_field_layout.setCountryInfo(countryInfo.toCountry())

    override fun showFirstNameError() = first_name.setError(getString(R.string.required_field_error))

    override fun showSecondNameError() = last_name.setError(getString(R.string.required_field_error))

    override fun showDateError() = date.setError(getString(R.string.required_field_error))

    override fun showEmptyPhoneError() = phone_field_layout.setError(resources.getString(R.string.required_field_error))

    /**
     * An empty string clears the phone field's error text.
     */
    override fun clearPhoneErrorMessage() = phone_field_layout.setError("")

    override fun showCurrencyError() = currency_wrapper.setError(getString(R.string.required_field_error))

    override fun showWrongPhoneLengthError() = phone_field_layout.setError(
        resources.getString(R.string.not_meet_the_requirements_error)
    )

    override fun showConfirmAllError() =
        ready_for_anything_checkbox.setError(getString(R.string.registration_gdpr_license_error))

    /**
     * Called by the checkbox listener, onViewCreated, onResume and showApplyButton, so whichever
     * runs last decides the button state.
     */
    fun enableRegistrationButton(isEnabled: Boolean) = fab.setButtonEnabled(isEnabled)

    /**
     * The presenter calls this with false while registration runs and true when it ends.
     */
    override fun showApplyButton(show: Boolean) = enableRegistrationButton(show)

    /**
     * Field values are read when registration starts, so the latest edits are included.
     */
    override fun makeRegistration(captchaId: String, captchaValue: String) {
        presenter.makeRegistration(
            firstName = first_name.editText?.text.toString(),
            lastName = last_name.editText?.text.toString(),
            date = date.editText?.text.toString(),
            phoneCode = phone_field_layout.phoneCode,
            phoneNumber = phone_field_layout.phoneBody,
            promoCode = promocode.text.toString(),
            email = notify_by_email.isChecked,
            bonus = get_bonus.isChecked,
            readyForAnything = ready_for_anything_checkbox.isChecked
        )
    }

    /**
     * The promo code is only read on the next makeRegistration call, so setting it does not submit
     * anything.
     */
    fun setPromoCode(promo: String) {
        promocode.setText(promo)
    }

}
