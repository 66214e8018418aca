/*
 * Shows a restore confirmation form that reveals only the fields listed in its arguments, lets the
 * user pick country, region, city or phone code from choice dialogs, and hands every input to the
 * presenter for checking. The token, guid and type arguments feed the component built in
 * onPreCreate, and providePresenter reads the factory that this injection fills, so injection has
 * to happen first. Picker clicks ask the presenter for lists, which come back through
 * onItemsLoaded, onRegionsLoaded or onCitiesLoaded as a dialog. The user's pick returns under
 * CHOICE_ITEM_KEY to listenForChoices. Choosing a country clears region and city, and choosing a
 * region clears city, so dependent selections never outlive their parent.
 */
package org.melvorix.slots.feature.authentication.security.restore.password.presentation.additional

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.args.delegate.FragmentParcelableArgument
import app.args.delegate.FragmentStringArgument
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType as ChoiceType
import app.ui.contract.BackPressHandler
import app.restore.RestoreComponent2.AdditionalInformationComponent
import app.restore.RestoreComponent as DaggerAdditionalInformationComponent
import app.restore.RestoreTokenData
import app.restore.RestoreTokenHolder
import forms.FormFieldKey
import app.geo2.Country
import app.ui.ids.ViewIds
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.feature.authentication.registrationChoice.presentation.RegistrationChoiceItemDialog
import org.melvorix.slots.feature.authentication.security.restore.password.data.models.FilledAccountsResult
import org.melvorix.slots.feature.authentication.security.restore.password.data.models.RestoreType
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import org.melvorix.slots.feature.dialogs.presentation.MessageDialog
import org.melvorix.slots.feature.ui.view.AppTextInputLayout
import org.melvorix.slots.feature.ui.view.DualPhoneChoiceView
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.SnackbarUtils
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setTypedFragmentResultListener
import org.melvorix.ui_common.utils.addFragmentWithDefaultTag
import regfield.getTitleResId
import game_config.RegistrationChoiceSlots
import security.ui.SecurityBaseFragment
import app.di.restore.BranoDexView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject

class AdditionalInformationFragment : SecurityBaseFragment(), BranoDexView, BackPressHandler {

    /**
     * These three values are read from and written to the fragment arguments under fixed keys.
     * newInstance sets them, and onPreCreate wraps them into RestoreTokenData.
     */
    private var token: String by FragmentStringArgument("TOKEN")
    private var guid: String by FragmentStringArgument("GUID")
    private var type: RestoreType by FragmentParcelableArgument("TYPE")

    /**
     * Only RESTORE_BY_PHONE gets ic_security_restore; every other RestoreType falls to the else
     * branch.
     */
    override val headerImageRes: Int
        get() = if (type == RestoreType.RESTORE_BY_PHONE) {
            R.drawable.ic_security_restore
        } else {
            R.drawable.ic_security_restore_by_email
        }

    override val actionBarTitleRes: Int
        get() = R.string.confirmation

    override val actionButtonTextRes: Int
        get() = R.string.next

    override val contentLayoutRes: Int
        get() = R.layout.fragment_additional_information

    @Inject
    lateinit var additionalInformationPresenterFactory: AdditionalInformationComponent

    @InjectPresenter
    lateinit var presenter: AdditionalInformationPresenter

    @ProvidePresenter
    fun providePresenter(): AdditionalInformationPresenter {
        // Called through the presenters binder's providePresenter, using the factory injected in
        // onPreCreate.
        return additionalInformationPresenterFactory.createPresenter(findRouter())
    }

    override fun onPreCreate() {
        // Builds the component from the application component plus a module holding the token
        // data, then injects this fragment, which sets additionalInformationPresenterFactory.
        DaggerAdditionalInformationComponent.builder()
            .appComponent(ApplicationLoader.instance.appComponent)
            .module(
                RestoreTokenHolder(
                    RestoreTokenData(token, guid, type)
                )
            )
            .build()
            .injectAdditionalInformation(this)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The result listener is registered before any picker can be opened, so every dialog
        // result has a receiver.
        listenForChoices()

        // If the arguments or the list are missing, an empty list is used: no field becomes
        // visible, and checkForm receives an empty fieldsList.
        val fieldsList =
            arguments?.getParcelableArrayList<FilledAccountsResult.FieldResult>(FILEDS_LIST)
                ?: emptyList()

        setupFields(fieldsList)
        // The button is enabled without any input check; validation is left to
        // presenter.checkForm.
        actionButton.isEnabled = true
        // Hides the keyboard at once (delay 0), then reads every input whether or not it is
        // visible and passes them with fieldsList to the presenter.
        actionButton.setThrottledClick(function = {
            AndroidUtils.hideKeyboardDelayed(
                requireContext(),
                requireActivity().currentFocus,
                0
            )
            presenter.checkForm(
                fieldsList = fieldsList,
                userId = requireView().findViewById<AppTextInputLayout>(ViewIds.account_id).editText?.text.toString(),
                lastName = requireView().findViewById<AppTextInputLayout>(ViewIds.last_name).editText?.text.toString(),
                firstName = requireView().findViewById<AppTextInputLayout>(ViewIds.first_name).editText?.text.toString(),
                date = requireView().findViewById<AppTextInputLayout>(ViewIds.date).editText?.text.toString(),
                phoneCode = if (requireView().findViewById<DualPhoneChoiceView>(ViewIds.phone).phoneCode.isNotEmpty()) {
                    requireView().findViewById<DualPhoneChoiceView>(ViewIds.phone).phoneCode
                } else "",
                phoneBody = if (requireView().findViewById<DualPhoneChoiceView>(ViewIds.phone).phoneBody.isNotEmpty()) {
                    requireView().findViewById<DualPhoneChoiceView>(ViewIds.phone).phoneBody
                } else "",
                email = requireView().findViewById<AppTextInputLayout>(ViewIds.email).editText?.text.toString()
            )
        })
    }

    private fun setupFields(fieldList: List<FilledAccountsResult.FieldResult>) {
        // Each key shows one view and sets its label. Keys not in the list leave their views at
        // the layout's visibility, and unknown keys hit the empty else. If a key repeats, its
        // later label and listener replace the earlier ones.
        fieldList.forEach { fieldItem ->
            when (fieldItem.key) {
                FormFieldKey.FIRST_NAME -> with(ViewIds.first_name) {
                    requireView().findViewById<AppTextInputLayout>(this).visibility = View.VISIBLE
                    requireView().findViewById<AppTextInputLayout>(this).hint = fieldItem.label
                }
                FormFieldKey.LAST_NAME -> with(ViewIds.last_name) {
                    requireView().findViewById<AppTextInputLayout>(this).visibility = View.VISIBLE
                    requireView().findViewById<AppTextInputLayout>(this).hint = fieldItem.label
                }
                FormFieldKey.DATE -> with(ViewIds.date) {
                    requireView().findViewById<AppTextInputLayout>(this).visibility = View.VISIBLE
                    requireView().findViewById<AppTextInputLayout>(this).hint = fieldItem.label
                    // The date field gets no click handler here; it is attached only when the
                    // presenter calls setMinAge.
                    presenter.showMainConfig()
                }
                FormFieldKey.USER_ID -> with(ViewIds.account_id) {
                    requireView().findViewById<AppTextInputLayout>(this).visibility = View.VISIBLE
                    requireView().findViewById<AppTextInputLayout>(this).hint = fieldItem.label
                }
                FormFieldKey.COUNTRY -> with(ViewIds.country) {
                    requireView().findViewById<AppTextInputLayout>(this).visibility = View.VISIBLE
                    requireView().findViewById<AppTextInputLayout>(this).hint = fieldItem.label
                    // The country list comes back through onItemsLoaded as a choice dialog.
                    requireView().findViewById<AppTextInputLayout>(this).editText?.setOnClickListener {
                        presenter.loadFieldsByType(ChoiceType.COUNTRY)
                    }
                }
                FormFieldKey.REGION -> with(ViewIds.region) {
                    // Region and city are looked up as AppCompatEditText. Their containers,
                    // region_container and city_container, are separate views used for alpha.
                    requireView().findViewById<AppCompatEditText>(this).visibility = View.VISIBLE
                    requireView().findViewById<AppCompatEditText>(this).hint = fieldItem.label
                    requireView().findViewById<AppCompatEditText>(this).setOnClickListener {
                        presenter.loadRegions()
                    }
                }
                FormFieldKey.PHONE -> with(ViewIds.phone) {
                    requireView().findViewById<DualPhoneChoiceView>(this).visibility = View.VISIBLE
                    requireView().findViewById<DualPhoneChoiceView>(this).body.hint = fieldItem.label
                    // ChoiceType.PHONE tags the resulting choice so listenForChoices routes it to
                    // the PHONE branch, not COUNTRY.
                    requireView().findViewById<DualPhoneChoiceView>(this).setActionByClickCountry {
                        presenter.loadFieldsByType(ChoiceType.PHONE)
                    }
                }
                FormFieldKey.EMAIL -> with(ViewIds.email) {
                    requireView().findViewById<AppTextInputLayout>(this).visibility = View.VISIBLE
                    requireView().findViewById<AppTextInputLayout>(this).hint = fieldItem.label
                }
                FormFieldKey.CITY -> with(ViewIds.city) {
                    requireView().findViewById<AppCompatEditText>(this).visibility = View.VISIBLE
                    requireView().findViewById<AppCompatEditText>(this).hint = fieldItem.label
                    requireView().findViewById<AppCompatEditText>(this).setOnClickListener {
                        presenter.loadCities()
                    }
                }
                else -> {}
            }
        }
    }

    private fun listenForChoices() {
        // All choice dialogs share CHOICE_ITEM_KEY, so the type carried by the picked item decides
        // which branch runs.
        setTypedFragmentResultListener<RegistrationChoiceSlots>(CHOICE_ITEM_KEY) {
            when (it.type) {
                // COUNTRY and PHONE both call loadCountry. The view callbacks onCountryLoaded and
                // selectCountry each return early unless their own field is visible.
                ChoiceType.COUNTRY -> presenter.loadCountry(it.id)
                ChoiceType.REGION -> {
                    // The region's id is stored via setCityId, and a city's id via
                    // setSelectedItemId; both are converted with toInt.
                    presenter.setCityId(it.id.toInt())
                    requireView().findViewById<AppCompatEditText>(ViewIds.region).setText(it.name)
                    // A new region invalidates the chosen city. The city id is reset to 0, the
                    // text is cleared, and the field is re-enabled, since an empty onCitiesLoaded
                    // may have disabled it. Its container alpha also goes back to 1.
                    if (requireView().findViewById<AppCompatEditText>(ViewIds.city).visibility == View.VISIBLE) {
                        presenter.setSelectedItemId(0)
                        requireView().findViewById<AppCompatEditText>(ViewIds.city).setText("")
                        requireView().findViewById<AppCompatEditText>(ViewIds.city).isEnabled = true
                        requireView().findViewById<AppTextInputLayout>(ViewIds.city_container).alpha =
                            1f
                    }
                }
                ChoiceType.CITY -> {
                    presenter.setSelectedItemId(it.id.toInt())
                    requireView().findViewById<AppCompatEditText>(ViewIds.city).setText(it.name)
                }
                ChoiceType.PHONE -> presenter.loadCountry(it.id)
                else -> {}
            }
        }
    }

    override fun onCountryLoaded(country: Country) {
        // Screens without a visible country field ignore this callback entirely.
        if (requireView().findViewById<AppTextInputLayout>(ViewIds.country).visibility != View.VISIBLE) return

        with(requireView().findViewById<AppTextInputLayout>(ViewIds.country)) {
            editText?.setText(country.name)
        }

        // A new country resets both dependants to id 0 and empty text, and re-enables them. This
        // undoes any disabling done by an earlier empty region or city list.
        if (requireView().findViewById<AppCompatEditText>(ViewIds.region).visibility == View.VISIBLE) {
            presenter.setCityId(0)
            requireView().findViewById<AppCompatEditText>(ViewIds.region).setText("")
            requireView().findViewById<AppCompatEditText>(ViewIds.region).isEnabled = true
            requireView().findViewById<AppTextInputLayout>(ViewIds.region_container).alpha = 1f
        }

        if (requireView().findViewById<AppCompatEditText>(ViewIds.city).visibility == View.VISIBLE) {
            presenter.setSelectedItemId(0)
            requireView().findViewById<AppCompatEditText>(ViewIds.city).setText("")
            requireView().findViewById<AppCompatEditText>(ViewIds.city).isEnabled = true
        }
    }

    override fun selectCountry(countryInfo: Country) {
        // Applies only when the phone field is shown. It enables the view and fills in the chosen
        // country's info.
        if (requireView().findViewById<DualPhoneChoiceView>(ViewIds.phone).visibility != View.VISIBLE) return

        with(requireView().findViewById<DualPhoneChoiceView>(ViewIds.phone)) {
            setEnabled(true)
            setCountryInfo(countryInfo)
        }
    }

    /**
     * Until this is called, clicking the date field does nothing. Each call replaces the listener
     * with one using the latest WINDOW_IN_YEAR.
     */
    override fun setMinAge(WINDOW_IN_YEAR: Int) {
        requireView().findViewById<AppTextInputLayout>(ViewIds.date).editText?.setOnClickListener {
            showDatePicker(WINDOW_IN_YEAR)
        }
    }

    private fun showDatePicker(WINDOW_IN_YEAR: Int) {

        // One pattern is used both to write the picked date and to parse it back, so the picker
        // can reopen on the previous choice. Locale.ENGLISH keeps the digits stable.
        val defaultFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

        val date = requireView().findViewById<AppTextInputLayout>(ViewIds.date).editText?.text

        val onDate =
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                val selectedDate: Calendar = GregorianCalendar(year, month, dayOfMonth)
                // The picker's month is zero-based, as GregorianCalendar expects. Day 15 of month
                // 2 in year 2000 is written as "2000-03-15".
                requireView().findViewById<AppTextInputLayout>(ViewIds.date).editText?.setText(
                    defaultFormat.format(
                        selectedDate.time
                    )
                )
            }

        // With an empty field, the picker opens WINDOW_IN_YEAR years and one day before today;
        // with 18, that is 18 years before yesterday.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -WINDOW_IN_YEAR)
        calendar.add(Calendar.DAY_OF_MONTH, -1)

        // Existing field text overrides that default, so the dialog opens on the date already
        // entered.
        if (!date.isNullOrEmpty()) {
            calendar.time = defaultFormat.parse(date.toString()) ?: Date()
        }

        val dialog =
            DatePickerDialog(
                requireContext(),
                R.style.StandardDatePicker,
                onDate,
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DATE],
            )
        // Latest selectable date lies the given number of years before yesterday
        dialog.datePicker.maxDate = Calendar.getInstance().apply {
            add(Calendar.YEAR, -WINDOW_IN_YEAR)
            add(Calendar.DAY_OF_MONTH, -1)
        }.timeInMillis
        dialog.show()
    }

    /**
     * Used for the country and phone-code lists; the dialog title comes from the type.
     */
    override fun onItemsLoaded(countries: List<RegistrationChoiceSlots>, type: ChoiceType) {
        RegistrationChoiceItemDialog(
            countries,
            type.getTitleResId(),
            CHOICE_ITEM_KEY
        ).addFragmentWithDefaultTag(childFragmentManager)
    }

    override fun onCitiesLoaded(cities: List<RegistrationChoiceSlots>) {
        // An empty list shows no dialog and disables the city field. A later country or region
        // pick re-enables it.
        if (cities.isEmpty()) {
            requireView().findViewById<AppCompatEditText>(ViewIds.city).isEnabled = false
            return
        }
        RegistrationChoiceItemDialog(
            cities,
            ChoiceType.CITY.getTitleResId(),
            CHOICE_ITEM_KEY
        ).addFragmentWithDefaultTag(childFragmentManager)
    }

    override fun onRegionsLoaded(regions: List<RegistrationChoiceSlots>) {
        // An empty list shows no dialog and disables the region field. Only a new country, through
        // onCountryLoaded, re-enables it.
        if (regions.isEmpty()) {
            requireView().findViewById<AppCompatEditText>(ViewIds.region).isEnabled = false
            return
        }
        RegistrationChoiceItemDialog(
            regions,
            ChoiceType.REGION.getTitleResId(),
            CHOICE_ITEM_KEY
        ).addFragmentWithDefaultTag(childFragmentManager)
    }

    /**
     * Closing this dialog calls onBackClick, so any message shown here ends with leaving the
     * screen.
     */
    override fun showMessage(message: String) {
        MessageDialog.create(
            message = message,
            positiveButtonTitle = getString(R.string.close),
            statusImage = MessageDialog.StatusImage.ALERT,
            buttonListener = { presenter.onBackClick() }
        ).show(
            childFragmentManager,
            MessageDialog.TAG
        )
    }

    override fun showWrongEmailError() {
        SnackbarUtils.showSnackbarRes(requireActivity(), R.string.input_correct_email)
        // Besides the snackbar, the error text stays on the email field itself.
        requireView().findViewById<AppTextInputLayout>(ViewIds.email)
            .error = getString(R.string.check_email_error)
    }

    override fun showWrongPhoneError() {
        // Unlike the email error, this one also turns the progress indicator off.
        setProgressVisible(false)
        SnackbarUtils.showSnackbarRes(requireActivity(), R.string.error_phone)
    }

    // BranoDexView commands that the restore presenter never sends: nothing to show.
    override fun showCount(count: Int) = Unit
    override fun showChoices(choices: List<RegistrationChoiceSlots>) = Unit
    override fun clearChoices() = Unit
    override fun showLoading() = Unit
    override fun showTopChoices(countries: List<RegistrationChoiceSlots>) = Unit
    override fun showCountry(country: Country) = Unit
    override fun showChoicesByType(regions: List<RegistrationChoiceSlots>, type: ChoiceType?) = Unit

    /**
     * The confirmation dialog is shown on every back press. Only the positive button calls
     * onBackClick, so cancelling keeps the user on the form.
     */
    override fun onBackPressed(): Boolean {
        CustomAlertDialog.newInstance(
            title = getString(R.string.are_you_sure),
            message = getString(R.string.interrupt_restore_process),
            positiveButton = getString(R.string.yes),
            negativeButton = getString(R.string.cancel)
        ) { _, clickedButton ->
            if (clickedButton == CustomAlertDialog.DialogButton.POSITIVE) {
                presenter.onBackClick()
            }
        }.show(
            childFragmentManager,
            CustomAlertDialog.TAG
        )
        return false
    }

    companion object {
        /**
         * Key for the field list in the arguments Bundle; token, guid and type use their own keys
         * through the delegates.
         */
        private const val FILEDS_LIST = "FIELDS_LIST"
        private const val CHOICE_ITEM_KEY = "CHOICE_ITEM_KEY"

        fun newInstance(
            token: String,
            guid: String,
            type: RestoreType,
            fieldsList: List<FilledAccountsResult.FieldResult>
        ): AdditionalInformationFragment {
            return AdditionalInformationFragment().apply {
                this.token = token
                this.guid = guid
                this.type = type

                // Reuses the existing arguments if there are any, so values written by the
                // delegates above are kept next to the list.
                val args = (arguments ?: Bundle()).apply {
                    // The list is copied into an ArrayList because putParcelableArrayList accepts
                    // only that type.
                    putParcelableArrayList(FILEDS_LIST, ArrayList(fieldsList))
                }
                arguments = args
            }
        }
    }
}
