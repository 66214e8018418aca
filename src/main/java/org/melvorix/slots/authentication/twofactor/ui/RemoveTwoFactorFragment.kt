/*
 * Shows a screen for turning off two-factor authentication: the user types a code and the action
 * button sends it to the presenter's deleteTwoFactor. The button is enabled only while the code
 * field holds text, and the click handler checks this again before sending. When the view callback
 * showSuccessRemoved fires, a message dialog is shown, and its button leaves the screen through
 * the router. A support row opens ProgressState through the same router.
 */
package org.melvorix.slots.authentication.twofactor.ui

import android.text.Editable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_two_factor_remove.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.slots.di.profile.ProfileComponentHelper
import dagger.Lazy
import org.melvorix.slots.authentication.twofactor.views.RemoveTwoFactorView
import org.melvorix.slots.authentication.security.BaseSecurityFragment
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.authentication.twofactor.presenters.RemoveTwoFactorPresenter
import org.melvorix.slots.common.ProgressState
import org.melvorix.slots.common.dialogs.MessageDialog
import org.melvorix.slots.util.StringUtils
import org.melvorix.slots.util.extensions.setButtonEnabled
import org.melvorix.ui_common.router.OneXRouter
import com.melvorix.utils.debounceClick
import com.melvorix.viewcomponents.textwatcher.AfterTextWatcher

class RemoveTwoFactorFragment : BaseSecurityFragment(), RemoveTwoFactorView {

    @Inject
    lateinit var router: OneXRouter
    @Inject
    lateinit var presenterLazy: Lazy<RemoveTwoFactorPresenter>
    @InjectPresenter
    lateinit var presenter: RemoveTwoFactorPresenter

    /**
     * Moxy calls this to build the presenter; the component must inject this fragment first so
     * that presenterLazy is set, and the Lazy creates the presenter only at the get() below.
     */
    @ProvidePresenter
    fun createPresenter(): RemoveTwoFactorPresenter {
        ProfileComponentHelper.getComponent().injectRemoveTwoFactor(this)
        return presenterLazy.get()
    }

    override fun getHeaderImageRes(): Int = R.drawable.security_two_factor
    override fun getTitleRes() = R.string.tfa_title
    override fun getActionButtonText(): Int = R.string.disable
    override fun getContentLayoutId(): Int = R.layout.fragment_two_factor_remove

    override fun initViews() {
        super.initViews()
        // The button starts disabled because the field starts empty; the watcher below then keeps
        // it in step with the text on every edit.
        actionButton.setButtonEnabled(false)

        actionButton.debounceClick {
            val code: String = etCode.text.toString()
            // This repeats the enabled check, so an empty code never reaches deleteTwoFactor even
            // if the click handler fires.
            if (code.isNotEmpty()) {
                presenter.deleteTwoFactor(code)
            }
        }

        etCode.addTextChangedListener(object : AfterTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                actionButton.setButtonEnabled(etCode.text.toString().isNotEmpty())
            }
        })

        support_text.text =
            StringUtils.toSpanned(getString(R.string.support_tfa_info))

        support_container.setOnClickListener {
            router.navigateTo(ProgressState())
        }

    }

    /**
     * Tapping the dialog's close button calls router.exit(), so the screen stays open until the
     * user dismisses the dialog.
     */
    override fun showSuccessRemoved() {
        MessageDialog.newInstance(
            message = getString(R.string.tfa_removed),
            positiveButtonText = getString(R.string.close),
            statusImage = MessageDialog.StatusImage.DONE,
            buttonListener = { router.exit() }
        )
            .show(requireFragmentManager(), MessageDialog.tag)
    }
}
