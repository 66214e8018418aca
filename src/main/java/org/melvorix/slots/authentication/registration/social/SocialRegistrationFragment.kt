/*
 * Runs the social-network registration form: it collects the promocode, birth date, consent
 * checkboxes, country and currency, and hands them to the presenter. Country and currency dialogs
 * send the chosen item back through a fragment result listener under one shared key. That listener
 * forwards the id to the presenter, which fills the fields through onCountrySelected and
 * onCurrencySelected. The apply button's enabled state follows the consent checkbox, and pressing
 * it has the presenter check the fields. When openSocialForm is invoked, a lazily built
 * GetBonusView runs the social login. Its callback, finishSocialRegistration, sends the social
 * data and the current form values to makeRegistration6.
 */
package org.melvorix.slots.authentication.registration.social

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.DatePicker
import org.melvorix.slots.di.profile.ProfileComponentHelper
import dagger.Lazy
import com.melvorix.social.Social as SocialType
import org.melvorix.slots.authentication.registration.base.BaseRegistrationFragment
import org.melvorix.slots.authentication.registration.base.BaseRegistrationPresenter
import kotlinx.android.synthetic.main.view_registration_social.*
import m40.Socials
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.authentication.dialogs.choice.RegistrationChoiceItemDialog
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType
import org.melvorix.slots.geo.models.CountryInfo
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.slots.util.StringUtils
import org.melvorix.slots.util.extensions.setFabEnabled
import org.melvorix.slots.util.AppUtils
import com.melvorix.utils.debounceClick
import org.melvorix.ui_common.utils.setTypedFragmentResultListener
import org.melvorix.ui_common.utils.showDialogIfNotSaved
import ou.GetBonusView
import com.melvorix.social.core.SocialData
import oz.CurrencyInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class SocialRegistrationFragment : BaseRegistrationFragment() {

    /**
     * Filled by injectSocialRegistration inside createPresenter, so it must not be read before
     * Moxy asks for the presenter.
     */
    lateinit var presenterLazy: Lazy<SocialRegistrationPresenter>

    /**
     * Assigned by the presenters binder's bind with the instance Moxy returns, not by injection
     * directly.
     */
    @InjectPresenter
    lateinit var presenter: SocialRegistrationPresenter

    override fun getLayoutId() = R.layout.view_registration_social

    fun setPromocode(promo: String) {
        promocode.setText(promo)
    }

    override fun showApplyButton(enabled: Boolean) {
        fab.setFabEnabled(enabled)
    }

    /**
     * The selection is stored in the presenter first, then the field shows the name resource that
     * Socials maps to the id.
     */
    override fun onSocialSelected(id: Int) {
        presenter.selectSocial(id)
        social.setText(resources.getString(Socials.getSocialName(id)))
    }

    override fun onCountrySelected(country: CountryInfo) {
        this.country.setText(country.name)
    }

    override fun onCurrencySelected(currency: CurrencyInfo) {
        this.currency.setText(currency.name)
    }

    override fun showSocialError() {
        social_layout.error = getString(R.string.required_field_error)
    }

    override fun showDateError() {
        date.error = getString(R.string.required_field_error)
    }

    override fun showConfirmAllError() {
        ready_for_anything_checkbox.error = getString(R.string.registration_gdpr_license_error)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        currency.setOnClickListener(::onCurrencyClick)
        country.setOnClickListener(::onCountryClick)
        social.setOnClickListener(::onSocialClick)
        date.editText?.setOnClickListener(::onDateClick)
        ready_for_anything_checkbox.setOnClickListener(::onReadyCheckboxChanged)

        // Matches the button to the checkbox state, which may already be checked when the view is
        // restored.
        fab.setFabEnabled(ready_for_anything_checkbox.isChecked)

        fab.debounceClick {
            // Hides the keyboard of the focused view with zero delay before the form is checked.
            requireActivity().currentFocus?.let { AppUtils.hideKeyboardDelayed(requireContext(), it, 0) }
            startRegistration()
        }

        ready_for_anything_checkbox_text.text = StringUtils.toSpanned(getString(R.string.ready_for_anything_checkbox))
        ready_for_anything_checkbox_text.setOnClickListener(::onDocumentsClick)

        ready_for_anything_checkbox.setOnClickListener(::onReadyCheckboxChanged)
    }

    override fun initViews() {
        super.initViews()

        setupChoiceListener()
    }

    private fun setupChoiceListener() {
        // Both the country and currency dialogs use this key, so one listener serves both and
        // ignores any other choice type.
        setTypedFragmentResultListener(SOCIAL_REGISTRATION_CHOICE_ITEM_KEY) { result: RegistrationChoice ->
            when (result.type) {
                RegistrationChoiceType.COUNTRY -> presenter.chooseCountry(result.id)
                RegistrationChoiceType.CURRENCY -> presenter.chooseCurrency(result.id)
                else -> Unit
            }
        }
    }

    override fun onCountriesAndPhoneCodesLoaded(countries: List<RegistrationChoice>, type: RegistrationChoiceType) {
        RegistrationChoiceItemDialog(countries, type.titleRes, SOCIAL_REGISTRATION_CHOICE_ITEM_KEY).showDialogIfNotSaved(childFragmentManager)
    }

    override fun onCurrenciesLoaded(currencies: List<RegistrationChoice>) {
        RegistrationChoiceItemDialog(currencies, RegistrationChoiceType.CURRENCY.titleRes, SOCIAL_REGISTRATION_CHOICE_ITEM_KEY).showDialogIfNotSaved(childFragmentManager)
    }

    override fun configureLocale(lang: String) {
        WebView(requireActivity()).destroy()
        AndroidUtils.setLocale(requireActivity(), lang)
    }

    /**
     * The form is read as raw text here, and the birth date is passed as typed, in the picker's
     * yyyy-MM-dd form.
     */
    override fun makeRegistration(captchaId: String, captchaValue: String) {
        presenter.checkFields2(
            promocode.text.toString(),
            notify_by_email.isChecked,
            get_bonus.isChecked,
            ready_for_anything_checkbox.isChecked,
            date.editText?.text.toString()
        )
    }

    private fun onCurrencyClick(v: View) {
        presenter.loadCurrencies()
    }

    private fun onCountryClick(v: View) {
        presenter.loadChoiceItems(RegistrationChoiceType.COUNTRY)
    }

    private fun onSocialClick(v: View) {
        presenter.showFormFields()
    }

    private fun onDateClick(v: View) {
        showDatePicker()
    }

    private fun onReadyCheckboxChanged(v: View) {
        fab.setFabEnabled(ready_for_anything_checkbox.isChecked)
    }

    private fun onDocumentsClick(v: View) {
        // The presenter gets the app's private files directory as the place for the documents.
        presenter.openDocuments(requireContext().filesDir)
    }

    override fun getPresenter(): BaseRegistrationPresenter = presenter

    override fun onResume() {
        super.onResume()
        // Re-syncs the button on resume, in case the checkbox changed while the fragment was
        // paused.
        fab.setFabEnabled(ready_for_anything_checkbox.isChecked)
    }

    @ProvidePresenter
    fun createPresenter(): SocialRegistrationPresenter {
        // Injection happens here, the first time Moxy needs the presenter, which is what makes
        // presenterLazy usable.
        ProfileComponentHelper.getComponent().injectSocialRegistration(this)
        return presenterLazy.get()
    }

    private fun showDatePicker() {
        // One pattern both parses the existing field text and formats the picked date, so a chosen
        // date round-trips through the field.
        val datePattern = "yyyy-MM-dd"
        val sdf = SimpleDateFormat(datePattern, Locale.ENGLISH)

        val date = this.date.editText?.text

        val dateSetListener = DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
            updateDateField(sdf, datePicker, year, month, day)
        }

        // without an entered date, start at 18 years and one day ago
        val calendar = Calendar.getInstance()
        // Example: opened on 10 March with an empty field, the picker starts on 9 March eighteen
        // years earlier.
        calendar.add(Calendar.YEAR, -18)
        calendar.add(Calendar.DAY_OF_MONTH, -1)

        if (!date.isNullOrEmpty()) {
            // Text that does not fit yyyy-MM-dd makes parse throw; a null result falls back to the
            // current time.
            val oldDate = sdf.parse(date.toString())
            calendar.time = oldDate ?: Date()
        }

        // Calendar months are 0-based, as DatePickerDialog expects, so no adjustment is needed.
        val dialog = DatePickerDialog(
            currency.context, R.style.StandardDatePicker,
            dateSetListener,
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )

        // Limits are applied before show, so the dialog never appears without them.
        registerDialog(dialog)
        dialog.show()
    }

    /** The registration button: the form is checked before the social login (makeRegistration). */
    private fun startRegistration() = makeRegistration()

    /** The date picker gets the birth date limits, as the sibling registration screens set them. */
    private fun registerDialog(dialog: DatePickerDialog) = setBirthDateLimits(dialog)

    private fun updateDateField(
        sdf: SimpleDateFormat,
        datePicker: DatePicker,
        year: Int,
        month: Int,
        day: Int
    ) {
        // The picker's month is 0-based, so month 2 and day 5 format as "-03-05" at the end of the
        // text.
        val myCalendar = GregorianCalendar(year, month, day)

        date.editText?.setText(sdf.format(myCalendar.time))
    }

    /**
     * Built on the first openSocialForm call and then reused; every id from Socials is turned into
     * a Social, and login results arrive in finishSocialRegistration.
     */
    private val socialDialog by lazy {
        GetBonusView().also {
            val list = Socials.getSocialIds().map { id -> Socials.getSocial(id.toInt()) }
            it.setup(this, list, ::finishSocialRegistration, GET_BONUS_REQUEST_CODE)
        }
    }

    private fun finishSocialRegistration(socialData: SocialData) {
        // The date is read when the login returns, not when it started, so any edit made in
        // between is sent.
        val date = this.date.editText?.text.toString()
        presenter.makeRegistration6(
            socialData,
            promocode.text.toString(),
            date,
            get_bonus.isChecked,
            ready_for_anything_checkbox.isChecked
        )
    }

    override fun openSocialForm(social: SocialType) {
        // The presenter is told before the login dialog starts.
        presenter.onSocialLoginStarted()
        socialDialog.login(social)
    }

    companion object {
        private const val SOCIAL_REGISTRATION_CHOICE_ITEM_KEY = "SOCIAL_REGISTRATION_CHOICE_ITEM_KEY"
        /**
         * Passed to GetBonusView's setup together with the social list.
         */
        private const val GET_BONUS_REQUEST_CODE = 150
    }
}
