/*
 * Runs the social-network registration form. It wires its fields (currency, country, social
 * network, birth date, promo code and checkboxes) to a Moxy presenter and shows what the presenter
 * sends back through the overridden view callbacks. Tapping submit reads the form into
 * presenter.checkFields. When showSocialLogin is called, the lazily built SocialFragment is
 * launched, and its result comes back through finishSocialRegistration into
 * presenter.makeRegistration. Country and currency picks return as fragment results under one
 * request key. Whether submit is enabled depends on both the presenter's lock and the consent
 * checkbox.
 */
package org.melvorix.slots.feature.authentication.registration.presentation.social

import org.melvorix.slots.util.extensions.setButtonEnabled
import app.promo.view.DaggerProfileFragmentInjector
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.core.view.isVisible
import social.auth.SocialData
import social.auth.SocialFragment
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType as ChoiceType
import com.melvorix.social.SocialNetwork
import currency.model.Currency
import app.di.component.ProfileFragmentInjector
import game_config.RegistrationChoiceSlots
import app.geo2.Country
import kotlinx.android.synthetic.main.view_registration_social.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.feature.authentication.registrationChoice.presentation.RegistrationChoiceItemDialog
import org.melvorix.slots.feature.base.presentation.presenter.BaseRegistrationPresenter
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.AppUtils
import org.melvorix.slots.util.TextFormatter
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.addFragmentWithDefaultTag
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setTypedFragmentResultListener
import regfield.getTitleResId
import app.registration3.BaseRegistrationFragment
import social.SocialNetworks
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject

class SocialRegistrationFragment : BaseRegistrationFragment() {

    /**
     * Filled by the Dagger injection in onPreCreate. createPresenter reads it, so injection has to
     * be done before Moxy asks for the presenter.
     */
    @Inject
    lateinit var socialRegistrationPresenterFactory: ProfileFragmentInjector.SocialRegistrationSubcomponent

    @InjectPresenter
    override lateinit var presenter: SocialRegistrationPresenter

    /**
     * Set only by setSubmitEnabled. It stays stored so that a checkbox click cannot turn back on a
     * button the presenter has locked.
     */
    private var submitLocked = false

    @ProvidePresenter
    fun createPresenter() = socialRegistrationPresenterFactory.createPresenter(findRouter())

    /**
     * Gives the same presenter instance, typed as the base registration presenter.
     */
    val basePresenter: BaseRegistrationPresenter
        get() = presenter

    override val layoutResId = R.layout.view_registration_social

    override fun onPreCreate() = DaggerProfileFragmentInjector.builder()
     .appDependencies(ApplicationLoader.instance.appComponent)
     .build()
     .injectSocialRegistration(this)

    /**
     * The choice-result listener is registered here, so picks from the country and currency
     * dialogs reach the presenter.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        setupChoiceListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        currency.setOnClickListener { presenter.loadCurrencies() }
        country.setOnClickListener { presenter.loadCountries(ChoiceType.COUNTRY) }
        social.setOnClickListener { presenter.showSocialFieldsList() }
        date.editText?.setOnClickListener { showDatePicker() }

        // Submit is enabled only when it is not locked and the checkbox is checked. For example,
        // if the box is checked while setSubmitEnabled(false) is in force, the button stays
        // disabled.
        val updateButtonAlpha = {
            fab.setButtonEnabled(!submitLocked && ready_for_anything_checkbox.isChecked)
        }

        ready_for_anything_checkbox.setOnClickListener { updateButtonAlpha() }
        // Called once right away, so the button starts out matching the checkbox's initial state.
        updateButtonAlpha()

        fab.setThrottledClick {
            AndroidUtils.hideKeyboardDelayed(requireContext(), requireActivity().currentFocus, 0)
            makeRegistration()
        }

        ready_for_anything_checkbox_text.text =
            TextFormatter.fromHtml2(getString(R.string.ready_for_anything_checkbox))
        ready_for_anything_checkbox_text.setOnClickListener {
            presenter.downloadDocumentRules(requireContext().filesDir)
        }
        ready_for_anything_checkbox.setOnClickListener { updateButtonAlpha() }
    }

    /**
     * Built on first access and then reused. It is attached to this fragment with every network id
     * from SocialNetworks, and it reports its result to finishSocialRegistration.
     */
    private val socialDialog by lazy {
        SocialFragment().apply {
            attachTo(
                fragment = this@SocialRegistrationFragment,
                socialObjects = SocialNetworks.getIds().map(SocialNetworks::getSocialNetwork),
                callback = ::finishSocialRegistration,
                telegramAppId = 150
            )
        }
    }

    /**
     * Reads the form as it stands when the social result arrives, not as it was when submit was
     * tapped. The consent checkbox value is passed as smartLogin.
     */
    private fun finishSocialRegistration(socialData: SocialData) {
        val promoCode = promocode.text.toString()
        val birthDate = date.editText?.text.toString()
        val notifyByEmail = notify_by_email.isChecked
        val getBoni = get_bonus.isChecked
        val readyForBets = ready_for_anything_checkbox.isChecked

        presenter.makeRegistration(
            socialData = socialData,
            promoCode = promoCode,
            date = birthDate,
            subscribeOnNews = notifyByEmail,
            promotions = getBoni,
            smartLogin = readyForBets
        )
    }

    /**
     * Country and currency dialogs share one request key, so result.type decides which presenter
     * load runs. Any other type is ignored.
     */
    private fun setupChoiceListener() {
        setTypedFragmentResultListener(REQUEST_SOCIAL_REGISTRATION_CHOICE_ITEM_KEY) { result: RegistrationChoiceSlots ->
            when (result.type) {
                ChoiceType.COUNTRY -> presenter.loadCountryById(result.id)
                ChoiceType.CURRENCY -> presenter.loadCurrency(result.id)
                else -> Unit
            }
        }
    }

    /**
     * Shows the locale hint first, then opens the social dialog for the chosen network.
     */
    override fun showSocialLogin(social: SocialNetwork) {
        presenter.showLocaleHint()
        socialDialog.launch(social)
    }

    /**
     * Opens the choice dialog as a child fragment, titled for the given type. The user's pick
     * comes back through setupChoiceListener.
     */
    override fun showCountriesByType(countries: List<RegistrationChoiceSlots>, type: ChoiceType) {
        val type = RegistrationChoiceItemDialog(countries, type.getTitleResId(), REQUEST_SOCIAL_REGISTRATION_CHOICE_ITEM_KEY)
        type.addFragmentWithDefaultTag(childFragmentManager)
    }

    override fun showCurrencies(currencies: List<RegistrationChoiceSlots>) {
        RegistrationChoiceItemDialog(currencies, ChoiceType.CURRENCY.getTitleResId(), REQUEST_SOCIAL_REGISTRATION_CHOICE_ITEM_KEY).addFragmentWithDefaultTag(childFragmentManager)
    }

    /**
     * Stores the chosen network id in the presenter and shows that network's title in the social
     * field.
     */
    override fun onSocialSelected(value: Int) {
        presenter.setSelectedId(value)
        val textResource = SocialNetworks.getTitleRes(value)
        social.setText(resources.getString(textResource))
    }

    /**
     * The picker opens at today minus the presenter's adult age, minus one more day. With an age
     * of 18 that is 18 years and one day ago. If the field already holds a yyyy-MM-dd date, the
     * picker opens on that date instead.
     */
    private fun showDatePicker() {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val editText = date.editText
        val birthDate: CharSequence? = editText?.text
        val adultAge = presenter.getCommonConfigValue()
        val listener =
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                val gregorianCalendar = GregorianCalendar(year, month, dayOfMonth)
                date.editText?.setText(sdf.format(gregorianCalendar.time))
            }
        // The offset is computed before the existing text is parsed, so any existing date
        // overrides it.
        val c = Calendar.getInstance()
        c.add(Calendar.YEAR, -adultAge)
        c.add(Calendar.DATE, -1)
        if (!birthDate.isNullOrEmpty()) {
            val dateIso = sdf.parse(birthDate.toString())
            // If parse returns null, the picker falls back to the current moment.
            c.time = dateIso ?: Date()

        }
        val datePickerDialog =
            DatePickerDialog(
                currency.context,
                R.style.StandardDatePicker,
                listener,
                c[Calendar.YEAR],
                c[Calendar.MONTH],
                c[Calendar.DAY_OF_MONTH]
            )
        // Limits are applied before show, so the bounds are in place when the dialog first
        // appears.
        applyDatePickerLimits(datePickerDialog)
        datePickerDialog.show()
    }

    override fun showPasswordHint() {
        // Puts the license error on the consent checkbox.
        ready_for_anything_checkbox.error = getString(R.string.registration_gdpr_license_error)
    }

    override  fun showAlert(promo: String) {
        // Fills the promo code field with the given value.
        promocode.setText(promo)
    }

    override fun showLoginScreen() {
        // Marks the birth date field as required.
        date.error = getString(R.string.required_field_error)
    }

    override  fun showPromo() {
        // Marks the social network field as required.
        social_layout.error = getString(R.string.required_field_error)
    }

    override  fun showRegistrationType(currency: Currency) {
        this.currency.setText(currency.name)
    }

    override  fun showCountry(country: Country) {
        this.country.setText(country.name)
    }

    /**
     * The base progress handling runs first, and this screen's own progress bar follows the same
     * flag.
     */
    override fun setProgressVisible(visible: Boolean){
        super.setProgressVisible(visible)

       progress_bar.isVisible = visible
    }

    /**
     * The captcha arguments are not read here. The current form values go to
     * presenter.checkFields.
     */
    override  fun makeRegistration(captchaId: String, captchaValue: String) {
        val promoCode = promocode.text.toString()
        val birthDate = date.editText?.text.toString()
        val notifyByEmail = notify_by_email.isChecked
        val getBoni = get_bonus.isChecked
        val readyForBets = ready_for_anything_checkbox.isChecked

        presenter.checkFields(
            promoCode = promoCode,
            subscribeOnNews = notifyByEmail,
            promotions = getBoni,
            smartLogin = readyForBets,
            date = birthDate
        )
    }

    /**
     * The lock is recorded before the button is updated, so later checkbox clicks respect it. The
     * button is enabled only when enable is true and the checkbox is checked.
     */
    override fun setSubmitEnabled(enable: Boolean){
        submitLocked = !enable
        fab.setButtonEnabled(enable && ready_for_anything_checkbox.isChecked)
    }

    override  fun setLanguage(lang: String) {
        WebView(requireActivity()).destroy()
        AppUtils.setLanguage(requireActivity(), lang)
    }

    companion object {
        /**
         * The same key is used to open both choice dialogs and to listen for their results.
         */
        private const val REQUEST_SOCIAL_REGISTRATION_CHOICE_ITEM_KEY = "SOCIAL_REGISTRATION_CHOICE_ITEM_KEY"
    }
}
