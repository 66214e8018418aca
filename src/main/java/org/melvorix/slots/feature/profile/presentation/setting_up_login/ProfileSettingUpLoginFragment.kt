/*
 * Screen where a signed-in user enters a login and can choose to ban email authentication before
 * saving. The fragment injects itself through Dagger in onPreCreate and builds its Moxy presenter
 * from the injected subcomponent. On save it passes the typed login and the checkbox state to the
 * presenter. The presenter drives the screen back through showLoading, showError and showMessage,
 * and both the back action and the message dialog's button lead to logout.
 */
package org.melvorix.slots.feature.profile.presentation.setting_up_login

import org.melvorix.slots.util.extensions.setButtonEnabled
import app.promo.view.DaggerProfileFragmentInjector
import android.view.View
import android.widget.CheckBox
import android.widget.ProgressBar
import app.di.component.ProfileFragmentInjector
import app.ui.ids.ViewIds
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import org.melvorix.slots.feature.dialogs.presentation.MessageDialog
import org.melvorix.slots.feature.ui.view.AppTextInputLayout
import org.melvorix.slots.presentation.application.ApplicationLoader
import security.ui.SecurityBaseFragment
import app.sms.SmsInitRequest

class ProfileSettingUpLoginFragment : SecurityBaseFragment(), ProfileSettingUpLoginView {

    @InjectPresenter
    lateinit var presenter: ProfileSettingUpLoginPresenter

    @Inject
    lateinit var profileSettingUpLoginPresenterFactory: ProfileFragmentInjector.ProfileSettingUpLoginSubcomponent

    /**
     * Creating the presenter reads the lateinit factory, so the injection in onPreCreate must have
     * run first, or the access throws UninitializedPropertyAccessException.
     */
    @ProvidePresenter
    fun providePresenter(): ProfileSettingUpLoginPresenter =
        profileSettingUpLoginPresenterFactory.createPresenter(findRouter())

    override fun onScreenReady() {
        super.onScreenReady()
        // The button is enabled as soon as the screen is ready; an empty login is filtered out in
        // the presenter, not here.
        actionButton.setButtonEnabled(true)
        actionButton.setOnClickListener(::onSaveClicked)
    }

    private fun onSaveClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // A missing EditText gives an empty string, which saveLogin then ignores without showing
        // loading.
        val login = requireView().findViewById<AppTextInputLayout>(ViewIds.input_login).editText?.text?.toString().orEmpty()

        val banEmailAuth = requireView().findViewById<CheckBox>(ViewIds.check_box_ban_email_auth).isChecked
        presenter.saveLogin(login, banEmailAuth)
    }

    override fun showError(errorMessage: String) {
        // The field always gets the fixed login error text, but the dialog appears only for a
        // non-empty message, so a failure whose throwable has a null message shows just the field
        // error.
        requireView().findViewById<AppTextInputLayout>(ViewIds.input_login).error = getString(R.string.login_set_error)
        if (errorMessage.isNotEmpty())
            CustomAlertDialog.newInstance(getString(R.string.error), errorMessage, getString(R.string.ok)) { _, _ ->
            }.show(childFragmentManager, CustomAlertDialog.TAG)
    }

    override fun showMessage(message: String) {
        MessageDialog.create(
            message = message,
            positiveButtonTitle = getString(R.string.close),
            statusImage = MessageDialog.StatusImage.ALERT,
            buttonListener = { presenter.logout() }
        )
            .show(childFragmentManager, MessageDialog.TAG)
    }

    /**
     * Disabling the button and both inputs while a request runs stops a second save from starting
     * with changed values.
     */
    override fun showLoading(isLoading: Boolean) {
        requireView().findViewById<ProgressBar>(ViewIds.progress_bar).visibility = if (isLoading) View.VISIBLE else View.GONE
        actionButton.setButtonEnabled(!isLoading)
        requireView().findViewById<AppTextInputLayout>(ViewIds.input_login).isEnabled = !isLoading
        requireView().findViewById<CheckBox>(ViewIds.check_box_ban_email_auth).isEnabled = !isLoading
    }

    override fun onPreCreate() {
        DaggerProfileFragmentInjector.builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectProfileSettingUpLogin(this)
    }

    override fun onBackClicked() {
        presenter.logout()
    }

    override val contentLayoutRes: Int get() = R.layout.fragment_profile_setting_login

    override val actionBarTitleRes: Int get() = R.string.set_up_login_title

    override val actionButtonTextRes: Int get() = R.string.save

    override val headerImageRes: Int get() = R.drawable.ic_security_password_restore

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
