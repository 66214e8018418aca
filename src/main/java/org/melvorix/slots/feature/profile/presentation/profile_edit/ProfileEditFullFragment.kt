/*
 * Runs a profile form whose text fields are looked up in inputViews by ProfileEditField index, so
 * that list's order must match those indexes. The presenter fills the form through
 * setFieldsEnabled and the setters, which store the chosen country, region, city or document in
 * fields. The user's picks come back through country, region and city dialogs that share one
 * result key, and through a document type dialog. Saving first validates every field, then passes
 * the trimmed values and stored ids to presenter.editProfile. Back navigation asks for
 * confirmation whenever any visible field other than the document has text.
 */
package org.melvorix.slots.feature.profile.presentation.profile_edit

import app.promo.view.DaggerProfileFragmentInjector
import android.app.DatePickerDialog
import android.view.ActionMode
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import base.BaseToolbarFragment
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType as ChoiceType
import com.google.android.material.textfield.TextInputLayout
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexuser.domain.entity.KeyedErrorException
import app.di.component.ProfileFragmentInjector
import app.documenttype.DocumentTypeDialog
import com.melvorix.onexuser.data.models.profile.document.DocumentType
import game_config.RegistrationChoiceSlots
import kotlinx.android.synthetic.main.fragment_profile_edit.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.feature.authentication.registrationChoice.presentation.RegistrationChoiceItemDialog
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.DateFormatter
import org.melvorix.slots.util.ToastUtils
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.addFragmentWithDefaultTag
import org.melvorix.ui_common.utils.setTypedFragmentResultListener
import org.melvorix.ui_common.utils.setVisibleOrGone
import regfield.getTitleResId
import app.ui.contract.BackPressHandler
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject

class ProfileEditFullFragment :
    BaseToolbarFragment(),
    ProfileEditView,
    BackPressHandler {
    /**
     * providePresenter reads this factory, so injection in onPreCreate has to run before Moxy asks
     * for the presenter, or the lateinit access throws.
     */
    @Inject
    lateinit var profileEditPresenterFactory: ProfileFragmentInjector.ProfileEditSubcomponent

    @InjectPresenter
    lateinit var presenter: ProfileEditPresenter

    /**
     * Zero means no country is chosen, and validateFields rejects the form until a value above
     * zero is stored. It also selects country-specific fields in setFieldsEnabled.
     */
    private var countryId = 0
    private var selectedDocument: DocumentType? = null
    private var selectedCountry = RegistrationChoiceSlots()
    private var selectedRegion = RegistrationChoiceSlots()

    /**
     * Filled in onScreenReady, so any view callback or presenter call that reaches it earlier
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var inputViews: List<TextInputLayout>

    /**
     * With passportFieldsWithIin below, this is used to decide whether the passport data in the
     * profile is complete. This list also marks which fields are hidden or locked as a group in
     * setFieldsEnabled.
     */
    private val passportFields =
        listOf(
            ProfileEditField.DOCUMENT,
            ProfileEditField.PASSPORT_DATE,
            ProfileEditField.PASSPORT_ISSUED_BY,
            ProfileEditField.PASSPORT_SERIES,
            ProfileEditField.PASSPORT_NUMBER,
        )

    private val passportFieldsWithIin =
        listOf(
            ProfileEditField.DOCUMENT,
            ProfileEditField.PASSPORT_DATE,
            ProfileEditField.PASSPORT_ISSUED_BY,
            ProfileEditField.PASSPORT_SERIES,
            ProfileEditField.PASSPORT_NUMBER,
            ProfileEditField.IIN,
        )

    override val layoutResId get() = R.layout.fragment_profile_edit

    override val actionBarTitleRes get() = R.string.fill_profile

    @ProvidePresenter
    fun providePresenter(): ProfileEditPresenter = profileEditPresenterFactory.createPresenter(findRouter())

    override val toolbar: Toolbar? get() = toolbar_profile_edit

    /**
     * The toolbar inflates the same menu as onCreateOptionsMenu, and both paths send R.id.ok to
     * saveProfile.
     */
    override fun setupToolbar() {
        super.setupToolbar()
        toolbar?.apply {
            inflateMenu(R.menu.menu_profile_edit)
            setOnMenuItemClickListener(::onMenuItemClick)
        }
    }

    override fun onPreCreate() {
        super.onPreCreate()
        DaggerProfileFragmentInjector.builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectProfileEditFull(this)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The result listener is registered before any dialog can be opened, so no choice result
        // arrives without a handler.
        observeChoiceResults()

        // Only the three name fields get trimmed on focus loss, and saveProfile trims them again
        // along with the other text values.
        last_name.let { layout ->
            attachTrimOnFocusLoss(layout)
        }
        first_name.let { layout ->
            attachTrimOnFocusLoss(layout)
        }
        middle_name.let { layout ->
            attachTrimOnFocusLoss(layout)
        }

        // Each entry's position must equal that field's ProfileEditField.index, because every
        // lookup, validation case and info[index] in setFieldsEnabled relies on that position.
        inputViews =
            listOf(
                last_name,
                first_name,
                middle_name,
                birth_date,
                place_birth,
                country,
                region,
                city,
                address_of_registration,
                document,
                passport_series,
                passport_number,
                issued_date,
                issued_by,
                iin,
                inn,
                bank_account,
            )

        // Returning false from onCreateActionMode stops the text-selection action mode, so this
        // date field shows no copy or paste menu. The field is set only through the picker.
        birth_date.let { layout ->
            layout.editText?.customSelectionActionModeCallback =
                object : ActionMode.Callback {
                    override fun onCreateActionMode(
                        mode: ActionMode,
                        menu: Menu,
                    ) = false

                    override fun onPrepareActionMode(
                        mode: ActionMode,
                        menu: Menu,
                    ) = false

                    override fun onActionItemClicked(
                        mode: ActionMode,
                        item: MenuItem,
                    ) = false

                    override fun onDestroyActionMode(mode: ActionMode) = Unit
                }

            // The long-click handler consumes nothing, and long clicks are switched off as well.
            layout.editText?.setOnLongClickListener { onBirthDateLongClick(it) }
            layout.editText?.isLongClickable = false
        }

        issued_date.let { layout ->
            layout.editText?.customSelectionActionModeCallback =
                object : ActionMode.Callback {
                    override fun onCreateActionMode(
                        mode: ActionMode,
                        menu: Menu,
                    ) = false

                    override fun onPrepareActionMode(
                        mode: ActionMode,
                        menu: Menu,
                    ) = false

                    override fun onActionItemClicked(
                        mode: ActionMode,
                        item: MenuItem,
                    ) = false

                    override fun onDestroyActionMode(mode: ActionMode) = Unit
                }

            layout.editText?.setOnLongClickListener { onIssuedDateLongClick(it) }
            layout.editText?.isLongClickable = false
        }

        // The date, region, city, country and document fields open pickers on click instead of
        // being typed into.
        inputViews[ProfileEditField.BIRTH_DATE.index]
            .editText
            ?.setOnClickListener { onBirthDateClick(it) }
        inputViews[ProfileEditField.PASSPORT_DATE.index]
            .editText
            ?.setOnClickListener { onPassportDateClick(it) }
        inputViews[ProfileEditField.REGION.index]
            .editText
            ?.setOnClickListener { onRegionClick(it) }
        inputViews[ProfileEditField.CITY.index]
            .editText
            ?.setOnClickListener { onCityClick(it) }
        inputViews[ProfileEditField.COUNTRY.index]
            .editText
            ?.setOnClickListener { onCountryClick(it) }
        inputViews[ProfileEditField.DOCUMENT.index]
            .editText
            ?.setOnClickListener { onDocumentClick(it) }

        // Loading starts last, after inputViews and every listener exist, because the presenter's
        // callbacks write into those views.
        presenter.loadProfile()
        presenter.loadProfileInfo()
    }

    private fun onBirthDateClick(view: View) {
        showDatePicker(inputViews[ProfileEditField.BIRTH_DATE.index], true)
    }

    private fun onPassportDateClick(view: View) {
        showDatePicker(inputViews[ProfileEditField.PASSPORT_DATE.index], false)
    }

    /**
     * For birth dates (checkTooPassport true), the latest pickable day is the day before the date
     * age years ago. With age 18 that means only people older than 18 can be chosen. Passport
     * dates may go up to today. For both, the earliest pickable date is today's month and day in
     * the year birthYear.
     */
    private fun showDatePicker(
        inputView: TextInputLayout,
        checkTooPassport: Boolean,
    ) {
        // This parses the field's text, which onDateSet writes in this same yyyy-MM-dd pattern.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val time = inputView.editText?.text
        val age = presenter.getMainConfigId()
        val birthYear = presenter.getConfigValue()
        val mDateSetListener =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                onDateSet(inputView, view, year, monthOfYear, dayOfMonth)
            }

        // The picker opens on the latest allowed birth date, or on today for passports. Existing
        // text in the field overrides that start date.
        val today = Calendar.getInstance()
        if (checkTooPassport) {
            today.add(Calendar.YEAR, -age)
            today.add(Calendar.DAY_OF_MONTH, -1)
        }
        if (!time.isNullOrEmpty()) {
            val parseDate = simpleDateFormat.parse(time.toString())
            today.time = parseDate ?: Date()
        }

        val dialog =
            DatePickerDialog(
                first_name.context,
                R.style.StandardDatePicker,
                mDateSetListener,
                today[Calendar.YEAR],
                today[Calendar.MONTH],
                today[Calendar.DAY_OF_MONTH],
            )
        if (checkTooPassport) {
            val maxDate = Calendar.getInstance()
            maxDate.add(Calendar.YEAR, -age)
            maxDate.add(Calendar.DAY_OF_MONTH, -1)
            dialog.datePicker.maxDate = maxDate.timeInMillis
        } else {
            dialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
        }
        // Only the year is replaced, so month, day and time stay at the current moment.
        val minDate = Calendar.getInstance()
        minDate[Calendar.YEAR] = birthYear
        dialog.datePicker.minDate = minDate.timeInMillis
        dialog.show()
    }

    private fun onDateSet(
        inputView: TextInputLayout,
        view: DatePicker?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int,
    ) {
        // Calendar months are zero-based, and the picker's monthOfYear is too, so they are passed
        // straight in. The date at local midnight becomes Unix seconds and then yyyy-MM-dd text.
        val theDate = GregorianCalendar(year, monthOfYear, dayOfMonth)
        inputView.editText?.setText(
            DateFormatter.formatUnixSeconds(
                "yyyy-MM-dd",
                theDate.time.time / 1000,
                Locale.US,
            ),
        )
    }

    /**
     * The listener fires on both gaining and losing focus, and trimOnFocusLost checks hasFocus,
     * so the text is trimmed only when focus is lost.
     */
    private fun attachTrimOnFocusLoss(layout: TextInputLayout) {
        layout.editText?.apply {
            onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    trimOnFocusLost(this, v, hasFocus)
                }
        }
    }

    private fun trimOnFocusLost(
        editText: EditText,
        v: View?,
        hasFocus: Boolean,
    ) {
        if (!hasFocus) {
            editText.setText(editText.text.toString().trim())
        }
    }

    override fun onBackClicked() {
        presenter.onBackPressed()
    }

    /**
     * Returns true only when the form counts as empty. Otherwise it shows the cancel dialog and
     * returns false, leaving navigation to the dialog's positive button.
     */
    override fun onBackPressed(): Boolean {
        val formEmpty = isFormEmpty()
        if (!formEmpty) {
            showCancelConfirmation()
        }
        return formEmpty
    }

    private fun showCancelConfirmation() {
        CustomAlertDialog
            .newInstance(
                getString(R.string.cancel_filling),
                getString(R.string.cancel_filling_message),
                getString(R.string.end),
                getString(R.string.stay),
            ) { dialog, dialogButton ->
                when (dialogButton) {
                    // The positive button leaves through the presenter, and any other button only
                    // closes the dialog.
                    CustomAlertDialog.DialogButton.POSITIVE -> {
                        presenter.onBackPressed()
                    }

                    else -> {
                        dialog.dismiss()
                    }
                }
            }.show(childFragmentManager, CustomAlertDialog.TAG)
    }

    private fun onCountryClick(view: View) {
        // After a region pick, selectedCountry holds the region result (see observeChoiceResults),
        // and that id is what is passed here.
        presenter.loadCountries(ChoiceType.COUNTRY, selectedCountry.id.toInt())
    }

    private fun onRegionClick(view: View) {
        presenter.loadRegions(countryId)
    }

    /**
     * The second argument is the stored region result's id, so cities are requested for the chosen
     * region.
     */
    private fun onCityClick(view: View) {
        presenter.loadCities(countryId, selectedCountry.id.toInt())
    }

    private fun onDocumentClick(view: View) {
        presenter.loadDocumentTypes(countryId)
    }

    /**
     * Returns true for every item, including ones other than R.id.ok.
     */
    private fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.ok ->
                saveProfile()
        }
        return true
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_profile_edit, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.ok) {
            saveProfile()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onBirthDateLongClick(view: View): Boolean = false

    private fun onIssuedDateLongClick(view: View): Boolean = false

    private fun saveProfile() {
        AndroidUtils.hideKeyboardDelayed(
            requireContext(),
            main_layout,
            0,
        )
        // validateFields marks every failing field. A failed check also shows the generic error
        // toast through showServerError's default branch.
        if (validateFields()) {
            presenter.editProfile(
                name = inputViews[ProfileEditField.FIRST_NAME.index].editText?.text.toString().trim(),
                surname = inputViews[ProfileEditField.LAST_NAME.index].editText?.text.toString().trim(),
                middleName = inputViews[ProfileEditField.MIDDLE_NAME.index].editText?.text.toString().trim(),
                birthday = inputViews[ProfileEditField.BIRTH_DATE.index].editText?.text.toString(),
                birthPlace = inputViews[ProfileEditField.BIRTH_PLACE.index].editText?.text.toString(),
                // The presenter hands its sexId, countryId, regionId and cityId on as editProfileInfo2's
                // idCountry, idCity, regionId and idDocumentType (CountryId, CityId, RegionId, VidDoc).
                countryId = selectedRegion.id.toInt(),
                sexId = countryId,
                regionId = selectedCountry.id.toInt(),
                cityId = selectedDocument?.id ?: 0,
                passportSeries = inputViews[ProfileEditField.PASSPORT_SERIES.index].editText?.text.toString().trim(),
                passportNumber = inputViews[ProfileEditField.PASSPORT_NUMBER.index].editText?.text.toString().trim(),
                passportDt = inputViews[ProfileEditField.PASSPORT_DATE.index].editText?.text.toString(),
                passportWho = inputViews[ProfileEditField.PASSPORT_ISSUED_BY.index].editText?.text.toString(),
                passportSubCode = "",
                address = inputViews[ProfileEditField.ADDRESS_OF_REGISTRATION.index].editText?.text.toString().trim(),
                inn = getIdentityNumber(),
                snils = "",
                bankAccountNumber = inputViews[ProfileEditField.BANK_ACCOUNT.index].editText?.text.toString().trim(),
                agreeBonus = false,
            )
        } else {
            showServerError(ServerError.Error)
        }
    }

    /**
     * Every field is checked and marked even after one fails, because isValid is computed before
     * being combined with result.
     */
    private fun validateFields(): Boolean {
        var result = true

        inputViews.forEachIndexed { index, textInputLayout ->
            val isValid =
                when (index) {
                    ProfileEditField.COUNTRY.index -> {
                        // The country is checked by the stored id, not the text, so typed text
                        // without a dialog pick does not pass.
                        countryId > 0
                    }

                    ProfileEditField.DOCUMENT.index -> {
                        // Both a stored document and non-empty text are required, and a country
                        // change clears both.
                        selectedDocument !=
                            null && document
                            .editText
                            ?.text
                            .toString()
                            .isNotEmpty()
                    }

                    // These fields are optional and always pass.
                    ProfileEditField.PASSPORT_SERIES.index,
                    ProfileEditField.MIDDLE_NAME.index,
                    ProfileEditField.BIRTH_PLACE.index,
                    ProfileEditField.REGION.index,
                    ProfileEditField.CITY.index,
                    ProfileEditField.INN.index,
                    -> {
                        true
                    }

                    ProfileEditField.IIN.index -> {
                        // IIN is required only when the main config is off and the field is
                        // visible, so a hidden field passes even when it is empty.
                        presenter.isMainConfigEnabled() || !textInputLayout.isVisible || textInputLayout.editText?.text.toString().isNotEmpty()
                    }

                    ProfileEditField.BANK_ACCOUNT.index -> {
                        !textInputLayout.isVisible || textInputLayout.editText?.text.toString().isNotEmpty()
                    }

                    else -> {
                        // Every remaining field needs text, visible or not. Fields that
                        // setFieldsEnabled hid because they were already filled keep that text and
                        // pass.
                        textInputLayout.editText?.text.toString().isNotEmpty()
                    }
                }

            if (!isValid) {
                // Errors are only set here, never cleared, so a field marked on an earlier attempt
                // keeps its message.
                inputViews[index].error = getString(R.string.error_check_input)
            }
            result = result && isValid
        }

        return result
    }

    fun showServerError(error: ServerError) {
        when (error) {
            // Only IncorrectRegistrationAge gets its own message, and every other error shows the
            // generic check-input toast.
            ServerError.IncorrectRegistrationAge -> {
                ToastUtils.showToastRes(
                    requireContext(),
                    R.string.reg_years_old_not_valid,
                )
            }

            else -> {
                ToastUtils.showToastRes(
                    requireContext(),
                    R.string.error_check_input,
                )
            }
        }
    }

    override fun showCountries(
        countries: List<RegistrationChoiceSlots>,
        type: ChoiceType,
    ) {
        // Countries open a dialog even for an empty list, while regions and cities return early
        // when empty.
        RegistrationChoiceItemDialog(
            countries,
            type.getTitleResId(),
            EDIT_CHOICE_ITEM_KEY,
        ).also { addFragmentWithDefaultTag(it, childFragmentManager) }
    }

    override fun showRegions(regions: List<RegistrationChoiceSlots>) {
        if (regions.isEmpty()) return
        RegistrationChoiceItemDialog(
            regions,
            ChoiceType.REGION.getTitleResId(),
            EDIT_CHOICE_ITEM_KEY,
        ).also { addFragmentWithDefaultTag(it, childFragmentManager) }
    }

    override fun showCities(cities: List<RegistrationChoiceSlots>) {
        if (cities.isEmpty()) return
        RegistrationChoiceItemDialog(
            cities,
            ChoiceType.CITY.getTitleResId(),
            EDIT_CHOICE_ITEM_KEY,
        ).also { addFragmentWithDefaultTag(it, childFragmentManager) }
    }

    override fun showDocumentTypes(
        documentTypes: List<DocumentType>,
        withoutIin: Boolean,
    ) {
        // The selection callback stores the chosen document and shows its title. Unless withoutIin
        // is set, it shows IIN only for document ids 103 and 29 and hides it for any other.
        DocumentTypeDialog.show(
            manager = childFragmentManager,
            documentTypes = documentTypes,
        ) { document ->
            documentTypes.map { ProfileEditFullFragment::DocumentTypeItem }
            selectedDocument = document
            inputViews[ProfileEditField.DOCUMENT.index].editText?.setText(document.title)
            if (!withoutIin) {
                inputViews[ProfileEditField.IIN.index].setVisibleOrGone(document.id == 103 || document.id == 29)
            }
        }
    }

    override fun setFieldsEnabled(
        info: List<String>,
        withoutIin: Boolean,
    ) {
        val passportFieldsEnabled = if (withoutIin) passportFields else passportFieldsWithIin
        // fieldsFill is true only when every passport field (plus IIN unless withoutIin) already
        // has a value in info. For example, an empty series alone makes it false. info must hold
        // at least one entry per inputViews position.
        val fieldsFill = passportFieldsEnabled.map { info[it.index] }.run { isEmpty() || none { it.isEmpty() } }

        // This uses countryId as it stands when this method is called. The loop below only hides
        // fields and never shows them, so these stay hidden.
        if (countryId == 215) {
            hideOptionalFields()
        }

        inputViews.forEachIndexed { index, textInputLayout ->
            textInputLayout.editText?.setText(info[index])

            // When the passport data is complete, the whole passport group is hidden. Otherwise
            // only the passport fields that already have values are locked, and the empty ones
            // stay editable. IIN is not in passportFields, so it follows the non-passport rule
            // below.
            if (passportFields.contains(ProfileEditField.fromIndex(index))) {
                if (fieldsFill) {
                    inputViews[index].isVisible = false
                } else {
                    inputViews[index].editText?.apply {
                        isEnabled = info[index].isEmpty()
                    }
                }
            } else if (info[index].isNotEmpty()) {
                inputViews[index].isVisible = false
            }
        }

        // INN is shown only while empty and only when countryId is 1. Bank account is shown only
        // for countryId 121, which also makes it required in validateFields.
        inputViews[ProfileEditField.INN.index].setVisibleOrGone(
            inputViews[ProfileEditField.INN.index].editText?.text.toString().isEmpty() && countryId == 1,
        )
        inputViews[ProfileEditField.BANK_ACCOUNT.index].setVisibleOrGone(countryId == 121)

        // This runs last, because it reads the visibility set above.
        updatePassportDetailsVisibility()
    }

    override fun setCountry(selectedDocument: DocumentType) {
        this.selectedDocument = selectedDocument
    }

    /**
     * The region passed in is stored as selectedRegion, the field that observeChoiceResults fills
     * with the city pick.
     */
    override fun setFirstName(region: RegistrationChoiceSlots) {
        selectedRegion = region
    }

    /**
     * The region passed in is stored as selectedCountry, the field that holds the region pick.
     */
    override fun setLastName(region: RegistrationChoiceSlots) {
        selectedCountry = region
    }

    /**
     * The gender id passed in becomes countryId, which drives validation and country-specific
     * visibility.
     */
    override fun setGenderId(genderId: Int) {
        this.countryId = genderId
    }

    override fun setDocumentTypeId(
        documentTypeId: Int,
        withoutIin: Boolean,
    ) {
        // IIN is shown only if the document field is still visible and the id is 103 or 29, so a
        // complete, hidden passport group keeps IIN hidden.
        if (!withoutIin) {
            inputViews[ProfileEditField.IIN.index].setVisibleOrGone(
                inputViews[ProfileEditField.DOCUMENT.index].isVisible && (documentTypeId == 103 || documentTypeId == 29),
            )
        }
    }

    override fun showProgress(show: Boolean) {
        progress_bar.isVisible = show
        // All inputs are disabled while progress shows and re-enabled afterwards, which re-enables
        // even fields that setFieldsEnabled had locked.
        inputViews.forEach { it.isEnabled = !show }
    }

    override fun showProfileSaved() {
        ToastUtils.showToastRes(
            requireContext(),
            R.string.change_profile_success_message,
        )
        // On success the screen closes through the presenter without the cancel confirmation.
        presenter.onBackPressed()
    }

    override fun showErrors(errorResponseList: List<KeyedErrorException>) {
        // Each error's key maps to a field through ProfileEditField.fromKey, and its message is
        // shown on that field.
        errorResponseList.forEach { errorException ->
            inputViews[ProfileEditField.fromKey(errorException.key).index].error = errorException.message
        }
    }

    private fun observeChoiceResults() {
        // Country, region and city dialogs all post under this key, and the result's type decides
        // which selection it fills.
        setTypedFragmentResultListener<RegistrationChoiceSlots>(EDIT_CHOICE_ITEM_KEY) {
            when (it.type) {
                ChoiceType.COUNTRY -> {
                    // Document types, regions and cities are loaded per countryId, so changing the
                    // country drops the chosen document, region and city. Picking the same country
                    // keeps them.
                    if (countryId != it.id.toInt()) {
                        selectedDocument = null
                        inputViews[ProfileEditField.DOCUMENT.index].editText?.setText("")
                        selectedCountry = RegistrationChoiceSlots()
                        selectedRegion = RegistrationChoiceSlots()
                        region.editText?.setText("")
                        city.editText?.setText("")
                    }
                    // The new id is stored after the comparison above, which needs the old one.
                    countryId = it.id.toInt()
                    inputViews[ProfileEditField.COUNTRY.index].editText?.setText(it.name)
                }

                // A region pick clears the chosen city and its text, then enables the city field
                // so a city can be picked inside the new region.
                ChoiceType.REGION -> {
                    selectedCountry = it
                    selectedRegion = RegistrationChoiceSlots()
                    region.editText?.setText(selectedCountry.name)
                    city.editText?.setText("")
                    city.editText?.isEnabled = true
                    city.alpha = 1F
                }

                // The city result is kept in selectedRegion, which saveProfile sends as countryId.
                ChoiceType.CITY -> {
                    selectedRegion = it
                    city.editText?.setText(selectedRegion.name)
                }

                else -> {}
            }
        }
    }

    private fun hideOptionalFields() {
        inputViews[ProfileEditField.MIDDLE_NAME.index].setVisibleOrGone(false)
        inputViews[ProfileEditField.BIRTH_PLACE.index].setVisibleOrGone(false)
        inputViews[ProfileEditField.REGION.index].setVisibleOrGone(false)
        inputViews[ProfileEditField.CITY.index].setVisibleOrGone(false)
    }

    /**
     * Hidden fields and the document field are ignored. For example, a form whose only text is a
     * chosen document still counts as empty.
     */
    private fun isFormEmpty() =
        inputViews
            .filterIndexed { index, inputView -> inputView.isVisible && index != ProfileEditField.DOCUMENT.index }
            .none { it.editText?.text.toString().isNotEmpty() }

    inner class DocumentTypeItem(
        private val documentType: DocumentType,
    )

    /**
     * IIN is sent when the main config is off, and INN when it is on, both under the same inn
     * parameter.
     */
    private fun getIdentityNumber(): String =
        if (!presenter.isMainConfigEnabled()) {
            inputViews[ProfileEditField.IIN.index].editText?.text.toString().trim()
        } else {
            inputViews[ProfileEditField.INN.index].editText?.text.toString().trim()
        }

    private fun updatePassportDetailsVisibility() {
        val passportIndexes =
            listOf(
                ProfileEditField.PASSPORT_SERIES.index,
                ProfileEditField.PASSPORT_NUMBER.index,
                ProfileEditField.PASSPORT_DATE.index,
                ProfileEditField.PASSPORT_ISSUED_BY.index,
                ProfileEditField.DOCUMENT.index,
                ProfileEditField.INN.index,
                ProfileEditField.IIN.index,
            )

        // The passport section stays visible while at least one of these seven fields is visible.
        val isAnyVisible = inputViews.filterIndexed { index, _ -> index in passportIndexes }.any { it.isVisible }

        passport_details.setVisibleOrGone(isAnyVisible)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * This key is shared by every choice dialog and observeChoiceResults, so results from any
         * of them reach the one listener.
         */
        private const val EDIT_CHOICE_ITEM_KEY = "EDIT_CHOICE_ITEM_KEY"
    }
}
