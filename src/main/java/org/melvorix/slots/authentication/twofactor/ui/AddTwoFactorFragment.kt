/*
 * Drives the screen where the user turns on two-factor authentication with an authenticator app.
 * initViews wires the screen. The app row opens or installs the app through the presenter, the QR
 * row requests the alternative settings, and the action button sends the typed code to
 * presenter.checkCode. Results come back through the view callbacks, which show a QR dialog, copy
 * a reset key, open the authenticator URI, or show the success alert containing the secret. Views
 * are fetched by id and cached in views until onDestroyView clears them.
 */
package org.melvorix.slots.authentication.twofactor.ui

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import org.melvorix.slots.di.profile.ProfileComponentHelper
import org.melvorix.slots.authentication.security.BaseSecurityFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.slots.authentication.twofactor.views.AddTwoFactorView
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.ui.ids.ViewIds
import org.melvorix.slots.authentication.twofactor.presenters.AddTwoFactorPresenter
import org.melvorix.slots.common.dialogs.CustomAlertDialog
import org.melvorix.slots.feature.ui.view.AppTextInputLayout
import authenticator.GoogleAuthenticatorHelper
import org.melvorix.slots.util.ErrorMessenger
import org.melvorix.slots.util.StringUtils
import org.melvorix.slots.util.extensions.setButtonEnabled
import org.melvorix.ui_common.utils.copyToClipboard
import com.melvorix.utils.debounceClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import com.melvorix.viewcomponents.textwatcher.AfterTextWatcher
import java.util.Locale
import javax.inject.Inject

class AddTwoFactorFragment : BaseSecurityFragment(), AddTwoFactorView {

    @Inject
    lateinit var presenterLazy: dagger.Lazy<AddTwoFactorPresenter>

    @InjectPresenter
    lateinit var presenter: AddTwoFactorPresenter

    @ProvidePresenter
    fun providePresenter(): AddTwoFactorPresenter {
        // Injection must happen before presenterLazy.get(), because that field is set only by this
        // call.
        ProfileComponentHelper.getComponent().injectAddTwoFactor(this)
        return presenterLazy.get()
    }

    val views = mutableMapOf<Int, View>()

    override fun showSuccessEnabled(twoFaHashCode: String) {
        // The secret is wrapped in HTML breaks and bold tags. For "ABC" the inserted argument is
        // "<br><br><b>ABC</b><br><br>", which StringUtils.toSpanned later renders.
        val secretCodeText = getString(R.string.tfa_enabled2, "<br><br><b>$twoFaHashCode</b><br><br>")
        // The pattern joins three strings: with parts "A", "B" and "C" the result is "A. BC".
        // Locale.ENGLISH keeps the formatting independent of the device locale.
        val fullText = String.format(Locale.ENGLISH, "%s. %s%s", getString(R.string.tfa_enabled1), secretCodeText, getString(R.string.tfa_enabled3))
        val dialog = CustomAlertDialog
            .newInstance(getString(R.string.caution),
                StringUtils.toSpanned(fullText),
                getString(R.string.ok),
                getString(R.string.copy)
            ) { _, result ->
                when (result) {
                    // NEGATIVE passes the secret to presenter.onCodeSuccess, and POSITIVE asks the
                    // presenter to exit. Any other result is ignored.
                    CustomAlertDialog.Result.NEGATIVE -> presenter.onCodeSuccess(twoFaHashCode)
                    CustomAlertDialog.Result.POSITIVE -> presenter.exit()
                    else -> { /*do nothing*/
                    }
                }
            }
        // Using childFragmentManager ties the alert to this fragment's lifecycle.
        dialog.show(childFragmentManager, CustomAlertDialog.TAG)
    }

    override fun renderQr(authString: String) {
        // An empty auth string shows an error message instead of the QR dialog.
        if (authString.isNotEmpty()) {
            TFAQrCodeDialog(requireContext(), authString).show()
        } else {
            ErrorMessenger.showError(requireActivity(), R.string.tfa_show_qr_code_error)
        }
    }

    override fun showResetCodeCopied(resetSecretKey: String) {
        // An empty key copies nothing and shows no confirmation.
        if (resetSecretKey.isEmpty()) return
        requireContext().copyToClipboard("2fa_reset", resetSecretKey, getString(R.string.tfa_key_copied_to_clipboard))
    }

    override fun openAuthenticator(authString: String) {
        try {
            // The auth string is parsed as a URI and opened with ACTION_VIEW. Exceptions from
            // parsing or launching stay inside this method.
            GoogleAuthenticatorHelper.openIntent(requireContext(), Intent.ACTION_VIEW, Uri.parse(authString))
        } catch (e: Exception) {
        }
    }

    override fun initViews() {
        super.initViews()
        // The button starts disabled. The text watcher below is the only place here that
        // re-enables it.
        getActionButton().setButtonEnabled(false)
        (getViewById(ViewIds.google_container) as LinearLayout).let {
            it.debounceClick {
                // Whether the app is installed is checked at click time, so installing it and
                // coming back switches this row to loading settings.
                if (GoogleAuthenticatorHelper.isInstalled(requireContext())) {
                    presenter.loadSettings()
                } else {
                    GoogleAuthenticatorHelper.install(requireContext())
                }
            }
        }
        (getViewById(ViewIds.qr_container) as LinearLayout).let {
            it.debounceClick {
                // The QR path is available whether or not the authenticator app is installed.
                presenter.loadSettingsAlt()
            }
        }
        (getViewById(ViewIds.tfa_code) as AppTextInputLayout).editText?.addTextChangedListener(object : AfterTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // Any non-empty input enables the button, with no length check. For example "1"
                // enables it, and deleting back to "" disables it.
                getActionButton().setButtonEnabled(editable.toString().isNotEmpty())
            }
        })
        getActionButton().debounceClick {
            // The text of etCode is sent to the presenter unchanged.
            presenter.checkCode((getViewById(ViewIds.etCode) as AppCompatEditText).text.toString())
        }
    }

    override fun onDataLoaded(hasRequiredVersion: Boolean) {
        val step1 = getViewById(ViewIds.step_1) as TextView
        // step_1 is hidden entirely when hasRequiredVersion is false.
        step1.setVisibleOrGone(hasRequiredVersion)
        val descr = getViewById(ViewIds.descr_google) as TextView
        val isInstalled = GoogleAuthenticatorHelper.isInstalled(requireContext())
        // The label fills the google_authenticator pattern with "open app" or "install", depending
        // on whether the app is installed right now.
        descr.text = String.format(
            Locale.ENGLISH, getString(R.string.google_authenticator),
            getString(if (isInstalled) R.string.open_app else R.string.install)
        )
    }

    fun clearViews() = views.clear()

    // Views are cached by id; ids that are not found are not stored.
    fun getViewById(id: Int): View? {
        var view = views[id]
        if (view == null) {
            // A null getView() returns null without caching, so a later call can still find the
            // view once it exists.
            view = getView()?.findViewById<View>(id) ?: return null
            views[id] = view
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache after the view is destroyed keeps old View references from being
        // returned.
        clearViews()
    }

    fun showMessage(message: String) {}

    /**
     * These overrides supply the header image, title, action button text and content layout to
     * BaseSecurityFragment.
     */
    override fun getHeaderImageRes(): Int = R.drawable.security_two_factor

    override fun getTitleRes(): Int = R.string.tfa_title

    override fun getActionButtonText(): Int = R.string.confirm

    override fun getContentLayoutId(): Int = R.layout.fragment_two_factor_add

}
