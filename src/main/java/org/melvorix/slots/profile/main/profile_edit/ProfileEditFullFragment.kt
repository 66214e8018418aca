/*
 * Shows the full profile form, fills it from the presenter's profile data and sends the edited
 * values back through presenter.saveProfile. All fields live in inputViews, a list addressed by
 * ProfileEditField.index, so the loaded info list, validation, server errors and visibility rules
 * all go through that index. Country, region and city choices come back from dialogs through one
 * shared result key, and document types through DocumentTypeListener; they are kept in countryId,
 * selectedRegion, selectedCity and selectedDocumentType. initViews must build inputViews before
 * the presenter's load calls return, because every view callback reads that list.
 */
package org.melvorix.slots.profile.main.profile_edit

import android.app.DatePickerDialog
import android.view.ActionMode
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import org.melvorix.slots.base.BaseFragment
import com.google.android.material.textfield.TextInputLayout
import com.melvorix.onexcore.data.errors.IErrorCode as ErrorInfo
import com.melvorix.onexuser.data.models.profile.document.DocumentType
import com.melvorix.onexuser.domain.entity.DocumentNameHolder
import com.melvorix.onexuser.domain.entity.ProfileChangeError
import org.melvorix.slots.di.profile.DaggerProfileComponent
import documents.DocumentTypeChoiceDialog
import org.melvorix.slots.geo.models.responses.GeoResponse as CountriesResponse
import dagger.Lazy
import javax.inject.Inject
import ru.terrakok.cicerone.Router
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import navigation.ExitConfirmable
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.ui.ids.ViewIds
import org.melvorix.slots.authentication.dialogs.choice.RegistrationChoiceItemDialog
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType
import org.melvorix.slots.common.dialogs.CustomAlertDialog
import org.melvorix.slots.feature.ui.view.AppTextInputLayout
import org.melvorix.slots.profile.main.profile_edit.ProfileEditField.*
import org.melvorix.slots.util.DateUtils
import org.melvorix.slots.util.ToastUtils
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setResultListener
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.utils.showDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import contacts.ContactData
import com.melvorix.onexcore.data.errors.ServerError

/**
 * Receives the presenter's ProfileEditView callbacks, and through ExitConfirmable shows a cancel
 * dialog instead of leaving when the user has typed something.
 */
class ProfileEditFullFragment : BaseFragment(),
    ProfileEditView,
    ExitConfirmable {

    override fun getLayoutId(): Int = R.layout.fragment_profile_edit

    override fun getTitleRes(): Int = R.string.fill_profile

    /**
     * Filled by the Dagger component in providePresenter; the presenter itself comes only from
     * presenterLazy.get() after that injection.
     */
    @Inject
    lateinit var presenterLazy: Lazy<ProfileEditPresenter>

    @Inject
    lateinit var router: Router

    /**
     * Assigned from providePresenter, which is the only place where this fragment is injected.
     */
    @InjectPresenter
    lateinit var presenter: ProfileEditPresenter

    /**
     * Zero means no country is known yet; validateInputs fails the country field until this is
     * above zero, and it is sent as citizenship.
     */
    private var countryId = 0
    /**
     * Required before cities can be loaded, because onCityClick does nothing while this is null.
     */
    private var selectedRegion: CountriesResponse.Value? = null
    private var selectedCity: CountriesResponse.Value? = null
    /**
     * Cleared along with the document text when a different country is picked, since document
     * types are loaded per country.
     */
    private var selectedDocumentType: DocumentType? = null
    /**
     * Assigned in initViews; any callback that reads it before then throws, so the load calls are
     * made only at the end of initViews.
     */
    private lateinit var inputViews: List<TextInputLayout>

    /**
     * Used by onInfoLoad to decide which fields are hidden or locked as a group rather than one by
     * one.
     */
    private val passportFieldKeys: List<ProfileEditField> =
        listOf(
            DOCUMENT,
            PASSPORT_DATE,
            PASSPORT_ISSUED_BY,
            PASSPORT_SERIES,
            PASSPORT_NUMBER
        )

    private val passportAndIinFieldKeys: List<ProfileEditField> =
        listOf(
            DOCUMENT,
            PASSPORT_DATE,
            PASSPORT_ISSUED_BY,
            PASSPORT_SERIES,
            PASSPORT_NUMBER,
            IIN
        )

    /**
     * The component must inject this fragment before presenterLazy.get() is called, otherwise the
     * lazy property is still uninitialized.
     */
    @ProvidePresenter
    fun providePresenter(): ProfileEditPresenter {
        DaggerProfileComponent
            .builder()
                .setAppModule(ApplicationLoader.instance.appComponent.appModule())
            .build()
            .injectProfileEditFull(this)
        return presenterLazy.get()
    }

    /**
     * Views are cached per id, so the cache has to be emptied whenever the view hierarchy goes
     * away.
     */
    fun clearViewCache() = viewCache.clear()

    /**
     * Sets up the choice listener, trimming, the indexed field list, the date fields and the click
     * handlers, and only then starts the loads that call back into the view.
     */
    override fun initViews() {
        super.initViews()
        // Registered before any choice dialog can be opened, so no country, region or city result
        // is missed.
        setupChoiceListener()

        (findViewCached(ViewIds.last_name) as AppTextInputLayout).trimOnFocusLoss()
        (findViewCached(ViewIds.first_name) as AppTextInputLayout).trimOnFocusLoss()
        (findViewCached(ViewIds.middle_name) as AppTextInputLayout).trimOnFocusLoss()

        // The order of this list must match ProfileEditField.index, because every lookup here and
        // each entry of the info list in onInfoLoad is addressed by that index. Adding or
        // reordering a view without updating the enum puts values and errors on the wrong field.
        inputViews = listOf(
            findViewCached(ViewIds.last_name) as AppTextInputLayout,
            findViewCached(ViewIds.first_name) as AppTextInputLayout,
            findViewCached(ViewIds.middle_name) as AppTextInputLayout,
            findViewCached(ViewIds.birth_date) as AppTextInputLayout,
            findViewCached(ViewIds.place_birth) as AppTextInputLayout,
            findViewCached(ViewIds.country) as AppTextInputLayout,
            findViewCached(ViewIds.region) as AppTextInputLayout,
            findViewCached(ViewIds.city) as AppTextInputLayout,
            findViewCached(ViewIds.address_of_registration) as AppTextInputLayout,
            findViewCached(ViewIds.document) as AppTextInputLayout,
            findViewCached(ViewIds.passport_series) as AppTextInputLayout,
            findViewCached(ViewIds.passport_number) as AppTextInputLayout,
            findViewCached(ViewIds.issued_date) as AppTextInputLayout,
            findViewCached(ViewIds.issued_by) as AppTextInputLayout,
            findViewCached(ViewIds.iin) as AppTextInputLayout,
            findViewCached(ViewIds.inn) as AppTextInputLayout,
            findViewCached(ViewIds.bank_account) as AppTextInputLayout
        )

        (findViewCached(ViewIds.birth_date) as AppTextInputLayout).editText?.run {
            // Returning false from onCreateActionMode stops the cut, copy and paste bar from
            // appearing, so the date can only be set through the picker.
            customSelectionActionModeCallback = object : ActionMode.Callback {
                override fun onActionItemClicked( mode: ActionMode, item: MenuItem): Boolean {
                    return false
                }

                override fun onCreateActionMode( mode: ActionMode, menu: Menu): Boolean {
                    return false
                }

                override fun onDestroyActionMode( mode: ActionMode) {}

                override fun onPrepareActionMode(
                     mode: ActionMode,
                     menu: Menu
                ): Boolean {
                    return false
                }
            }
            setOnLongClickListener { false }

            // setOnLongClickListener re-enables long clicks, so this has to come after it
            setLongClickable(false)
        }
        (findViewCached(ViewIds.issued_date) as AppTextInputLayout).editText?.run {
            // Same locking as the birth date, so the issue date is also set only through the
            // picker.
            customSelectionActionModeCallback = object : ActionMode.Callback {
                override fun onActionItemClicked( mode: ActionMode, item: MenuItem): Boolean {
                    return false
                }

                override fun onCreateActionMode( mode: ActionMode, menu: Menu): Boolean {
                    return false
                }

                override fun onDestroyActionMode( mode: ActionMode) {}

                override fun onPrepareActionMode(
                     mode: ActionMode,
                     menu: Menu
                ): Boolean {
                    return false
                }
            }
            setOnLongClickListener { false }
            setLongClickable(false)
        }

        // Each pair maps a field to its handler, and the handler is attached to the EditText
        // inside the layout at that field's index.
        listOf(
            BIRTH_DATE to ::onBirthDateClick,
            PASSPORT_DATE to ::onPassportDateClick,
            REGION to ::onRegionClick,
            CITY to ::onCityClick,
            COUNTRY to ::onCountryClick,
            DOCUMENT to ::onDocumentClick
        ).forEach { (field, action) ->
            inputViews[field.index].editText?.setOnClickListener { action(it) }
        }

        // Both requests answer through callbacks such as onInfoLoad and setSelectedCountry, which
        // rely on inputViews built above.
        presenter.loadProfileInfo()
        presenter.loadCurrentCountry()
    }

    /**
     * Birth dates are capped at eighteen years before today, as set in showDatePicker.
     */
    private fun onBirthDateClick(v: View) {
        showDatePicker(inputViews[BIRTH_DATE.index], true)
    }

    private fun onPassportDateClick(v: View) {
        showDatePicker(inputViews[PASSPORT_DATE.index], false)
    }

    /**
     * Regions are requested for the current countryId, which is zero until a country is known.
     */
    private fun onRegionClick(v: View) {
        presenter.loadRegions(getCountryId())
    }

    /**
     * Without a chosen region the tap is ignored, so cities are never requested for an unknown
     * region.
     */
    private fun onCityClick(v: View) {
        selectedRegion?.let { presenter.loadCities(it.id) }
    }

    private fun onCountryClick(v: View) {
        presenter.loadCountries(RegistrationChoiceType.COUNTRY)
    }

    /**
     * Document types depend on the country, so the current countryId is passed along.
     */
    private fun onDocumentClick(v: View) {
        presenter.loadDocumentTypes(getCountryId())
    }

    override fun onCreateOptionsMenu( menu: Menu,  inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_profile_edit, menu)
    }

    /**
     * The OK item submits, and the call still falls through to the base class for its own result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.ok) {
            submitProfile()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Hides the keyboard, validates every field and only then gathers the values; names, series,
     * number, address, bank account and INN are trimmed, while dates, birth place and issuer are
     * sent as typed.
     */
    private fun submitProfile() {
        AndroidUtils.hideKeyboardDelayed(requireContext(), findViewCached(ViewIds.main_layout) as LinearLayout, 0)

        // On failure the fields already carry their own error text from validateInputs, and a
        // toast is shown as well.
        if (!validateInputs()) {
            showError(ServerError.Error)
            return
        }

        val firstName = inputViews[FIRST_NAME.index].editText?.text.toString().trim()
        val lastName = inputViews[LAST_NAME.index].editText?.text.toString().trim()
        val middleName = inputViews[MIDDLE_NAME.index].editText?.text.toString().trim()
        val birthDate = inputViews[BIRTH_DATE.index].editText?.text.toString()
        val birthPlace = inputViews[BIRTH_PLACE.index].editText?.text.toString()
        // Zero is sent for region, city and document type when nothing was chosen; region and city
        // are optional in validateInputs.
        val region = selectedRegion?.id ?: 0
        val city = selectedCity?.id ?: 0
        val docType = selectedDocumentType?.id ?: 0
        val seria = inputViews[PASSPORT_SERIES.index].editText?.text.toString().trim()
        val number = inputViews[PASSPORT_NUMBER.index].editText?.text.toString().trim()
        val issuedDate = inputViews[PASSPORT_DATE.index].editText?.text.toString()
        val issuedBy = inputViews[PASSPORT_ISSUED_BY.index].editText?.text.toString()
        val address = inputViews[ADDRESS_OF_REGISTRATION.index].editText?.text.toString().trim()
        val inn = getInnText()
        val bankAccountNumber = inputViews[BANK_ACCOUNT.index].editText?.text.toString().trim()

        // registrationIndex and itn are always sent empty because this form has no fields for
        // them.
        presenter.saveProfile(
            firstName = firstName,
            lastName = lastName,
            middleName = middleName,
            birthDate = birthDate,
            birthPlace = birthPlace,
            region = region,
            citizenship = getCountryId(),
            city = city,
            docType = docType,
            seria = seria,
            number = number,
            issuedDate = issuedDate,
            issuedBy = issuedBy,
            registrationIndex = "",
            registrationAddress = address,
            inn = inn,
            itn = "",
            bankAccountNumber = bankAccountNumber,
            oldVersion = false
        )
    }


    /**
     * After a successful save the toast is shown first, then the presenter leaves the screen.
     */
    override fun onSuccessChange() {
        ToastUtils.show(
            requireContext(),
            R.string.change_profile_success_message
        )
        presenter.exit()
    }

    /**
     * The picker opens on the date already in the field, or on today for the issue date, or for
     * the birth date on today minus 18 years and one day. For example, opened on the 10th of a
     * month in year Y, the birth picker starts on the 9th of that month in year Y minus 18.
     */
    private fun showDatePicker(field: TextInputLayout, isBirthDate: Boolean) {

        // This pattern has to match the one onDatePicked writes, so that an earlier choice is read
        // back as the starting date.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val dateText = field.editText?.text

        val dateSet =
            DatePickerDialog.OnDateSetListener { view: DatePicker, year,
                                                 month, dayOfMonth ->
                onDatePicked(
                    field,
                    view,
                    year,
                    month,
                    dayOfMonth
                )
            }
        val cal: Calendar = Calendar.getInstance()

        if (isBirthDate) {
            cal.add(Calendar.YEAR, -18)
            cal.add(Calendar.DAY_OF_MONTH, -1)
        }

        // Only non-empty text replaces the default date computed above.
        dateText?.let {
            if (it.isNotEmpty()) {
                cal.time = dateFormat.parse(it.toString()) ?: Date()
            }
        }

        // The dialog uses the context of an existing field view and the app's date picker style.
        val datePickerDialog = DatePickerDialog(
            (findViewCached(ViewIds.first_name) as AppTextInputLayout).context,
            R.style.StandardDatePicker,
            dateSet,
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        )

        // The birth date limit is computed the same way as the default above, so a user must be at
        // least 18 years and one day old by the picker's rules.
        if (isBirthDate) {
            datePickerDialog.datePicker.maxDate =
                Calendar.getInstance().apply {
                    add(Calendar.YEAR, -18)
                    add(Calendar.DAY_OF_MONTH, -1)
                }.timeInMillis
        } else {
            datePickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
        }

        // The lower bound keeps today's month, day and time but sets the year to MIN_YEAR.
        datePickerDialog.datePicker.minDate =
            Calendar.getInstance()
                .apply { set(Calendar.YEAR, MIN_YEAR) }
                .timeInMillis

        datePickerDialog.show()
    }

    /**
     * The month from DatePicker is zero-based, which is what GregorianCalendar takes, so it is
     * passed unchanged.
     */
    private fun onDatePicked(
        field: TextInputLayout,
        view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int
    ) {
        // The calendar time is in milliseconds and is divided by 1000 before it goes to
        // DateUtils.formatDate, which is given seconds here, with the same yyyy-MM-dd pattern that
        // showDatePicker parses.
        field.editText?.setText(
            DateUtils.formatDate(
                "yyyy-MM-dd",
                GregorianCalendar(year, monthOfYear, dayOfMonth).time.time.div(1000),
                Locale.US
            )
        )
    }

    /**
     * Replaces any earlier focus listener on the EditText with one that trims on focus loss.
     */
    private fun TextInputLayout.trimOnFocusLoss() {
        this.editText?.let {
            it.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus -> it.trimText(v, hasFocus) }
        }
    }

    /**
     * The text is trimmed only when focus is lost, so gaining focus leaves the cursor in place.
     */
    private fun EditText.trimText(v: View?, hasFocus: Boolean) {
        if (hasFocus) return
        this.setText(this.text.toString().trim())
    }

    /**
     * All four fields are also always valid in validateInputs, so hiding them never blocks saving.
     */
    private fun hideOptionalFields() {
        listOf(MIDDLE_NAME, BIRTH_PLACE, REGION, CITY).forEach {
            inputViews[it.index].setVisibleOrGone(false)
        }
    }

    /**
     * Checks every field without stopping at the first failure, so each invalid field gets its
     * error text in one pass; errors are set here but never cleared.
     */
    private fun validateInputs(): Boolean {
        var validation = true
        for (index in inputViews.indices) {
            val isValid =
                when (index) {
                    // The country field is judged by countryId and not by its text.
                    COUNTRY.index -> {
                        getCountryId() > 0
                    }

                    // Both a chosen type and non-empty text are needed; a country change clears
                    // both.
                    DOCUMENT.index -> {
                        selectedDocumentType != null &&
                                (findViewCached(ViewIds.document) as AppTextInputLayout).editText?.text.toString().isNotEmpty()
                    }

                    IIN.index -> {
                        true
                    }

                    // Optional fields pass regardless of content or visibility.
                    MIDDLE_NAME.index, BIRTH_PLACE.index,
                    PASSPORT_SERIES.index, REGION.index,
                    CITY.index, INN.index -> true

                    // The bank account is required only while it is shown, which onInfoLoad ties
                    // to the country.
                    BANK_ACCOUNT.index -> {
                        if (inputViews[index].visibility == View.VISIBLE) {
                            inputViews[index].editText?.text.toString().isNotEmpty()
                        } else {
                            true
                        }
                    }

                    else -> inputViews[index].editText?.text.toString().isNotEmpty()
                }
            if (!isValid) {
                inputViews[index].error = getString(R.string.error_check_input)
            }
            validation = validation && isValid
        }
        return validation
    }

    /**
     * Keeps only views that were found, so a failed lookup is tried again next time.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Returns null when the fragment has no view or the id is missing; callers cast the result
     * right away, so they need the view to exist.
     */
    fun findViewCached(id: Int): View? {
        val cachedView = viewCache[id]
        if (cachedView == null) {
            val foundView = view?.findViewById<View>(id)
            if (foundView != null) {
                viewCache[id] = foundView
                return foundView
            }
        }
        return cachedView
    }

    /**
     * Cached views belong to the old hierarchy, and keeping them would hand a recreated view stale
     * instances.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onCitiesLoaded(cities: List<RegistrationChoice>) {
        // An empty list shows no dialog, unlike onCountriesAndPhoneCodesLoaded, which opens even for an empty list.
        if (cities.isEmpty()) return
        // All choice dialogs use CHOICE_ITEM_KEY, and setupChoiceListener tells them apart by the
        // result's type.
        val citiesDialog = RegistrationChoiceItemDialog(cities, RegistrationChoiceType.CITY.titleRes,
            CHOICE_ITEM_KEY
        )
        citiesDialog.showDialog(childFragmentManager)
    }

    /**
     * Opens even for an empty list; the type decides the dialog title and the branch
     * setupChoiceListener takes.
     */
    override fun onCountriesAndPhoneCodesLoaded( countries: List<RegistrationChoice>, type: RegistrationChoiceType) {
        val countriesDialog =
            RegistrationChoiceItemDialog(countries, type.titleRes, CHOICE_ITEM_KEY)
        countriesDialog.showDialog(childFragmentManager)
    }

    override fun setSelectedCity(city: CountriesResponse.Value) {
        selectedCity = city
    }

    override fun setSelectedRegion(region: CountriesResponse.Value) {
        selectedRegion = region
    }

    override fun onRegionsLoaded(regions: List<RegistrationChoice>) {
        // Like cities, an empty region list opens no dialog.
        if (regions.isEmpty()) return
        val regionsDialog = RegistrationChoiceItemDialog(regions, RegistrationChoiceType.REGION.titleRes,
            CHOICE_ITEM_KEY
        )
        regionsDialog.showDialog(childFragmentManager)
    }

    /**
     * Only stores the id; the country field's text is set from the choice listener, not here.
     */
    override fun setSelectedCountry(id: Int) {
        countryId = id
    }

    private fun getCountryId(): Int {
        return countryId
    }

    /**
     * Only the registration-age error has its own message; every other code shows the check-input
     * toast.
     */
    fun showError(code: ErrorInfo) {
        when (code) {
            ServerError.IncorrectRegistrationAge -> {
                ToastUtils.show(
                    requireContext(),
                    R.string.reg_years_old_not_valid
                )
            }

            else -> {
                ToastUtils.show(
                    requireContext(),
                    R.string.error_check_input
                )
            }
        }
    }

    /**
     * All fields are disabled while loading, so the user cannot edit values that a response is
     * about to overwrite.
     */
    override fun showProgress(isLoading: Boolean) {
        (findViewCached(ViewIds.progress_bar) as ProgressBar).visibility =
            if (isLoading) View.VISIBLE else View.GONE
        inputViews.forEach { it.isEnabled = !isLoading }
    }

    /**
     * The listener keeps the list and this fragment so it can store the picked type and show its
     * title.
     */
    override fun onDocumentTypesLoaded(documentTypes  : List<DocumentType>) {
        DocumentTypeChoiceDialog.show(
            childFragmentManager,
            documentTypes,
            DocumentTypeListener(documentTypes, this)
        )
    }

    /**
     * info is addressed by ProfileEditField.index and needs at least as many entries as
     * inputViews. Filled non-passport fields are hidden; passport fields stay visible with filled
     * ones locked and empty ones editable. For example, a filled last name is hidden, while a
     * filled series is shown disabled beside an empty, editable number.
     */
    override fun onInfoLoad(info: List<String>) {
        // passport fields are hidden only when all of them are already filled in
        val shouldHideFields = passportFieldKeys
            .map { info[it.index] }
            .isEmpty() || passportFieldKeys
            .map { info[it.index] }
            .all { it.isNotEmpty() }

        inputViews.forEachIndexed { index, inputView ->
            inputView.editText?.setText(info[index])

            if (passportFieldKeys.contains(ProfileEditField.byIndex(index))) {
                if (shouldHideFields) {
                    inputView.visibility = View.GONE
                } else {
                    inputView.editText?.isEnabled = info[index].isEmpty()
                }
            } else if (info[index].isNotEmpty()) {
                inputView.visibility = View.GONE
            }
        }
        // Uses countryId as it is at this moment; picking another country later does not run these
        // visibility rules again.
        if (getCountryId() == DEFAULT_CITIZENSHIP_RUSSIA) hideOptionalFields()

        // INN is shown only while it is still empty and only for its one country.
        inputViews[INN.index].setVisibleOrGone(inputViews[INN.index].editText?.text.toString().isEmpty() && getCountryId() == INN_ALLOWED_COUNTRY)
        inputViews[BANK_ACCOUNT.index].setVisibleOrGone(getCountryId() == BANK_ACCOUNT_ALLOWED_COUNTRY)
        // Runs last, after all field visibility is settled, because the header depends on it.
        updatePassportDetailsVisibility()
    }

    override fun setSelectedDocument(documentType: DocumentType) {
        selectedDocumentType = documentType
    }

    /**
     * Required by ProfileEditView; this form does nothing with it.
     */
    override fun onDocumentLoaded(value: Int) {}

    /** The full form has no contact rows; the e-mail and phone stay on the profile screen. */
    override fun setContactData(contactData: ContactData) {}

    /**
     * Required by ProfileEditView; the full form shows no e-mail field.
     */
    override fun setEmail(email: String) {}

    /**
     * The positive button leaves through the presenter, and the negative one only closes the
     * dialog and keeps the form.
     */
    private fun showCancelFillingDialog() {
        val dialog =
            CustomAlertDialog.newInstance(
                getString(R.string.cancel_filling),
                getString(R.string.cancel_filling_message),
                getString(R.string.end),
                getString(R.string.stay),
                resultListener = { alertDialog, result ->
                    if (result == CustomAlertDialog.Result.POSITIVE) {
                        presenter.exit()
                    } else {
                        alertDialog.dismiss()
                    }
                }
            )

        dialog.show(
            childFragmentManager,
            CustomAlertDialog.TAG
        )
    }

    /**
     * Returns whether nothing was entered; when something was, it also opens the cancel dialog and
     * returns false.
     */
    override fun confirmExit(): Boolean {
        return areAllFieldsEmpty().also { isEmpty ->
            if (!isEmpty) showCancelFillingDialog()
        }
    }

    /**
     * Hidden fields are skipped, so values prefilled and hidden by onInfoLoad don't count, and the
     * document field is never counted.
     */
    private fun areAllFieldsEmpty(): Boolean {
        return inputViews
            .filterIndexed { index, layout ->
                (layout.visibility == View.VISIBLE) &&
                        (index != DOCUMENT.index) &&
                        (layout.editText?.text.toString()
                            .isNotEmpty())
            }
            .isEmpty()
    }

    /**
     * Each server error key maps to a field whose layout shows the message; a later error for the
     * same field replaces an earlier one.
     */
    override fun showServerErrors(errorResponseList: List<ProfileChangeError>) {
        for (errorResponse in errorResponseList) {
            val (field, errorList) =
                ProfileEditField.byErrorKey(errorResponse.errorKey) to errorResponse.message
            inputViews[field.index].error = errorList
        }
    }

    /**
     * Read from the INN field even when it is hidden, in which case it holds whatever onInfoLoad
     * set.
     */
    private fun getInnText(): String = (inputViews[INN.index]).editText?.text.toString().trim()


    /**
     * One listener handles every choice dialog because they all share CHOICE_ITEM_KEY; the
     * result's type picks the branch.
     */
    private fun setupChoiceListener() {
        setResultListener(CHOICE_ITEM_KEY) { result: RegistrationChoice ->
            result.run {
                when (type) {
                    RegistrationChoiceType.COUNTRY -> {
                        // Document types, regions and cities are loaded per country, so a different
                        // country drops the chosen document, region and city. Picking the same
                        // country again keeps them.
                        if (countryId != this@run.id.toInt()) {
                            selectedDocumentType = null
                            inputViews[DOCUMENT.index].editText?.setText("")
                            selectedRegion = null
                            selectedCity = null
                            inputViews[REGION.index].editText?.setText("")
                            inputViews[CITY.index].editText?.setText("")
                        }
                        countryId = this@run.id.toInt()
                        inputViews[COUNTRY.index].editText?.setText(this@run.text)
                    }

                    // A new region makes the old city invalid, so the city is cleared and its
                    // field is re-enabled and made fully opaque.
                    RegistrationChoiceType.REGION -> {
                        selectedRegion = CountriesResponse.Value(id.toInt(), this@run.text)
                        selectedCity = null
                        val regionEditText = (findViewCached(ViewIds.region) as AppTextInputLayout).editText
                        regionEditText?.setText(selectedRegion?.name.orEmpty())
                        val cityFieldView = (findViewCached(ViewIds.city) as AppTextInputLayout)
                        cityFieldView.editText?.setText("")
                        cityFieldView.editText?.isEnabled = true
                        cityFieldView.alpha = 1.0f
                    }

                    // Only the city itself changes; the region is kept.
                    RegistrationChoiceType.CITY -> {
                        selectedCity = CountriesResponse.Value(id.toInt(), this@run.text)
                        val cityEditText = (findViewCached(ViewIds.city) as AppTextInputLayout).editText
                        cityEditText?.setText(selectedCity?.name.orEmpty())
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * The passport header is shown when at least one of the listed fields is visible; for example,
     * with every passport field hidden but INN visible, the header stays on.
     */
    private fun updatePassportDetailsVisibility() {
        val shouldShowPassportDetails = inputViews.foldIndexed(false) { index, acc, inputView ->
            acc or (index in listOf(
                PASSPORT_SERIES,
                PASSPORT_NUMBER,
                PASSPORT_DATE,
                PASSPORT_ISSUED_BY,
                DOCUMENT,
                INN,
                IIN
            ).map { it.index }
                    && inputView.visibility == View.VISIBLE)
        }

        val passportDetailsView: TextView = findViewCached(ViewIds.passport_details) as TextView
        passportDetailsView.setVisibleOrGone(shouldShowPassportDetails)
    }

    /**
     * Nested inside the fragment so it can set the private selectedDocumentType and read
     * inputViews directly.
     */
    private class DocumentTypeListener(private val documentTypes: List<DocumentType>, private val fragment: ProfileEditFullFragment) :
         (DocumentType) -> Unit {
        override fun invoke(documentType: DocumentType) {
            documentTypes.map { ProfileEditFullFragment::DocumentTypeItem }
            fragment.selectedDocumentType = documentType
            fragment.inputViews[DOCUMENT.index].editText?.setText(documentType.title)
        }
    }

    /**
     * Exposes a document type's title as the name that DocumentNameHolder asks for.
     */
    inner class DocumentTypeItem(private val documentType: DocumentType) : DocumentNameHolder {
        override val documentName: String
            get() = documentType.title
    }

    /**
     * The three country ids are compared only with countryId in onInfoLoad; MIN_YEAR is the
     * earliest year both pickers allow.
     */
    companion object {
        private const val MIN_YEAR = 1920
        private const val DEFAULT_CITIZENSHIP_RUSSIA = 215
        private const val BANK_ACCOUNT_ALLOWED_COUNTRY = 121
        private const val INN_ALLOWED_COUNTRY = 1
        /**
         * Shared by the country, region and city dialogs and by setupChoiceListener.
         */
        private const val CHOICE_ITEM_KEY = "EDIT_CHOICE_ITEM_KEY"
    }
}
