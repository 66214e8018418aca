/*
 * Lets the user enter a new email address. ProfileEmailPresenter loads the profile and fills the
 * field through showEmail. The action button is enabled while the field has any text. Tapping it
 * checks the trimmed text against Android's email pattern, and only a valid address goes to the
 * presenter. onPreCreate injects the subcomponent that providePresenter later needs.
 */
package org.melvorix.slots.feature.profile.presentation.change_email

import org.melvorix.slots.util.extensions.setButtonEnabled
import app.promo.view.DaggerProfileFragmentInjector
import android.text.Editable
import android.util.Patterns
import android.view.View
import com.melvorix.onexuser.domain.exceptions.CheckPhoneException
import com.melvorix.onexuser.domain.exceptions.WrongPhoneNumberException
import app.di.component.ProfileFragmentInjector
import app.errors2.StatusCodeError
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_email_binding.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.ui_common.viewcomponents.textwatcher.DoAfterTextChangeWatcher
import mvp.findRouter
import security.ui.SecurityBaseFragment
import app.sms.SmsInitRequest
import app.di.profile.ResultView

class EmailChangeFragment : SecurityBaseFragment(), ResultView {

    private fun onSubmitClick(view: View) {
        if (validateEmail()) {
            val email = inputEmail.editText?.text?.toString()?.trim() ?: ""
            presenter.submitEmail(email)
        }
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    /**
     * Clears any earlier error first, so a corrected entry loses its old message. Returns true
     * only when the field holds a valid address.
     */
    private fun validateEmail(): Boolean {
        inputEmail.isErrorEnabled = false

        val value = inputEmail.editText?.text ?: ""
        // Emptiness is checked on the raw text, but the pattern is checked on the trimmed text.
        // For example, "   " is not empty, yet it trims to "" and fails the pattern, so it is
        // still rejected.
        val hasError = value.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(value.trim())
            .matches()

        if (hasError) {
            inputEmail.error = getString(R.string.error_check_input)
        }

        return !hasError
    }

    override val headerImageRes: Int get() = R.drawable.ic_recovery_e_mail

    override val actionButtonTextRes: Int get() = R.string.save_email

    override val actionBarTitleRes: Int get() = R.string.email_change

    //region MVP
    @InjectPresenter
    lateinit var presenter: ProfileEmailPresenter

    /**
     * Filled by injectEmailChange in onPreCreate. providePresenter reads it, so injection has to
     * happen before the presenter is requested.
     */
    @Inject
    lateinit var profileEmailPresenterFactory: ProfileFragmentInjector.ProfileEmailSubcomponent

    @ProvidePresenter
    fun providePresenter(): ProfileEmailPresenter {
        // Builds the presenter with the router found for this fragment, which the presenter uses
        // for closeAll and replaceScreen.
        return profileEmailPresenterFactory.createPresenter(findRouter())
    }

    override fun showMessage(message: String) {
        TODO("Not yet implemented")
    }

    override fun showEmail(email: String) {
        inputEmail.editText?.setText(email)
    }

    override fun showProgress(show: Boolean) {
        progress.visibility = if (show) View.VISIBLE else View.GONE
        // Editing is turned off while progress is visible and turned back on when it is hidden.
        inputEmail.editText?.isEnabled = !show
    }

    override fun showError(throwable: Throwable) {
        // Two phone-related domain exceptions become StatusCodeError with a string resource, and
        // any other throwable is passed through unchanged.
        val error = when (throwable) {
            is CheckPhoneException -> StatusCodeError(R.string.error_phone)
            is WrongPhoneNumberException -> StatusCodeError(R.string.registration_phone_cannot_be_recognized)
            else -> throwable
        }
        super.showError(error)
    }
    //endregion

    override val contentLayoutRes: Int get() = R.layout.fragment_email_binding

    override fun onScreenReady() {
        super.onScreenReady()
        actionButton.setOnClickListener { onSubmitClick(it) }

        inputEmail.editText?.addTextChangedListener(object : DoAfterTextChangeWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // Only emptiness is tested here, so whitespace-only text still enables the button.
                // The format check waits until submit.
                actionButton.setButtonEnabled(inputEmail.editText?.text?.toString().isNullOrEmpty().not())
            }
        })
    }

    /**
     * Builds the Dagger component from the application's app component and injects this fragment,
     * which sets profileEmailPresenterFactory.
     */
    override fun onPreCreate() {
        DaggerProfileFragmentInjector.builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectEmailChange(this)
    }
}
