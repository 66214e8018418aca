/*
 * Shows the authorization history list with a reset action for each session and an exit-everywhere
 * action. Row taps and the adapter's exit action open MessageDialog confirmations, and confirming
 * calls the presenter. The presenter reports back through updateItems, showEmpty, onResetSession
 * and onResetAllSession. Moxy builds the presenter via providePresenter, which injects this
 * fragment first so that presenterLazy is set.
 */
package org.melvorix.slots.account.security.elmevik

import org.melvorix.slots.di.profile.ProfileComponentHelper
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_auth_history.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.common.dialogs.MessageDialog
import org.melvorix.slots.util.ErrorMessenger
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.slots.authentication.security.BaseSecurityFragment
import org.melvorix.slots.account.security.elmevik.model.ElmeVikAdapterItem
import org.melvorix.slots.account.security.elmevik.model.ElmeVikItem

class ElmeVikFragment : BaseSecurityFragment(), ElmeVikView {

    @Inject
    lateinit var presenterLazy: Lazy<ElmeVikPresenter>

    @InjectPresenter
    lateinit var presenter: ElmeVikPresenter

    /**
     * Built on first access, which initViews triggers. The first callback gets the tapped row, and
     * the second forwards to onExitDevicesClick.
     */
    private val adapter by lazy {
        ElmeVikAdapter(
            { item -> showResetConfirmation(item.historyItem) },
            { presenter.onExitDevicesClick() }
        )
    }

    /**
     * The hint string is formatted with the device name, and confirming resets only the session
     * with this sessionId.
     */
    private fun showResetConfirmation(session: ElmeVikItem) {
        MessageDialog.newInstance(
            title = getString(R.string.security_reset_title),
            message = String.format(getString(R.string.security_reset_hint), session.deviceName),
            positiveButtonText = getString(R.string.yes_of_course),
            cancelBtnVisible = true,
            isCancelable = true,
            statusImage = MessageDialog.StatusImage.ALERT,
            buttonListener = { presenter.resetSession(session.sessionId) }
        )
            .show(childFragmentManager, MessageDialog.tag)
    }

    /**
     * Clears before adding, so the list is replaced rather than appended. It then swaps the empty
     * view for the list.
     */
    override fun updateItems(list: List<ElmeVikAdapterItem>) {
        adapter.clearItems()
        adapter.addItems(list)
        recycler_view.setVisibleOrGone(true)
        empty.setVisibleOrGone(false)
    }

    override fun getTitleRes(): Int = R.string.settings_auth_history
    override fun getActionButtonText(): Int = R.string.empty_str
    override fun getContentLayoutId(): Int = R.layout.fragment_auth_history
    override fun getHeaderImageRes(): Int = R.drawable.ic_security_auth_session

    override fun initViews() {
        super.initViews()
        recycler_view.adapter = adapter
    }

    /**
     * Confirming ends all sessions through the presenter, and the outcome comes back in
     * onResetAllSession.
     */
    override fun showExitDialog() {
        MessageDialog.newInstance(
            title = getString(R.string.security_exit_title),
            message = getString(R.string.terminate_session_description),
            positiveButtonText = getString(R.string.yes_of_course),
            cancelBtnVisible = true,
            isCancelable = true,
            statusImage = MessageDialog.StatusImage.ALERT,
            buttonListener = { presenter.resetAllSessions() }
        )
            .show(childFragmentManager, MessageDialog.tag)
    }

    override fun showEmpty() {
        recycler_view.setVisibleOrGone(false)
        empty.setVisibleOrGone(true)
    }

    @ProvidePresenter
    fun providePresenter(): ElmeVikPresenter {
        // Injection must run before presenterLazy.get(), because reading the lateinit field
        // earlier would throw.
        ProfileComponentHelper.getComponent().injectElmeVik(this)
        return presenterLazy.get()
    }

    override fun onResetSession() {
        ErrorMessenger.showMessage(requireActivity(), R.string.security_reset_success)
    }

    /**
     * Chooses the success or error message from the flag returned by the reset-all call.
     */
    override fun onResetAllSession(success: Boolean) {
        ErrorMessenger.showMessage(
            requireActivity(),
            if (success) {
                R.string.security_exit_success
            } else {
                R.string.security_exit_error
            }
        )
    }
}
