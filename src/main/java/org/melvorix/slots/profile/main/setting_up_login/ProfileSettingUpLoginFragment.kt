/*
 * Provides the screen where the user sets a login and can tick a box to ban e-mail authentication,
 * with the save button and layout plugged into BaseSecurityFragment. A tap on save reads both
 * inputs and hands them to the presenter. The presenter then calls back into showProgress,
 * setError or showRottenTokenError. Dagger fills presenterLazy in inject(), and Moxy later obtains
 * the presenter from it through providePresenter.
 */
package org.melvorix.slots.profile.main.setting_up_login

import androidx.core.view.isVisible
import dagger.Lazy
import org.melvorix.slots.di.profile.ProfileComponentHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_profile_setting_login.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.common.dialogs.CustomAlertDialog
import org.melvorix.slots.common.dialogs.MessageDialog
import org.melvorix.slots.util.extensions.setButtonEnabled as enableView
import org.melvorix.slots.authentication.security.BaseSecurityFragment

class ProfileSettingUpLoginFragment : BaseSecurityFragment(), ProfileSettingUpLoginView {

    @Inject
    lateinit var presenterLazy: Lazy<ProfileSettingUpLoginPresenter>

    @InjectPresenter
    lateinit var presenter: ProfileSettingUpLoginPresenter

    /**
     * Moxy calls this to build the presenter, so presenterLazy must already be injected, or the
     * lateinit access throws.
     */
    @ProvidePresenter
    fun providePresenter(): ProfileSettingUpLoginPresenter = presenterLazy.get()

    override fun inject() {
        ProfileComponentHelper.getComponent().injectSettingUpLogin(this)
    }

    override fun getTitleRes(): Int = R.string.set_up_login_title

    override fun getActionButtonText(): Int = R.string.save

    override fun getContentLayoutId(): Int = R.layout.fragment_profile_setting_login

    override fun getHeaderImageRes(): Int = R.drawable.ic_security_password_restore

    override fun initViews() {
        super.initViews()

        // Save starts enabled whatever the field holds; an empty login is filtered by the
        // presenter, not here.
        saveButton.enableView(true)

        saveButton.setOnClickListener {
            onLoginSaveClick()
        }
    }

    private fun onLoginSaveClick() {
        // A missing EditText or text becomes an empty string, which the presenter ignores, so
        // saving with nothing entered sends no request.
        val login: String = input_login.editText?.text?.toString() ?: ""
        val banEmailAuth: Boolean = check_box_ban_email_auth.isChecked
        presenter.saveLogin(login, banEmailAuth)
    }

    /**
     * The presenter wires this to its request's start and termination, so inputs are locked for
     * exactly the request's duration, blocking a second save or edits mid-request.
     */
    override fun showProgress(show: Boolean) {
        progress_bar.isVisible = show
        saveButton.enableView(!show)
        input_login.isEnabled = !show
        check_box_ban_email_auth.isEnabled = !show
    }

    override fun showRottenTokenError(message: String) {
        MessageDialog.newInstance(
            message = message,
            positiveButtonText = getString(R.string.close),
            statusImage = MessageDialog.StatusImage.ALERT,
            dismissListener = { presenter.onDismissed() }
        ).show(childFragmentManager, MessageDialog.tag)
    }

    override fun setError(errorMessage: String) {
        // The field always shows the fixed login_set_error text; the passed message appears only
        // in the dialog, so an empty message yields the field error alone.
        input_login.error = getString(R.string.login_set_error)

        if (errorMessage.isNotEmpty()) {
            CustomAlertDialog.newInstance(
                titleRes = getString(R.string.error),
                messageText = errorMessage,
                postitiveButtonText = getString(R.string.ok),
                resultListener = { _, _ -> }
            ).show(childFragmentManager, CustomAlertDialog.TAG)
        }
    }
}
