/*
 * Shows the screen for binding or changing the phone number, with the title chosen by the change
 * flag. Moxy gets the presenter from providePresenter, which injects the fragment first. initViews
 * disables the button until enough of the number body is typed, then sends the country code and
 * body to the presenter on click. The presenter calls back with the profile's country, dialogs and
 * errors, and the neutral state passed at creation decides what isNotLogout reports.
 */
package org.melvorix.slots.profile.main.binding_phone

import android.text.Editable
import androidx.appcompat.widget.AppCompatEditText
import dagger.Lazy
import com.melvorix.onexuser.domain.exceptions.CheckPhoneException
import com.melvorix.onexuser.domain.exceptions.WrongPhoneNumberException
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_phone_binding.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.ui.ids.ViewIds
import org.melvorix.slots.common.dialogs.MessageDialog
import org.melvorix.slots.geo.models.CountryInfo
import org.melvorix.slots.geo.models.toCountry
import org.melvorix.slots.profile.main.activation.sms.NeutralState
import org.melvorix.slots.util.extensions.setButtonEnabled
import org.melvorix.ui_common.viewcomponents.textwatcher.TextWatcherAdapter
import org.melvorix.slots.authentication.security.BaseSecurityFragment
import com.melvorix.exception.UIResourcesException as CasesModule
import app.args.delegate.FragmentBooleanArgument as BooleanArgument
import app.args.delegate.FragmentParcelableArgument
import z90.NotLogoutChecker
import org.melvorix.slots.di.profile.ProfileComponentHelper

class PhoneBindingFragment : BaseSecurityFragment, PhoneBindingView, NotLogoutChecker {

    constructor()

    /**
     * Callers pass the state and flag here; Android recreates fragments through the empty
     * constructor, so both values are read back through the argument delegates.
     */
    constructor(neutralState: NeutralState, change: Boolean) : this() {
        this.isChange = change
        this.neutralState = neutralState
    }

    /**
     * Falls back to NeutralState.NONE when the argument was never set.
     */
    private var neutralState: NeutralState by FragmentParcelableArgument("neutral_state", NeutralState.NONE)
    /**
     * Selects between the change and binding titles in getTitleRes.
     */
    private var isChange: Boolean by BooleanArgument("change")

    @Inject
    lateinit var presenterLazy: Lazy<PhoneBindingPresenter>

    @InjectPresenter
    lateinit var presenter: PhoneBindingPresenter

    @ProvidePresenter
    fun providePresenter(): PhoneBindingPresenter {
        // Injection has to come before presenterLazy.get(), because the lateinit field is unset
        // until then and reading it earlier would throw.
        ProfileComponentHelper.getComponent().injectPhoneBinding(this)
        return presenterLazy.get()
    }

    override fun initViews() {
        super.initViews()
        // The button starts disabled, and only the text watcher below turns it on.
        button.setButtonEnabled(false)
        phone_number.needArrow = false

        // The watcher sits on the inner body field, so only the body length counts, not the
        // country code; "12345" enables the button.
        phone_number.findViewById<AppCompatEditText>(ViewIds.phone_body)
            .addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(editable: Editable) {
                    // The button is enabled once at least 5 characters of the number are typed
                    button.setButtonEnabled(editable.toString().length >= 5)
                }
            })

        button.setOnClickListener {
            // The code and the body go to the presenter as separate strings.
            presenter.sendPhoneCode(
                phone_number.phoneCode,
                phone_number.phoneBody
            )
        }
    }

    override fun showMessageDialog(message: String) {
        // Pressing close hands control to the presenter's back handling, and the dialog is
        // attached to the child fragment manager under MessageDialog.tag.
        MessageDialog.newInstance(
            message = message,
            positiveButtonText = getString(R.string.close),
            statusImage = MessageDialog.StatusImage.ALERT,
            buttonListener = { presenter.onBackPressed() }
        ).show(childFragmentManager, MessageDialog.tag)
    }

    override fun showError(throwable: Throwable) {
        // Two phone exceptions become resource-backed errors with their own messages, and every
        // other throwable reaches the base handler unchanged.
        super.showError(
            when (throwable) {
                is CheckPhoneException -> CasesModule(R.string.error_phone)
                is WrongPhoneNumberException -> CasesModule(R.string.registration_phone_cannot_be_recognized)
                else -> throwable
            }
        )
    }

    /**
     * Only LOGOUT counts as logout. A fragment made with the empty constructor has no state (NONE)
     * and so reports not-logout.
     */
    override fun isNotLogout(): Boolean {
        return neutralState != NeutralState.LOGOUT
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_phone_binding
    }

    override fun getTitleRes(): Int {
        return if (isChange) R.string.change_phone else R.string.binding_phone
    }

    override fun getHeaderImageRes(): Int {
        return R.drawable.ic_security_phone
    }

    override fun getActionButtonText(): Int {
        return R.string.next
    }

    override fun showCountryInfo(countryInfo: CountryInfo) {
        // Converts the presenter's CountryInfo into the model the phone widget takes, so its
        // country code is preset from the profile.
        phone_number.setCountryInfo(countryInfo.toCountry())
    }
}
