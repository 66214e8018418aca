/*
 * Shows the restore-by-phone screen and forwards user input to RestoreByPhonePresenter.
 * onPreCreate injects the presenter factory before Moxy calls providePresenter, which builds the
 * presenter with the router found for this fragment. onReady fills the phone field from
 * bundleValue, attaches the length watcher and sends country clicks to presenter.loadCountries.
 * The presenter answers with showBonuses, and the dialog's result comes back through the fragment
 * result listener into presenter.chooseCountry and then setGameType.
 */
package org.melvorix.slots.feature.authentication.security.restore.phone.presentation

import android.text.Editable
import app.bonuses3.BonusesView
import ui.bundle.BundleValueFragment
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType as ChoiceType
import app.geo2.Country
import app.ui.ids.ViewIds
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.feature.authentication.registrationChoice.presentation.RegistrationChoiceItemDialog
import org.melvorix.slots.feature.ui.view.DualPhoneChoiceView
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.ui_common.utils.SnackbarUtils
import org.melvorix.ui_common.utils.addFragmentWithDefaultTag
import org.melvorix.ui_common.utils.setTypedFragmentResultListener
import org.melvorix.ui_common.viewcomponents.textwatcher.DoAfterTextChangeWatcher
import regfield.getTitleResId
import game_config.RegistrationChoiceSlots
import app.restore.RestoreComponent2
import app.restore.RestoreComponent2.RestoreByPhoneComponent
import app.restore.RestoreComponent

class RestoreByPhoneChildFragment() : BundleValueFragment(), BonusesView {

	/**
	 * The phone given here is kept in bundleValue and written into the phone field in onReady.
	 */
	constructor(phone: String) : this() {
		bundleValue = phone
	}

	override fun layoutResId() = R.layout.fragment_child_restore_by_phone

	@InjectPresenter
	lateinit var presenter: RestoreByPhonePresenter

	override fun onPreCreate() {
		restoreComponent()
				.injectRestoreByPhone(this)
	}

	/**
	 * Builds a new component from the application component on each call, and only onPreCreate
	 * uses it.
	 */
	private fun restoreComponent(): RestoreComponent2 {
		return RestoreComponent.builder()
				.appComponent(ApplicationLoader.instance.appComponent)
				.build()
	}

	@ProvidePresenter
	fun providePresenter(): RestoreByPhonePresenter = restoreByPhonePresenterFactory.createPresenter(findRouter())

	@Inject
	lateinit var restoreByPhonePresenterFactory: RestoreByPhoneComponent

	/**
	 * Only PHONE-typed results are handled, passing the chosen item's id to the presenter, and any
	 * other type is ignored.
	 */
	private fun listenForChoiceResult() {
		setTypedFragmentResultListener(RestoreByPhoneChildFragment.CHOICE_ITEM_DIALOG_KEY) { choiceSlots: RegistrationChoiceSlots ->
			when (choiceSlots.type) {
				ChoiceType.PHONE -> presenter.chooseCountry(choiceSlots.id)
				else -> {}
			}
		}
	}

	override fun getLayoutId(): Int = R.string.restore_by_phone_title

	/**
	 * Sends the full phone as read from the field at this moment, and view must already exist or
	 * view!! throws.
	 */
	override fun initViews() {
		presenter.restoreByPhone(phone)
	}

	/**
	 * Read fresh from the field on every access, so it reflects the latest input.
	 */
	private val phone: String
		get() = view!!.findViewById<DualPhoneChoiceView>(ViewIds.phone_field).phoneFull

	override fun onReady() {
		super.onReady()
		listenForChoiceResult()
		view!!.findViewById<DualPhoneChoiceView>(ViewIds.phone_field).setPhoneWatcher(phoneWatcher)
		view!!.findViewById<DualPhoneChoiceView>(ViewIds.phone_field).setActionByClickCountry { presenter.loadCountries() }
		view!!.findViewById<DualPhoneChoiceView>(ViewIds.phone_field).setPhone(bundleValue)
	}

	// the action becomes available once at least 4 characters are entered
	private val phoneWatcher: DoAfterTextChangeWatcher
		get() = DoAfterTextChangeWatcher { s: Editable -> getStateSubject().onNext(s.length >= 4) }

	/**
	 * Called by the presenter when phone validation fails with CheckPhoneException, and it hides
	 * progress before showing the error.
	 */
	override fun showEmptyState() {
		setProgressVisible(false)
		SnackbarUtils.showSnackbarRes(requireActivity(), R.string.error_phone)
	}

	override fun showBonuses(countries: List<RegistrationChoiceSlots>) {
		val dialog = RegistrationChoiceItemDialog(countries, ChoiceType.PHONE.getTitleResId(), CHOICE_ITEM_DIALOG_KEY)
		dialog.addFragmentWithDefaultTag(childFragmentManager)
	}

	override fun setGameType(countryInfo: Country) {
		view!!.findViewById<DualPhoneChoiceView>(ViewIds.phone_field).setCountryInfo(countryInfo)
	}

	companion object {
		/**
		 * The dialog and the listener must use the same key, or the chosen country never reaches
		 * the presenter.
		 */
		private const val CHOICE_ITEM_DIALOG_KEY = "RESTORE_CHOICE_ITEM_KEY"
	}
}
