/*
 * Asks for a two-factor code to complete an authentication that is tied to a token, and reports
 * the outcome through callbacks given by the caller. newInstance stores the token and both
 * callbacks. createPresenter builds a CasesModule graph with a TokenModule holding that token, so
 * the token must be set before Moxy creates the presenter. The button sends non-empty codes to
 * checkCode. A wrong code shows an error on the input, and any edit clears it. On success or
 * error, the fragment calls W0 on its fragment manager and then runs the matching callback.
 */
package org.melvorix.slots.authentication.twofactor.ui

import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_two_factor.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import inject.Lazy
import twofactor.CasesModule
import twofactor.TokenModule
import views.TwoFactorView
import ru.terrakok.cicerone.Router
import org.melvorix.slots.authentication.security.BaseSecurityFragment
import arguments.StringArgument
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.authentication.twofactor.presenters.TwoFactorPresenter
import org.melvorix.slots.common.ProgressState
import org.melvorix.slots.util.GoogleServices
import org.melvorix.slots.util.StringUtils
import org.melvorix.slots.util.extensions.enable
import org.melvorix.ui_common.utils.setDebouncedClickListener
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.textwatcher.SimpleTextWatcher

class TwoFactorFragment : BaseSecurityFragment(), TwoFactorView {

    @Inject
    lateinit var router: Router
    @Inject
    lateinit var presenterLazy: Lazy<TwoFactorPresenter>
    @InjectPresenter
    lateinit var presenter: TwoFactorPresenter

    /**
     * This reads token, so the token must already be assigned, as newInstance does before the
     * fragment is attached, because TokenModule captures it for the graph that injects
     * presenterLazy.
     */
    @ProvidePresenter
    fun createPresenter(): TwoFactorPresenter {
        CasesModule.builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .tokenModule(TokenModule(token))
            .build()
            .inject(this)
        return presenterLazy.get()
    }

    override fun getHeaderImageRes(): Int = R.drawable.security_two_factor
    override fun getTitleRes() = R.string.tfa_title
    override fun getActionButtonText(): Int = R.string.confirm

    override fun getContentLayoutId(): Int = R.layout.fragment_two_factor

    override fun initViews() {
        super.initViews()
        actionButton.enable(false)
        support_text.text =
            StringUtils.toSpanned(getString(R.string.support_tfa_info_code))

        // When GoogleServices reports it is unavailable, the Google row is hidden and never gets a
        // click listener.
        google_container.setVisibleOrGone(GoogleServices.isAvailable(requireContext()))
        if (GoogleServices.isAvailable(requireContext())) {
            google_container.setDebouncedClickListener {
                GoogleServices.openSettings(requireContext())
            }
        }

        actionButton.setDebouncedClickListener {
            val code = etCode.text.toString()
            if (code.isNotEmpty()) {
                presenter.checkCode(code)
            }
        }

        // On every edit, the watcher clears any earlier wrong-code error from both the field and
        // its layout. It then enables the button only for non-empty text.
        etCode.addTextChangedListener(SimpleTextWatcher({
            etCode.error = null
            etCodeLayout.error = null
            actionButton.enable(etCode.text.toString().isNotEmpty())
        }))

        support_container.setOnClickListener {
            router.navigateTo(ProgressState())
        }
    }

    override fun showMessage(message: String) {}

    /**
     * The error stays on the layout until the next edit, when the text watcher clears it.
     */
    override fun showWrongCode() {
        etCodeLayout.error = getString(R.string.wrong_code)
    }

    /**
     * This follows the same order as onSuccess: first W0 on the fragment manager, then the
     * caller's throwable callback.
     */
    override fun showError(e: Throwable) {
        requireFragmentManager().W0()
        throwableAction.invoke(e)
    }

    override fun onSuccess() {
        requireFragmentManager().W0()
        successAction.invoke()
    }

    companion object Factory {

        fun newInstance(
            token: String,
            successAuthAction: () -> Unit,
            returnThrowable: (Throwable) -> Unit
        ): TwoFactorFragment {
            return TwoFactorFragment().apply {
                this.token = token
                successAction = successAuthAction
                throwableAction = returnThrowable
            }
        }

    }

    /**
     * These default to no-ops, and only newInstance replaces them. They are plain fields rather
     * than arguments, so they hold only for the instance that newInstance built.
     */
    private var successAction: () -> Unit = {}
    private var throwableAction: (Throwable) -> Unit = {}

    /**
     * The token is read and written through the StringArgument delegate under the key "token".
     */
    private var token: String by StringArgument("token")
}
