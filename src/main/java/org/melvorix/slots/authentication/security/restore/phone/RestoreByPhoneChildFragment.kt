/*
 * Shows the phone-number step of account restore: a phone field whose country can be picked from a
 * list, and a next action that starts restore for the full number. The fragment passes user
 * actions to RestoreByPhonePresenter and displays what the presenter calls back. The presenter is
 * built and injected in createPresenter when Moxy asks for it. Country picking is a loop: the
 * country button asks the presenter for the list, and the list comes back as a choice dialog. The
 * pick returns as a fragment result under RESTORE_CHOICE_ITEM_KEY, which asks the presenter to
 * load that one country into the field.
 */
package org.melvorix.slots.authentication.security.restore.phone

import androidx.appcompat.widget.AppCompatEditText
import dagger.Lazy
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.ui.ids.ViewIds
import org.melvorix.slots.authentication.dialogs.choice.RegistrationChoiceItemDialog
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType
import org.melvorix.slots.common.view.DualPhoneChoiceView
import org.melvorix.slots.geo.models.CountryInfo
import org.melvorix.slots.util.ToastUtils
import org.melvorix.ui_common.utils.setTypedFragmentResultListener
import org.melvorix.ui_common.utils.showDialogIfNotSaved
import org.melvorix.ui_common.viewcomponents.textwatcher.DoAfterTextChangeWatcher
import org.melvorix.slots.authentication.security.restore.password.BaseRestoreChildFragment
import org.melvorix.slots.di.restore.DaggerRestoreComponent

class RestoreByPhoneChildFragment() : BaseRestoreChildFragment(), RestoreByPhoneView {

    @Inject
    lateinit var presenterLazy: Lazy<RestoreByPhonePresenter>

    @InjectPresenter
    lateinit var presenter: RestoreByPhonePresenter

    /**
     * Prefills the phone field: the value goes to bundleValue, and initViews writes it into the
     * phone body. The empty primary constructor is still needed because Android recreates
     * fragments through it.
     */
    constructor(phone: String) : this() {
        bundleValue = phone
    }

    @ProvidePresenter
    fun createPresenter(): RestoreByPhonePresenter {
        // Injection happens here, so presenterLazy is only set after this call. Moxy calls this
        // only when it has no kept presenter for the fragment, so a recreated fragment gets the
        // old presenter back.
        DaggerRestoreComponent.builder()
            .appModule(ApplicationLoader.instance.appComponent.appModule())
            .build()
            .injectRestoreByPhoneChild(this)
        return presenterLazy.get()
    }

    override fun layoutResId() = R.layout.fragment_child_restore_by_phone

    override fun getTitleRes() = R.string.restore_by_phone_title

    /** The page title of this restore type (RestoreTypeAdapter reads it). */
    override fun getContentLayoutId() = R.string.restore_by_phone_title

    private fun registerChoiceListener() {
        // Only PHONE picks are acted on; the picked id goes to the presenter, which answers
        // through insertCountryCode.
        setTypedFragmentResultListener(RESTORE_CHOICE_ITEM_KEY) { result: RegistrationChoice ->
            when (result.type) {
                RegistrationChoiceType.PHONE -> presenter.loadCountryById(result.id)
                else -> Unit
            }
        }
    }

    override fun initViews() {
        super.initViews()
        registerChoiceListener()
        // Listeners go on before the prefilled phone is written, so any text watcher they add
        // already sees that text.
        setupListeners()
        requireView().findViewById<DualPhoneChoiceView>(ViewIds.phone_field)
            .findViewById<AppCompatEditText>(ViewIds.phone_body)
            .setText(bundleValue)
    }

    override fun setupListeners() {
        requireView().findViewById<DualPhoneChoiceView>(ViewIds.phone_field).setPhoneWatcher(createPhoneWatcher())
        // A tap on the country part asks the presenter for the list, which comes back in
        // onCountriesAndPhoneCodesLoaded.
        requireView().findViewById<DualPhoneChoiceView>(ViewIds.phone_field).setActionByClickCountry { presenter.loadCountries() }
    }

    fun getFullPhone(): String {
        return requireView().findViewById<DualPhoneChoiceView>(ViewIds.phone_field).phoneFull
    }

    override fun insertCountryCode(countryInfo: CountryInfo) {
        requireView().findViewById<DualPhoneChoiceView>(ViewIds.phone_field).setCountryInfo(countryInfo)
    }

    override fun onNextClick() {
        // Sends phoneFull as the view gives it; the presenter strips its first character before
        // requesting the restore token.
        presenter.restoreByPhone(getFullPhone())
    }

    fun createPhoneWatcher(): DoAfterTextChangeWatcher {
        // Fires on every change: typing "1234" emits true, and deleting back to "123" emits false
        // again.
        return DoAfterTextChangeWatcher {
            // The action button is enabled once at least 4 characters are typed
            subject.onNext(it.toString().length >= 4)
        }
    }

    override fun errorCheckPhone() {
        // Called by the presenter when restore fails with CheckPhoneException, in place of its
        // generic error handling.
        showProgress(false)
        ToastUtils.showToastRes(requireActivity(), R.string.error_phone)
    }

    override fun onCountriesAndPhoneCodesLoaded(countries: List<RegistrationChoice>) {
        // The dialog gets RESTORE_CHOICE_ITEM_KEY, so its pick comes back to the listener set in
        // registerChoiceListener.
        val dialog = RegistrationChoiceItemDialog(
            countries,
            RegistrationChoiceType.PHONE.titleRes,
            RESTORE_CHOICE_ITEM_KEY
        )
        dialog.showDialogIfNotSaved(childFragmentManager)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The dialog and the result listener must use this same string, or picks are never
         * received.
         */
        private const val RESTORE_CHOICE_ITEM_KEY = "RESTORE_CHOICE_ITEM_KEY"
    }
}
