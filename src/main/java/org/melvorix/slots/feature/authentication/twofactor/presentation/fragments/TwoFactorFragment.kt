/*
 * Asks for a two-factor code during sign-in and sends it to TwoFactorPresenter.checkAnswer. The
 * token from newInstance goes into the TwoFactorModule built in onPreCreate, and the injected
 * component then supplies the presenter through providePresenter. The presenter answers through
 * view callbacks: showBonusError and hideLoading both pop this screen off the back stack and then
 * run the caller's error or success callback, while onSuccess marks the code as wrong. The action
 * button is enabled only while the code field has text, and any edit clears the error shown.
 */
package org.melvorix.slots.feature.authentication.twofactor.presentation.fragments

import org.melvorix.slots.util.extensions.setButtonEnabled
import app.args.delegate.FragmentStringArgument
import authenticator.GoogleAuthenticatorHelper
import kotlinx.android.synthetic.main.fragment_two_factor.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.feature.authentication.twofactor.presentation.presenters.TwoFactorPresenter
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.TextFormatter
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.textwatcher.DoAfterTextChangeWatcher
import security.ui.SecurityBaseFragment
import app.auth.twofactor.TwoFactorComponentFactory
import app.auth.twofactor.TwoFactorModule
import app.auth.twofactor.TwoFactorInjector
import bonus3.BonusStatusMoxyView

class TwoFactorFragment : SecurityBaseFragment(), BonusStatusMoxyView {

    /**
     * Filled by inject in onPreCreate. providePresenter reads it, so the presenter cannot be
     * created before injection.
     */
    lateinit var twoFactorPresenterFactory: TwoFactorInjector.Component

    @InjectPresenter
    lateinit var presenter: TwoFactorPresenter

    /**
     * Read in onPreCreate to build its TwoFactorModule, so it must be set through newInstance
     * before the fragment is created.
     */
    private var token: String by FragmentStringArgument("token")

    /**
     * The callbacks default to no-ops. They live only in fields, not in arguments, so a fragment
     * recreated from its arguments invokes nothing until the login screen below it hands them
     * again through setActions.
     */
    private var successAction: () -> Unit = { }
    private var errorAction: (throwable: Throwable) -> Unit = { }

    /**
     * Replaces both callbacks together; the latest call wins.
     */
    fun setActions(successAuthAction: () -> Unit, returnThrowable: (throwable: Throwable) -> Unit) {
        successAction = successAuthAction
        errorAction = returnThrowable
    }

    override val actionButtonTextRes: Int
        get() = R.string.confirm

    override val actionBarTitleRes: Int
        get() = R.string.tfa_title

    override val contentLayoutRes: Int
        get() = R.layout.fragment_two_factor

    override val headerImageRes: Int
        get() = R.drawable.security_two_factor

    override fun onPreCreate() {
        TwoFactorComponentFactory.builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .twoFactorModule(TwoFactorModule(token))
            .build()
            .inject(this)
    }

    override fun onScreenReady() {
        super.onScreenReady()

        actionButton.setButtonEnabled(false)

        support_text.setText(TextFormatter.fromHtml2(getString(R.string.support_tfa_info_code)))

        // The same availability check gates both visibility and the click listener, so a hidden
        // container gets no handler.
        google_container.setVisibleOrGone(GoogleAuthenticatorHelper.isAvailable(requireContext()))
        if (GoogleAuthenticatorHelper.isAvailable(requireContext())) {
            google_container.setThrottledClick {
                GoogleAuthenticatorHelper.open(requireContext())
            }
        }

        actionButton.setThrottledClick {
            val code = etCode.text.toString()
            if (code.isNotEmpty()) {
                presenter.checkAnswer(code)
            }
        }
        // Clears the wrong-code message set by onSuccess on both the field and its layout, then
        // re-evaluates the button.
        etCode.addTextChangedListener(DoAfterTextChangeWatcher {
            etCode.error = null
            etCodeLayout.error = null
            actionButton.setButtonEnabled(etCode.text.toString().isNotEmpty())
        })
        support_container.setOnClickListener {
            presenter.openOfficeSupport()
        }
    }

    @ProvidePresenter
    fun providePresenter(): TwoFactorPresenter = twoFactorPresenterFactory.createPresenter(
        router = findRouter()
    )

    /**
     * Back does not pop the fragment directly; leaving is left to the presenter's closeScreen.
     */
    override fun onBackClicked() {
        presenter.closeScreen()
    }

    override fun showMessage(message: String) {

    }

    /**
     * The pop comes before the callback. popBackStack is asynchronous, so the fragment may still
     * be attached while errorAction runs.
     */
    override fun showBonusError(throwable: Throwable) {
        requireFragmentManager().popBackStack()
        errorAction.invoke(throwable)
    }

    /**
     * Same order as showBonusError: pop first, then run the success callback.
     */
    override fun hideLoading() {
        requireFragmentManager().popBackStack()
        successAction.invoke()
    }

    override fun onSuccess() {
        // Stays on the layout until the next edit, when the text watcher clears it.
        etCodeLayout.error = getString(R.string.wrong_code)
    }

    companion object {

        /**
         * Sets token before the fragment is created, as onPreCreate requires. The callbacks are
         * stored the same way as in setActions.
         */
        fun newInstance(
            token: String,
            successAuthAction: () -> Unit,
            returnThrowable: (throwable: Throwable) -> Unit
        ) = TwoFactorFragment().apply {
            this.token = token
            this.successAction = successAuthAction
            this.errorAction = returnThrowable
        }
    }
}
