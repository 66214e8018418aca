/*
 * Drives the screen for turning on two-factor authentication with Google Authenticator: the user
 * opens or installs the app, may view a QR code, and then types a code that the presenter checks.
 * The fragment forwards clicks and text to the presenter and renders what the presenter sends back
 * through the view callbacks. onPreCreate must inject the subcomponent before Moxy calls
 * providePresenter, or the lateinit read fails.
 */
package org.melvorix.slots.feature.authentication.twofactor.presentation.fragments

import org.melvorix.slots.util.extensions.setButtonEnabled
import app.promo.view.DaggerProfileFragmentInjector
import android.content.Intent
import android.net.Uri
import android.text.Editable
import authenticator.GoogleAuthenticatorHelper
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_two_factor_add.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.feature.authentication.twofactor.presentation.presenters.AddTwoFactorPresenter
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.SnackbarHelper
import org.melvorix.slots.util.TextFormatter
import org.melvorix.ui_common.utils.copyToClipboard
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.textwatcher.DoAfterTextChangeWatcher
import tfa.qr.TfaQrCodeDialog
import mvp.findRouter
import security.ui.SecurityBaseFragment
import app.di.component.ProfileFragmentInjector
import bonus3.BonusDetailsMoxyView

class AddTwoFactorFragment : SecurityBaseFragment(), BonusDetailsMoxyView {

    @Inject
    lateinit var addTwoFactorPresenterFactory: ProfileFragmentInjector.AddTwoFactorSubcomponent

    @InjectPresenter
    lateinit var presenter: AddTwoFactorPresenter

    @ProvidePresenter
    fun providePresenter(): AddTwoFactorPresenter =
        addTwoFactorPresenterFactory.createPresenter(findRouter())

    override val headerImageRes = R.drawable.security_two_factor
    override val actionBarTitleRes = R.string.tfa_title
    override val actionButtonTextRes = R.string.confirm
    override val contentLayoutRes: Int = R.layout.fragment_two_factor_add

    override fun onPreCreate() {
        DaggerProfileFragmentInjector.builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectAddTwoFactor(this)
    }

    override fun onScreenReady() {
        super<SecurityBaseFragment>.onScreenReady()
        // The confirm button starts disabled, and only the text watcher re-enables it once the
        // code field has text.
        actionButton.setButtonEnabled(false)
        google_container.setThrottledClick {
            when {
                // When the app is installed, the presenter is asked for a reset confirmation.
                // Otherwise the click only starts the install, and nothing reaches the presenter.
                GoogleAuthenticatorHelper.isInstalled(requireContext()) -> presenter.showResetConfirm()
                else -> GoogleAuthenticatorHelper.install(requireContext())
            }
        }
        qr_container.setThrottledClick {
            presenter.showAuthDescription()
        }
        tfa_code.editText?.addTextChangedListener(object : DoAfterTextChangeWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // Any non-empty input enables confirming, even a single space, because no length
                // or digit check happens here.
                actionButton.setButtonEnabled(editable.toString().isNotEmpty())
            }
        })
        actionButton.setThrottledClick {
            presenter.checkCode(etCode.text.toString())
        }
    }

    override fun onBackClicked() {
        presenter.closeScreen()
    }

    /**
     * Shows step_1 only when enabled, and relabels the Google row on every call: the
     * google_authenticator format gets the open-app string if the app is installed, or the install
     * string if it is not.
     */
    override fun setButtonEnabled(enabled: Boolean) {
        step_1.setVisibleOrGone(enabled)
        val installed = GoogleAuthenticatorHelper.isInstalled(requireContext())
        descr_google.text =
            String.format(
                Locale.ENGLISH,
                getString(R.string.google_authenticator),
                getString(if (installed) R.string.open_app else R.string.install)
            )
    }

    override fun showBalance(resetSecretKey: String) {
        // An empty key copies nothing and shows no clipboard confirmation.
        if (resetSecretKey.isEmpty()) return
        requireContext().copyToClipboard(
            "2fa_reset",
            resetSecretKey,
            getString(R.string.tfa_key_copied_to_clipboard)
        )
    }

    override fun showBonusTitle(twoFaHashCode: String) {
        // The message joins three strings as "first. second third" and inserts the hash code, in
        // bold between blank lines, into the second string before the text is parsed as HTML. OK
        // closes the screen, Copy hands the hash to showCodeAndClose, and any other result is
        // ignored.
        CustomAlertDialog.newInstance(
            getString(R.string.caution),
            TextFormatter.fromHtml2(
                String.format(
                    Locale.ENGLISH, "%s. %s%s",
                    getString(R.string.tfa_enabled1),
                    getString(
                        R.string.tfa_enabled2,
                        "<br><br><b>$twoFaHashCode</b><br><br>"
                    ),
                    getString(R.string.tfa_enabled3)
                )
            ),
            getString(R.string.ok),
            getString(R.string.copy)
        ) { _, result ->
            when (result) {
                CustomAlertDialog.DialogButton.POSITIVE -> presenter.closeScreen()
                CustomAlertDialog.DialogButton.NEGATIVE -> presenter.showCodeAndClose(twoFaHashCode)
                else -> {}
            }
        }.show(childFragmentManager, CustomAlertDialog.TAG)
    }

    override fun showBonusDescription(authString: String) {
        // An empty auth string gets an error snackbar instead of a QR dialog.
        if (authString.isNotEmpty()) {
            TfaQrCodeDialog(requireContext(), authString).show()
        } else {
            SnackbarHelper.showSnackbarRes(
                requireActivity(),
                R.string.tfa_show_qr_code_error
            )
        }
    }

    override fun showConfirmMessage(authString: String) {
        // The auth string is parsed as a URI and opened with ACTION_VIEW. If that throws, the
        // exception is swallowed and the user sees no message.
        try {
            GoogleAuthenticatorHelper.openIntent(requireContext(), Intent.ACTION_VIEW, Uri.parse(authString))
        } catch (e: Exception) {
            // do nothing
        }
    }

    override fun showMessage(message: String) {
    }
}
