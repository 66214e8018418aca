/*
 * Shows a restore-password form whose visible inputs come from a list of field results passed in
 * the arguments, and forwards what the user enters to AdditionalInformationPresenter. Each field
 * result unhides one input and sets its hint; the country, phone-code, region and city inputs ask
 * the presenter for choice lists, which return through the view callbacks and open a choice
 * dialog. Every dialog reports under the same result key, so listenForChoices dispatches picks by
 * choice type and keeps dependent fields in step: a new country clears region and city, a new
 * region clears city. The action button hands all current texts to presenter.checkForm, and the
 * presenter answers through the error and loaded callbacks.
 */
package org.melvorix.slots.authentication.security.restore.password.additional

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import backpress.OnBackPressedHandler
import fragmentargs.SerializableArgument
import fragmentargs.StringArgument
import injection.Lazy
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_additional_information.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.ui.ids.ViewIds
import org.melvorix.slots.authentication.dialogs.choice.RegistrationChoiceItemDialog
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType
import org.melvorix.slots.authentication.security.restore.password.activation.restore.models.FilledAccountsResult.FieldResult
import org.melvorix.slots.authentication.security.restore.password.models.RestoreType
import org.melvorix.slots.common.dialogs.CustomAlertDialog as ConfirmDialog
import org.melvorix.slots.common.dialogs.MessageDialog
import org.melvorix.slots.geo.models.CountryInfo
import org.melvorix.slots.geo.models.toCountry
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.ToastUtils
import org.melvorix.ui_common.utils.setDebouncedClickListener
import org.melvorix.ui_common.utils.setResultListener
import restoredi.AdditionalInformationModule
import restoredi.AdditionalInformationParams
import org.melvorix.slots.di.restore.DaggerRestoreComponent as DaggerAdditionalInformationComponent
import restorefields.FieldType
import restoreview.AdditionalInformationView
import org.melvorix.slots.authentication.security.BaseSecurityFragment

class AdditionalInformationFragment : BaseSecurityFragment(), AdditionalInformationView,
    OnBackPressedHandler {

    @Inject
    lateinit var presenterLazy: Lazy<AdditionalInformationPresenter>

    @InjectPresenter
    lateinit var presenter: AdditionalInformationPresenter

    /**
     * Token, guid and type are read by createPresenter, so they must be set through newInstance
     * before the presenter is created.
     */
    private var token: String by StringArgument("TOKEN")
    private var guid: String by StringArgument("GUID")
    private var type: RestoreType by SerializableArgument("TYPE")

    companion object {
        fun newInstance(
            token: String,
            guid: String,
            type: RestoreType,
            fieldsList: List<FieldResult>
        ) = AdditionalInformationFragment().apply {
            this.token = token
            this.guid = guid
            this.type = type
            // Reuses any arguments bundle already present so the fields list is added next to the
            // other arguments instead of replacing them; the list is copied into an ArrayList
            // because putParcelableArrayList requires one.
            arguments = (arguments ?: Bundle()).apply {
                putParcelableArrayList(
                    "FIELDS_LIST",
                    ArrayList<FieldResult>(
                        fieldsList
                    )
                )
            }
        }
    }

    override fun initViews() {
        super.initViews()

        listenForChoices()

        // With no stored list this falls back to an empty list, which leaves every optional input
        // hidden.
        val fieldsList = arguments?.getParcelableArrayList<FieldResult>("FIELDS_LIST") ?: listOf()

        showFields(fieldsList)

        // The button is enabled unconditionally; checking the input is left to
        // presenter.checkForm, which receives the same fieldsList so it knows which inputs were
        // shown.
        actionButton().isEnabled = true
        actionButton().setDebouncedClickListener {
            AndroidUtils.hideKeyboardDelayed(requireContext(), requireActivity().currentFocus, 0)
            presenter.checkForm(
                fieldsList,
                account_id.editText?.text.toString(),
                last_name.editText?.text.toString(),
                first_name.editText?.text.toString(),
                date.editText?.text.toString(),
                if (phone.phoneCode.isNotEmpty()) phone.phoneCode else "",
                if (phone.phoneBody.isNotEmpty()) phone.phoneBody else "",
                email.editText?.text.toString()
            )
        }
    }

    private fun listenForChoices() {
        // All choice dialogs in this class use this key, so every pick arrives here and is routed
        // by its type; other types are ignored.
        setResultListener("CHOICE_ITEM_KEY") { registrationChoice: RegistrationChoice ->
            when (registrationChoice.type) {
                // Phone-code and country picks take the same path and only pass the chosen id to
                // the presenter.
                RegistrationChoiceType.PHONE -> presenter.loadCountry(registrationChoice.id)
                RegistrationChoiceType.COUNTRY -> {
                    presenter.loadCountry(registrationChoice.id)
                }
                RegistrationChoiceType.REGION -> {
                    // The id arrives as text and is converted with toInt; a region change resets
                    // the city id to 0 and empties the city text so the shown city matches the
                    // presenter's state.
                    presenter.setRegionId(registrationChoice.id.toInt())
                    region.setText(registrationChoice.text)
                    if (city.visibility == View.VISIBLE) {
                        presenter.setCityId(0)
                        city.apply {
                            setText("")
                            isEnabled = true
                        }
                        city_container.alpha = 1f
                    }
                }
                RegistrationChoiceType.CITY -> {
                    presenter.setCityId(registrationChoice.id.toInt())
                    city.setText(registrationChoice.text)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Fields are unhidden in list order; keys without a branch here are skipped, and a duplicate
     * key just sets the same input's hint again.
     */
    private fun showFields(fieldsList: List<FieldResult>) {
        for (result in fieldsList) {
            when (result.key) {
                FieldType.USER_ID -> {
                    account_id.apply {
                        visibility = View.VISIBLE
                        setHint(result.label)
                    }
                }
                FieldType.LAST_NAME -> {
                    last_name.apply {
                        visibility = View.VISIBLE
                        setHint(result.label)
                    }
                }
                FieldType.FIRST_NAME -> {
                    first_name.apply {
                        visibility = View.VISIBLE
                        setHint(result.label)
                    }
                }
                FieldType.DATE -> {
                    date.apply {
                        visibility = View.VISIBLE
                        setHint(result.label)
                    }
                    presenter.openCountrySelection()
                }
                FieldType.PHONE -> {
                    phone.apply {
                        visibility = View.VISIBLE
                        // The phone hint goes on the inner body edit text looked up by id, not on
                        // the container.
                        findViewById<AppCompatEditText>(ViewIds.phone_body).setHint(result.label)
                        setActionByClickCountry {
                            presenter.loadCountries(RegistrationChoiceType.PHONE)
                        }
                    }
                }
                FieldType.EMAIL -> {
                    email.apply {
                        visibility = View.VISIBLE
                        setHint(result.label)
                    }
                }
                FieldType.COUNTRY -> {
                    country.apply {
                        visibility = View.VISIBLE
                        setHint(result.label)
                        // The country listener sits on the inner editText, while region and city
                        // below attach it to the view itself.
                        editText?.setOnClickListener {
                            presenter.loadCountries(RegistrationChoiceType.COUNTRY)
                        }
                    }
                }
                FieldType.REGION -> {
                    region.apply {
                        visibility = View.VISIBLE
                        setHint(result.label)
                        setOnClickListener {
                            presenter.loadRegions()
                        }
                    }
                }
                FieldType.CITY -> {
                    city.apply {
                        visibility = View.VISIBLE
                        setHint(result.label)
                        setOnClickListener {
                            presenter.loadCities()
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    @ProvidePresenter
    fun createPresenter(): AdditionalInformationPresenter {
        // Building the component and injecting this fragment is what fills presenterLazy, so the
        // get call below works only after this chain runs.
        DaggerAdditionalInformationComponent
            .builder()
            .appModule(ApplicationLoader.instance.appComponent.appModule())
            .restoreModule(
                AdditionalInformationModule(
                    AdditionalInformationParams(
                        token,
                        guid,
                        type
                    )
                )
            )
            .build()
            .injectAdditionalInformation(this)
        return presenterLazy.get()
    }

    override fun errorCheckPhone() {
        showProgress(false)
        ToastUtils.show(requireActivity(), R.string.error_phone)
    }

    override fun onCountrySelected(country: CountryInfo) {
        // Ignored when the country input is hidden for this form.
        if (this.country.visibility != View.VISIBLE) return
        this.country.editText?.setText(country.name)
        // Region and city are reset to id 0 with empty, enabled inputs, because they belong to the
        // previous country.
        if (region.visibility == View.VISIBLE) {
            presenter.setRegionId(0)
            region.apply {
                setText("")
                isEnabled = true
            }
            region_container.alpha = 1f
        }
        if (city.visibility == View.VISIBLE) {
            presenter.setCityId(0)
            city.apply {
                setText("")
                isEnabled = true
            }
        }
    }

    override fun onRegionsLoaded(regions: List<RegistrationChoice>) {
        // An empty list disables the input instead of opening an empty dialog; the country and
        // region resets enable it again.
        if (regions.isEmpty()) {
            region.isEnabled = false
        } else {
            RegistrationChoiceItemDialog(regions, RegistrationChoiceType.REGION.titleRes, "CHOICE_ITEM_KEY")
                .show(childFragmentManager, RegistrationChoiceItemDialog::class.java.simpleName)
        }
    }

    override fun onCitiesLoaded(cities: List<RegistrationChoice>) {
        if (cities.isEmpty()) {
            city.isEnabled = false
        } else {
            RegistrationChoiceItemDialog(cities, RegistrationChoiceType.CITY.titleRes, "CHOICE_ITEM_KEY")
                .show(childFragmentManager, RegistrationChoiceItemDialog::class.java.simpleName)
        }
    }

    /**
     * The type is passed into the dialog so the pick returns tagged as PHONE or COUNTRY and
     * reaches the matching branch in listenForChoices.
     */
    override fun onCountriesAndPhoneCodesLoaded(countries: List<RegistrationChoice>, type: RegistrationChoiceType) {
        RegistrationChoiceItemDialog(countries, type.titleRes, "CHOICE_ITEM_KEY")
            .show(childFragmentManager, RegistrationChoiceItemDialog::class.java.simpleName)
    }

    /**
     * years is the minimum age offered; the dialog opens on the saved date if the field has one,
     * otherwise on the latest selectable date.
     */
    private fun showDatePicker(years: Int) {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val savedDateString = date.editText?.text

        val datePickerDialogCallback =
            DatePickerDialog.OnDateSetListener { _, year: Int, month: Int, dayOfMonth: Int ->
                val calendar2 = GregorianCalendar(year, month, dayOfMonth)
                date.editText?.setText(
                    sdf.format(
                        calendar2.time
                    )
                )
            }

        // Same offset as maxDate below, so the initial selection is the newest date the picker
        // allows.
        val now = Calendar.getInstance()
        now.add(Calendar.YEAR, -years)
        now.add(Calendar.DAY_OF_MONTH, -1)

        if (!savedDateString.isNullOrEmpty()) {
            // The saved text is parsed with the same pattern it was written with; a null parse
            // result falls back to the current time.
            now.time = sdf.parse(savedDateString.toString()) ?: Date()
        }

        val dpd = DatePickerDialog(
            requireContext(),
            R.style.StandardDatePicker,
            datePickerDialogCallback,
            now.get(Calendar.YEAR),
            now.get(Calendar.MONTH),
            now.get(Calendar.DAY_OF_MONTH)
        )

        // latest selectable date: `years` years and one day ago
        val maxDate = Calendar.getInstance()
        maxDate.add(Calendar.YEAR, -years)
        maxDate.add(Calendar.DAY_OF_MONTH, -1)
        // For years = 18 the newest selectable day is one day before the date exactly 18 years
        // ago.
        dpd.datePicker.maxDate = maxDate.timeInMillis

        dpd.show()
    }

    override fun configureDateField(years: Int) {
        // The picker opens only after the presenter has called this method, since the years value
        // comes from it.
        date.editText?.setOnClickListener {
            showDatePicker(years)
        }
    }

    override fun showRottenTokenError(message: String) {
        // Closing this message leaves the flow through presenter.onBack, the same exit as a
        // confirmed back press.
        MessageDialog.newInstance(
            message = message,
            positiveButtonText = getString(R.string.close),
            statusImage = MessageDialog.StatusImage.ALERT,
            buttonListener = { presenter.onBack() }
        )
            .show(childFragmentManager, MessageDialog.tag)
    }

    override fun errorCheckEmail() {
        ToastUtils.show(requireActivity(), R.string.input_correct_email)
        email
            .error = getString(R.string.check_email_error)
    }

    override fun getTitleRes() = R.string.confirmation

    override fun getActionButtonText(): Int = R.string.next

    /**
     * Only RESTORE_BY_PHONE gets the phone header; every other restore type uses the email image.
     */
    override fun getHeaderImageRes(): Int =
        if (type == RestoreType.RESTORE_BY_PHONE) R.drawable.ic_security_restore else R.drawable.ic_security_restore_by_email

    override fun insertCountryCode(countryInfo: CountryInfo) {
        // Ignored when the phone input is hidden; otherwise it enables the input and applies the
        // country's code.
        if (phone.visibility != View.VISIBLE) return
        phone.apply {
            isEnabled = true
            setCountryInfo(countryInfo.toCountry())
        }
    }

    override fun getContentLayoutId(): Int = R.layout.fragment_additional_information

    /**
     * Back presses always return false after showing the confirm dialog; leaving happens only when
     * the user picks the positive button.
     */
    override fun onBackPressed(): Boolean {
        ConfirmDialog.Builder
            .create(
                getString(R.string.are_you_sure),
                getString(R.string.interrupt_restore_process),
                getString(R.string.yes),
                getString(R.string.cancel)
            ) { _, result ->
                if (result == ConfirmDialog.Result.POSITIVE) {
                    presenter.onBack()
                }
            }
            .show(childFragmentManager, ConfirmDialog.Builder.tag())

        return false
    }
}
