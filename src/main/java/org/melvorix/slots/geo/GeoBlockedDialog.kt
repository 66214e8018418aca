/*
 * Shows a blocking dialog, set up by newInstance from a BlockReason name, a project id and a
 * button flag in the arguments. onPreCreate injects dependencies from the application's component
 * provider before Moxy creates the presenter. onPostViewCreated picks the text and visible buttons
 * for the state and wires the four buttons. The back key and back presses finish the host
 * activity. The support and auth buttons call the activity's callbacks and then dismiss, and the
 * site button asks the presenter for a rules URL, which comes back through showRules.
 */
package org.melvorix.slots.geo

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import dagger.Lazy
import app.access.restriction.BlockReason as BlockingState
import com.melvorix.blocking.GeoBlockedPresenter
import javax.inject.Inject
import kotlinx.android.synthetic.main.geoblocking_layout.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.ui_common.moxy.dialogs.BaseToolbarDialogFragment as BaseMoxyDialog
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setVisibleOrGone
import app.args.delegate.FragmentIntArgument as IntPreference
import callbacks.GameViewCallbacks as GeoBlockedCallback
import com.melvorix.blocking.GeoBlockedView
import app.ui.contract.BackPressHandler as BackPressedHandler

class GeoBlockedDialog : BaseMoxyDialog(), GeoBlockedView, BackPressedHandler {
    /**
     * Read from the arguments under CURRENT_ID_PROJECT, which newInstance writes.
     */
    private val projectId: Int by IntPreference(CURRENT_ID_PROJECT)

    @Inject
    lateinit var presenterLazy: Lazy<GeoBlockedPresenter>

    @InjectPresenter
    lateinit var presenter: GeoBlockedPresenter

    override fun getLayoutRes(): Int = R.layout.geoblocking_layout

    override fun onPostViewCreated() {
        setHasOptionsMenu(false)
        val data = arguments

        val currentState = data?.getString(GEO_BLOCKED_STATE)

        // Any other state, or a null one when there are no arguments, leaves the layout's default
        // text and visibility unchanged.
        when (currentState) {
            BlockingState.LOCATION_BLOCKED.name -> showLocationBlockedState()
            BlockingState.REF_BLOCKED.name -> showRefBlockedState()

        }

        siteButton.setOnClickListener(::onSiteButtonClick)
        support_btn.setOnClickListener(::onSupportClick)
        close_btn.setOnClickListener(::onCloseClick)
        authButton.setOnClickListener(::onAuthClick)
    }

    override fun onPreCreate() {
        // The application must implement BlockedComponentProvider or this cast throws; if its
        // component is null, nothing is injected and reading presenterLazy later fails.
        val blockedComponentProvider =
            requireActivity().application as BlockedComponentProvider
        blockedComponentProvider.geoBlockedComponent?.inject(this)
    }

    private fun onSiteButtonClick(view: View) {
        // The presenter replies through showRules with the URL to open.
        presenter.loadRules(projectId)
    }

    /**
     * If the activity does not implement the callbacks, nothing is called but the dialog is still
     * dismissed.
     */
    private fun onSupportClick(view: View) {
        (activity as? GeoBlockedCallback)?.showEmpty()
        // The state-loss variant avoids an exception when dismissing after onSaveInstanceState.
        dismissAllowingStateLoss()
    }

    private fun onCloseClick(view: View) {
        activity?.finish()
    }

    /**
     * Follows the same pattern as onSupportClick, but calls showError.
     */
    private fun onAuthClick(view: View) {
        (activity as? GeoBlockedCallback)?.showError()
        dismissAllowingStateLoss()
    }

    @ProvidePresenter
    fun createPresenter(): GeoBlockedPresenter {
        return presenterLazy.get()
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume because the dialog exists by then; each call replaces the earlier
        // listener.
        dialog?.setOnKeyListener(::onKeyPressed)
    }

    private fun onKeyPressed(dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed on both down and up events, but only the down event finishes the
        // activity, so one press finishes it once.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                activity?.finish()
            }
            true
        } else {
            false
        }
    }

    /**
     * Referral blocking hides all four buttons and leaves only the text.
     */
    private fun showRefBlockedState() {
        text.setText(R.string.geo_blocking_text_slots)
        siteButton.setVisibleOrGone(false)
        support_btn.setVisibleOrGone(false)
        close_btn.setVisibleOrGone(false)
        authButton.setVisibleOrGone(false)
    }

    /**
     * For example, showButton true shows support and close and hides auth, while false shows only
     * auth; the site button stays hidden in both cases.
     */
    private fun showLocationBlockedState() {
        text.setText(R.string.geo_blocking_text_slots)
        siteButton.setVisibleOrGone(false)
        if (arguments?.getBoolean(GEO_BLOCKED_SHOW_BUTTON) == true) {
            support_btn.setVisibleOrGone(true)
            close_btn.setVisibleOrGone(true)
            authButton.setVisibleOrGone(false)
        } else {
            support_btn.setVisibleOrGone(false)
            close_btn.setVisibleOrGone(false)
            authButton.setVisibleOrGone(true)
        }
    }

    override fun setBlockingEnabled(opaque: Boolean) {
        // With opaque set to true the icon is dimmed to half alpha; otherwise it is fully visible.
        icon.alpha = if (opaque) 0.5f else 1f
    }

    override fun showRules(url: String) {
        AndroidUtils.openUrl(requireContext(), url)
    }

    override fun onBackPressed(): Boolean {
        activity?.finish()
        return false
    }

    /*
     * The location check (presenter.checkGeoLocation/startTimer) belongs to the GPS screen; this
     * dialog starts none, so the presenter sends it none of its results.
     */
    override fun showTimeoutMessage() = Unit

    override fun showWhiteCountry() = Unit

    override fun showBlockedCountry() = Unit

    companion object {
        const val GEO_BLOCKED_STATE = "current_state_of_blocking"
        const val GEO_BLOCKED_SHOW_BUTTON = "show_button"
        const val CURRENT_ID_PROJECT = "current_id_project"

        /**
         * The state is stored by its enum name, which onPostViewCreated compares against.
         */
        fun newInstance(state: BlockingState, projectId: Int, showButton: Boolean): GeoBlockedDialog {
            return GeoBlockedDialog().apply {
                arguments = Bundle().apply {
                    putString(GEO_BLOCKED_STATE, state.name)
                    putInt(CURRENT_ID_PROJECT, projectId)
                    putBoolean(GEO_BLOCKED_SHOW_BUTTON, showButton)
                }
            }
        }
    }
}
