/*
 * Lets the user enter a new email address. The screen first shows the current address that
 * ProfileEmailPresenter loads. The save button is enabled only while the field has text. A click
 * is then checked against Android's Patterns.EMAIL_ADDRESS before the trimmed address goes to the
 * presenter. Moxy obtains the presenter through createPresenter. Phone-related errors are turned
 * into string resources before being handed to the base class.
 */
package org.melvorix.slots.profile.main.change_email

import android.text.Editable
import android.util.Patterns
import android.view.View
import androidx.annotation.StringRes
import com.melvorix.onexuser.domain.exceptions.CheckPhoneException
import com.melvorix.onexuser.domain.exceptions.WrongPhoneNumberException
import org.melvorix.slots.di.profile.ProfileComponentHelper
import com.melvorix.exception.UIResourcesException as ResourceException
import org.melvorix.slots.authentication.security.BaseSecurityFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_email_binding.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.extensions.setButtonEnabled as setEnabledState
import org.melvorix.ui_common.viewcomponents.textwatcher.SimpleTextWatcher
import org.melvorix.slots.profile.main.change_email.ProfileEmailView

class EmailChangeFragment : BaseSecurityFragment(), ProfileEmailView {

    /**
     * dagger.Lazy lets the presenter be built only when createPresenter calls get(), which happens
     * after injection.
     */
    @Inject
    lateinit var presenterLazy: dagger.Lazy<ProfileEmailPresenter>

    @InjectPresenter
    lateinit var presenter: ProfileEmailPresenter

    override fun initViews() {
        super.initViews()
        button.setOnClickListener { onSaveClicked(it) }
        // The watcher checks only for emptiness. The full format check waits until the button is
        // pressed.
        inputEmail.editText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                button.setEnabledState(!(inputEmail.editText?.text?.toString().isNullOrEmpty()))
            }
        })
    }

    override fun showEmail(email: String) {
        inputEmail.editText?.setText(email)
    }

    override fun showProgress(show: Boolean) {
        progress.visibility = if (show) View.VISIBLE else View.GONE
        // The field is locked while the profile loads, so the user cannot type over an address
        // that is about to be filled in.
        inputEmail.editText?.isEnabled = !show
    }

    /** The changed address is shown in the field. */
    override fun onSuccessChange(email: String) {
        showEmail(email)
    }

    override fun showError(throwable: Throwable) {
        // Only the two phone exceptions get a resource. Every other throwable leaves res as null.
        @StringRes val res: Int? = when (throwable) {
            is CheckPhoneException -> R.string.error_phone
            is WrongPhoneNumberException -> R.string.registration_phone_cannot_be_recognized
            else -> null
        }
        // When res is null, takeIf keeps the original throwable. Otherwise it yields null, and the
        // elvis operator wraps res in ResourceException, so res!! only runs on a non-null value.
        super.showError(throwable.takeIf { res == null } ?: ResourceException(res!!))
    }

    /**
     * The presenter is called only when validateData returns true.
     */
    private fun onSaveClicked(view: View) {
        validateData()
            .takeIf { it }
            ?.let { presenter.changeEmail(inputEmail.editText?.text?.toString()?.trim() ?: "") }
    }

    private fun validateData(): Boolean {
        with(inputEmail) {
            // The previous message is cleared first, so a corrected input no longer shows the old
            // error.
            isErrorEnabled = false
            val isValid = !(editText?.text?.toString().isNullOrEmpty()
                    || !Patterns.EMAIL_ADDRESS.matcher(
                editText?.text?.toString()?.trim() ?: ""
            ).matches())
            if (!isValid)
                error = getString(R.string.error_check_input)
            return isValid
        }
    }

    @ProvidePresenter
    fun createPresenter(): ProfileEmailPresenter {
        // Injection must happen before get(). Otherwise presenterLazy is still an uninitialised
        // lateinit and reading it throws.
        ProfileComponentHelper.getComponent().injectEmailChange(this)
        return presenterLazy.get()
    }

    override fun getTitleRes(): Int = R.string.email_change
    override fun getActionButtonText(): Int = R.string.save_email
    override fun getContentLayoutId(): Int = R.layout.fragment_email_binding
    override fun getHeaderImageRes(): Int = R.drawable.ic_recovery_e_mail

}
