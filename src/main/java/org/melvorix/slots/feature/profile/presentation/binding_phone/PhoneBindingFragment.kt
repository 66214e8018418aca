/*
 * Lets the user enter a phone number to bind to the profile or to change it, working with
 * PhoneBindingPresenter. onPreCreate injects the presenter factory, and createPresenter then
 * builds the presenter from it with the fragment's router, so injection has to come first. The
 * presenter loads the user's country and passes it back through showPdfRule into the phone view.
 * The action button unlocks once enough digits are typed, and it sends the code and body to
 * submitPhone. Failures return through showError or showMessage, and some of those paths end in
 * presenter.logout.
 */
package org.melvorix.slots.feature.profile.presentation.binding_phone

import org.melvorix.slots.util.extensions.setButtonEnabled
import app.promo.view.DaggerProfileFragmentInjector
import android.text.Editable
import android.view.View
import app.args.delegate.FragmentBooleanArgument
import app.args.delegate.FragmentParcelableArgument
import app.ui.contract.BackPressHandler
import com.melvorix.onexuser.domain.exceptions.CheckPhoneException
import com.melvorix.onexuser.domain.exceptions.WrongPhoneNumberException
import app.di.component.ProfileFragmentInjector
import app.errors2.StatusCodeError
import app.geo2.Country
import app.ui.ids.ViewIds
import javax.inject.Inject
import app.sms.SmsInitRequest
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.feature.dialogs.presentation.MessageDialog
import org.melvorix.slots.feature.profile.presentation.activation.sms.NeutralState
import org.melvorix.slots.feature.ui.view.DualPhoneChoiceView
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.ui_common.viewcomponents.textwatcher.DoAfterTextChangeWatcher
import mvp.findRouter
import security.ui.SecurityBaseFragment
import app.viewstate.RulesStateView

class PhoneBindingFragment() : SecurityBaseFragment(), RulesStateView, BackPressHandler {

    private var bundleNeutral by FragmentParcelableArgument<NeutralState>("neutral_state")
    private var change by FragmentBooleanArgument("change")

    /**
     * The secondary constructor sets both arguments through their delegates. The no-argument
     * primary constructor stays because Android re-creates fragments without arguments.
     */
    constructor(state: NeutralState, change: Boolean) : this() {
        this.change = change
        this.bundleNeutral = state
    }

    /**
     * This is filled in onPreCreate and read only in createPresenter.
     */
    @Inject
    lateinit var phoneBindingPresenterFactory: ProfileFragmentInjector.PhoneBindingSubcomponent

    @Suppress("MemberVisibilityCanPrivate")
    @InjectPresenter
    lateinit var presenter: PhoneBindingPresenter

    override val contentLayoutRes: Int
        get() = R.layout.fragment_phone_binding

    override val actionButtonTextRes: Int
        get() = R.string.next

    override val headerImageRes: Int get() = R.drawable.ic_security_phone

    /**
     * The change flag picks the title: true shows change_phone and false shows binding_phone.
     */
    override val actionBarTitleRes: Int get() =
        if (change) R.string.change_phone else R.string.binding_phone

    override fun onPreCreate() {
        DaggerProfileFragmentInjector.builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectPhoneBinding(this)
    }

    /**
     * The country comes from the presenter once the profile lookup succeeds. The !! throws if the
     * phone view is not found.
     */
    override fun showPdfRule(countryInfo: Country) {
        findViewCached<DualPhoneChoiceView>(ViewIds.phone_number)!!.setCountryInfo(countryInfo)
    }

    /**
     * Returns false only for the LOGOUT state. For example, NONE returns true.
     */
    override fun onBackPressed() = bundleNeutral != NeutralState.LOGOUT

    /**
     * The back control logs the user out instead of just leaving the screen.
     */
    override fun onBackClicked() {
        presenter.logout()
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The button starts disabled, so an empty number cannot be submitted before the first
        // edit.
        with(actionButton) {
            this.setButtonEnabled(false)
        }
        findViewCached<DualPhoneChoiceView>(ViewIds.phone_number)!!.needArrow = false
        findViewCached<DualPhoneChoiceView>(ViewIds.phone_number)!!
            .body.addTextChangedListener(object :
                DoAfterTextChangeWatcher() {
                override fun afterTextChanged(editable: Editable) {
                    // The check runs again after every edit. For example, "1234" has length 4 and
                    // keeps the button disabled, while "12345" enables it.
                    actionButton.setButtonEnabled(editable.toString().length >= 5
                    )
                }
            })
        // The code and body are read from the view when the button is clicked, so the latest input
        // is sent.
        actionButton.setOnClickListener {
            presenter.submitPhone(
                findViewCached<DualPhoneChoiceView>(ViewIds.phone_number)!!.phoneCode,
                findViewCached<DualPhoneChoiceView>(ViewIds.phone_number)!!.phoneBody
            )
        }
    }

    /**
     * Closing the dialog through its cancel listener logs the user out.
     */
    override fun showMessage(message: String) {
        MessageDialog.create(
            message = message,
            positiveButtonTitle = getString(R.string.close),
            statusImage = MessageDialog.StatusImage.ALERT,
            cancelButtonListener = { presenter.logout() }
        ).show(childFragmentManager, MessageDialog.TAG)
    }

    /**
     * The two phone exceptions become StatusCodeError with a specific message resource. Any other
     * throwable reaches the base handler unchanged.
     */
    override fun showError(throwable: Throwable) {
        super.showError(
            when (throwable) {
                is CheckPhoneException -> StatusCodeError(R.string.error_phone)
                is WrongPhoneNumberException -> StatusCodeError(R.string.registration_phone_cannot_be_recognized)
                else -> throwable
            }
        )
    }

    /**
     * Moxy calls this to build the presenter, so phoneBindingPresenterFactory must already be
     * injected.
     */
    @ProvidePresenter
    fun createPresenter(): PhoneBindingPresenter {
        return phoneBindingPresenterFactory.createPresenter(this.findRouter())
    }

}
