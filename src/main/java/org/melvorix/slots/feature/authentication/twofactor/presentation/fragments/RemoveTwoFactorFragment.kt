/*
 * Screen that turns off two-factor authentication: the user types a code and the action button
 * sends it to RemoveTwoFactorPresenter.delete2Fa. Injection in onPreCreate fills
 * removeTwoFactorPresenterFactory, which providePresenter reads, so creating the presenter before
 * injection would throw. The action button stays disabled until the code field holds text. When
 * the presenter reports onActionDone, a success dialog appears, and its button asks the presenter
 * to close the screen.
 */
package org.melvorix.slots.feature.authentication.twofactor.presentation.fragments

import org.melvorix.slots.util.extensions.setButtonEnabled
import app.di.component.ProfileFragmentInjector
import app.promo.view.DaggerProfileFragmentInjector
import android.text.Editable
import kotlinx.android.synthetic.main.fragment_two_factor_remove.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.feature.authentication.twofactor.presentation.presenters.RemoveTwoFactorPresenter
import org.melvorix.slots.feature.dialogs.presentation.MessageDialog
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.TextFormatter
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.viewcomponents.textwatcher.DoAfterTextChangeWatcher
import security.ui.SecurityBaseFragment
import bonus3.BonusActionMoxyView

class RemoveTwoFactorFragment : SecurityBaseFragment(), BonusActionMoxyView {

    /**
     * Filled by injectRemoveTwoFactor in onPreCreate. Because it is lateinit, reading it earlier
     * throws.
     */
    lateinit var removeTwoFactorPresenterFactory: ProfileFragmentInjector.RemoveTwoFactorSubcomponent

    @InjectPresenter
    lateinit var presenter: RemoveTwoFactorPresenter

    override val actionButtonTextRes: Int
        get() = R.string.disable

    override val actionBarTitleRes: Int
        get() = R.string.tfa_title

    override val contentLayoutRes: Int
        get() = R.layout.fragment_two_factor_remove

    override val headerImageRes: Int
        get() = R.drawable.security_two_factor

    override fun onPreCreate() {
        DaggerProfileFragmentInjector.builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectRemoveTwoFactor(this)
    }

    override fun onScreenReady() {
        super.onScreenReady()

        // Starts disabled because the field is empty; the watcher below enables it as soon as text
        // appears.
        actionButton.setButtonEnabled(false)
        actionButton.setThrottledClick {
            val code = etCode.text.toString()
            // An empty code sends no request even if the click gets through.
            if (code.isNotEmpty()) {
                presenter.delete2Fa(code)
            }
        }
        etCode.addTextChangedListener(object : DoAfterTextChangeWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // Re-evaluated after every edit, so deleting the last character disables the
                // button again.
                actionButton.setButtonEnabled(etCode.text.toString().isNotEmpty())
            }
        })
        support_text.setText(TextFormatter.fromHtml2(getString(R.string.support_tfa_info)))
        support_container.setOnClickListener {
            presenter.openOfficeSupport()
        }
    }

    /**
     * Moxy calls this through the binder when it needs a new presenter. The router found for this
     * fragment is handed to the injected factory.
     */
    @ProvidePresenter
    fun providePresenter(): RemoveTwoFactorPresenter =
        removeTwoFactorPresenterFactory.createPresenter(findRouter())

    override fun showMessage(message: String) {
        TODO("Not yet implemented")
    }

    override fun onActionDone() {
        // Closing the success dialog is reported back to the presenter, which closes the screen.
        MessageDialog.create(
            message = getString(R.string.tfa_removed),
            positiveButtonTitle = getString(R.string.close),
            statusImage = MessageDialog.StatusImage.DONE,
            buttonListener = { presenter.closeScreen() }
        ).apply {
            // Shown under MessageDialog.TAG in this fragment's FragmentManager.
            // requireFragmentManager throws if the fragment is no longer attached.
            show(this@RemoveTwoFactorFragment.requireFragmentManager(), MessageDialog.TAG)
        }
    }
}
