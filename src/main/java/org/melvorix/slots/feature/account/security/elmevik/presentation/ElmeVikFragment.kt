/*
 * Shows the list of sessions on the security screen and lets the user end one session or all of
 * them, each after a confirmation dialog. onPreCreate injects the subcomponent and the date
 * formatter, and providePresenter reads that subcomponent, so injection has to run before Moxy
 * asks for the presenter. The presenter drives the view through the ElmeVikView callbacks: the
 * list or the empty image, dialogs and snackbars. Dialog buttons and adapter clicks call back into
 * the presenter. The RecyclerView gets the adapter in onScreenReady and loses it in onDestroyView.
 */
package org.melvorix.slots.feature.account.security.elmevik.presentation

import app.promo.view.DaggerProfileFragmentInjector
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.melvorix.onexcore.utils.DateFormatter
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import app.elmevik.ElmeVikAdapterItem
import app.elmevik.ElmeVikItem
import app.elmevik.settings.ElmeVikAdapter
import app.elmevik.settings.ElmeVikView
import app.di.component.ProfileFragmentInjector
import app.ui.ids.ViewIds
import org.melvorix.games.R
import org.melvorix.slots.feature.dialogs.presentation.MessageDialog
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.SnackbarHelper
import org.melvorix.ui_common.utils.setVisibleOrGone
import security.ui.SecurityBaseFragment

class ElmeVikFragment :
    SecurityBaseFragment(),
    ElmeVikView {

    @Inject
    lateinit var elmeVikPresenterFactory: ProfileFragmentInjector.ElmeVikSubcomponent

    @Inject
    lateinit var dateFormatter: DateFormatter

    @InjectPresenter
    lateinit var presenter: ElmeVikPresenter

    /**
     * Lazy, so dateFormatter, a lateinit field, is read only on first use after injection; reading
     * it earlier would throw. Tapping an item opens the dialog for that one session. The reset
     * callback goes through presenter.openExitDialog, which answers with showProgress.
     */
    private val adapter by lazy {
        ElmeVikAdapter(
            clickListener = { showResetDialog(it.historyItem) },
            resetListener = { presenter.openExitDialog() },
            dateFormatter = dateFormatter
        )
    }

    override val contentLayoutRes: Int get() =
        R.layout.fragment_auth_history

    override val actionBarTitleRes: Int get() =
        R.string.settings_auth_history

    override val headerImageRes: Int get() =
        R.drawable.ic_security_auth_session

    override val actionButtonTextRes: Int get() = R.string.empty_str

    override fun onBackClicked() {
        presenter.navigateBack()
    }

    override fun onPreCreate() {
        DaggerProfileFragmentInjector.builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectElmeVik(this)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        requireView().findViewById<RecyclerView>(ViewIds.recycler_view).adapter = adapter
    }

    override fun onDestroyView() {
        // The view is read with safe calls because it may already be null here. Clearing the
        // adapter stops the adapter, which lives as long as the fragment, from keeping the old
        // RecyclerView reachable after the view is destroyed.
        view?.findViewById<RecyclerView>(ViewIds.recycler_view)?.adapter = null
        super.onDestroyView()
    }

    override fun showMessage(message: String) {
    }

    /**
     * Reached from presenter.openExitDialog, it opens the confirmation for ending every session.
     * Its positive button calls resetAllSessions.
     */
    override fun showProgress() {
        MessageDialog.create(
            title = getString(R.string.security_exit_title),
            message = getString(R.string.terminate_session_description),
            positiveButtonTitle = getString(R.string.yes_of_course),
            cancelButtonTitle = getString(R.string.cancel),
            statusImage = MessageDialog.StatusImage.ALERT,
            buttonListener = { presenter.resetAllSessions() },
            cancelBtnVisible = true
        ).show(childFragmentManager, MessageDialog.TAG)
    }

    /**
     * Called after a single session has been reset; it posts the reset-success snackbar on the
     * activity.
     */
    override fun showError() {
        SnackbarHelper.showSnackbarRes(
            requireActivity(),
            R.string.security_reset_success
        )
    }

    /**
     * requireView throws once the view is gone, so these toggles work only while the view exists.
     * The list and the empty image are always switched as a pair.
     */
    override fun showEmpty() {
        requireView().findViewById<RecyclerView>(ViewIds.recycler_view).setVisibleOrGone(false)
        requireView().findViewById<ImageView>(ViewIds.empty).setVisibleOrGone(true)
    }

    override fun showItems(list: List<ElmeVikAdapterItem>) {
        requireView().findViewById<RecyclerView>(ViewIds.recycler_view).setVisibleOrGone(true)
        requireView().findViewById<ImageView>(ViewIds.empty).setVisibleOrGone(false)
        adapter.setItems(list)
    }

    /**
     * Receives the Boolean from resetAllSession: true picks the exit-success text and false picks
     * the exit-error text.
     */
    override fun setResetVisible(visible: Boolean) {
        val id = when (visible) {
            true -> R.string.security_exit_success
            false -> R.string.security_exit_error
        }
        SnackbarHelper.showSnackbarRes(requireActivity(), id)
    }

    /**
     * The device title fills the placeholder in security_reset_hint. Confirming resets only this
     * item's sessionId.
     */
    private fun showResetDialog(historyItem: ElmeVikItem) {
        MessageDialog.create(
            title = getString(R.string.security_reset_title),
            message = String.format(getString(R.string.security_reset_hint), historyItem.deviceTitle),
            positiveButtonTitle = getString(R.string.yes_of_course),
            cancelButtonTitle = getString(R.string.cancel),
            statusImage = MessageDialog.StatusImage.ALERT,
            buttonListener = { presenter.resetSession(historyItem.sessionId) },
            cancelBtnVisible = true
        ).show(childFragmentManager, MessageDialog.TAG)
    }

    @ProvidePresenter
    fun providePresenter(): ElmeVikPresenter {
        // The router found from the fragment is passed into the presenter, which uses it in
        // navigateBack.
        return elmeVikPresenterFactory.createPresenter(findRouter())
    }
}
