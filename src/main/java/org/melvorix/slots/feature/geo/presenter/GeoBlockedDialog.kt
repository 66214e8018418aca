/*
 * Shows a dialog that blocks the host screen, choosing its text and visible buttons from a
 * BlockReason name and a flag that newInstance stores in the fragment arguments. The Moxy
 * presenter comes from a Dagger Lazy through providePresenter, and the binder class assigns it to
 * presenter. onPostViewCreated lays out the view and wires four buttons: the site button asks the
 * presenter for rules by project id, support and auth forward to the host activity and dismiss,
 * and close finishes the activity. showRules opens a URL in a custom tab, and the back key also
 * finishes the host activity.
 */
package org.melvorix.slots.feature.geo.presenter

import android.os.Bundle
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.args.delegate.FragmentIntArgument
import app.ui.contract.BackPressHandler
import callbacks.GameViewCallbacks
import com.google.android.material.button.MaterialButton
import com.melvorix.blocking.GeoBlockedPresenter
import com.melvorix.blocking.GeoBlockedView
import dagger.Lazy
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import app.dependencies.GeoBlockedHolder
import org.melvorix.ui_common.moxy.dialogs.BaseToolbarDialogFragment
import org.melvorix.ui_common.utils.CustomTabsLauncher
import org.melvorix.ui_common.utils.setVisibleOrGone
import app.access.restriction.BlockReason

class GeoBlockedDialog : BaseToolbarDialogFragment(), GeoBlockedView, BackPressHandler {
    /**
     * Wrapped in Lazy so the presenter is only built when Moxy calls providePresenter, not at
     * injection time.
     */
    @Inject
    lateinit var presenterLazy: Lazy<GeoBlockedPresenter>

    /**
     * Called by Moxy through the binder's providePresenter; Dagger's Lazy returns the same
     * instance on every get().
     */
    @ProvidePresenter
    fun providePresenter(): GeoBlockedPresenter {
        return presenterLazy.get()
    }

    /**
     * Assigned by the generated binder's bind, so it must not be read before Moxy has attached the
     * presenter.
     */
    @InjectPresenter
    lateinit var presenter: GeoBlockedPresenter

    /**
     * providePresenter reads presenterLazy, so injection has to happen first. The cast throws
     * ClassCastException if the application does not implement GeoBlockedHolder.
     */
    override fun onPreCreate() {
        (requireActivity().application as GeoBlockedHolder).getGeoBlockedHandler()?.bindDialog(this)
    }

    override fun getLayoutRes(): Int = R.layout.geoblocking_layout

    /**
     * Runs after the view exists, so requireView lookups succeed. A missing state or any reason
     * other than the two checked runs neither layout method and leaves the XML defaults.
     */
    override fun onPostViewCreated() {
        setHasOptionsMenu(false)
        // The key must match the one newInstance writes.
        val state = arguments?.getString("current_state_of_blocking")
        if (state == BlockReason.LOCATION_BLOCKED.name) {
            showLocationBlockedLayout()
        } else if (state == BlockReason.REF_BLOCKED.name) {
            showRefBlockedLayout()
        }
        // Listeners are attached whatever the visibility, so a button hidden by the layout methods
        // simply cannot be tapped.
        requireView().findViewById<MaterialButton>(R.id.siteButton)
            .setOnClickListener { onSiteButtonClick(it) }
        requireView().findViewById<MaterialButton>(R.id.support_btn)
            .setOnClickListener { onSupportButtonClick(it) }
        requireView().findViewById<MaterialButton>(R.id.close_btn)
            .setOnClickListener { onCloseButtonClick(it) }
        requireView().findViewById<MaterialButton>(R.id.authButton)
            .setOnClickListener { onAuthButtonClick(it) }
    }

    /**
     * Reads "current_id_project", the same key newInstance writes with putInt.
     */
    private val projectId by FragmentIntArgument("current_id_project")

    private fun onSiteButtonClick(it: View?) {
        presenter.loadRules(projectId)
    }

    private fun onSupportButtonClick(it: View?) {
        (activity as? GameViewCallbacks)?.showEmpty()
        // Allowing state loss keeps the dismiss from throwing after onSaveInstanceState; the
        // dismissal may then be lost.
        dismissAllowingStateLoss()
    }

    private fun onCloseButtonClick(it: View?) {
        // Closes the whole host activity, not only the dialog.
        activity?.finish()
    }

    private fun onAuthButtonClick(it: View?) {
        (activity as? GameViewCallbacks)?.showError()
        dismissAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        val dialog = dialog
        // Set in onResume, so each resume replaces the key listener on the current dialog.
        dialog?.setOnKeyListener { dialog1: DialogInterface?, keyCode: Int, event: KeyEvent? ->
            onKeyBackPressed(
                dialog1,
                keyCode,
                event
            )
        }
    }

    /**
     * For the back key it returns true on both down and up events, consuming them so the dialog's
     * own cancel never runs; finish happens only on ACTION_DOWN so it is not called twice. event!!
     * throws if a back key arrives with a null event. Any other key returns false and gets default
     * handling.
     */
    private fun onKeyBackPressed(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                activity?.finish()
            }
            return true
        }
        return false
    }

    override fun showRules(url: String) {
        // requireContext throws if the fragment is no longer attached.
        CustomTabsLauncher.openUrl(requireContext(), url)
    }

    override fun showTimeoutMessage() {
        TODO("Not yet implemented")
    }

    override fun setBlockingEnabled(checked: Boolean) {
        // A checked value dims the icon to half opacity; unchecked restores it to fully opaque.
        requireView().findViewById<ImageView>(R.id.icon).alpha = if (checked) 0.5f else 1.0f
    }

    /**
     * The site button is always hidden here; the "show_button" flag picks support plus close when
     * true, or the auth button alone when false.
     */
    private fun showLocationBlockedLayout() {
        requireView().findViewById<TextView>(R.id.text).setText(R.string.geo_blocking_text_slots)
        val siteButton = requireView().findViewById<MaterialButton>(R.id.siteButton)
        siteButton.setVisibleOrGone(false)
        // Missing arguments or a missing key both give false, which selects the auth-only layout.
        val showSILogo = arguments?.getBoolean("show_button") == true
        if (showSILogo) {
            val supportButton = requireView().findViewById<MaterialButton>(R.id.support_btn)
            val closeButton = requireView().findViewById<MaterialButton>(R.id.close_btn)
            val authButton = requireView().findViewById<MaterialButton>(R.id.authButton)
            supportButton.setVisibleOrGone(true)
            closeButton.setVisibleOrGone(true)
            authButton.setVisibleOrGone(false)
        } else {
            val supportButton = requireView().findViewById<MaterialButton>(R.id.support_btn)
            val closeButton = requireView().findViewById<MaterialButton>(R.id.close_btn)
            val authButton = requireView().findViewById<MaterialButton>(R.id.authButton)
            supportButton.setVisibleOrGone(false)
            closeButton.setVisibleOrGone(false)
            authButton.setVisibleOrGone(true)
        }
    }

    /**
     * Hides all four buttons, leaving only the text.
     */
    private fun showRefBlockedLayout() {
        requireView().findViewById<TextView>(R.id.text).setText(R.string.geo_blocking_text_slots)
        val siteButton = requireView().findViewById<MaterialButton>(R.id.siteButton)
        siteButton.setVisibleOrGone(false)
        val supportButton = requireView().findViewById<MaterialButton>(R.id.support_btn)
        supportButton.setVisibleOrGone(false)
        val closeButton = requireView().findViewById<MaterialButton>(R.id.close_btn)
        closeButton.setVisibleOrGone(false)
        val authButton = requireView().findViewById<MaterialButton>(R.id.authButton)
        authButton.setVisibleOrGone(false)
    }

    /**
     * Finishes the host activity and then reports false to the caller.
     */
    override fun onBackPressed(): Boolean {
        activity?.finish()
        return false
    }

    override fun showWhiteCountry() {
        TODO("Not yet implemented")
    }

    override fun showBlockedCountry() {
        TODO("Not yet implemented")
    }

    companion object {
        /**
         * Keys written here must match those read by onPostViewCreated, showLocationBlockedLayout
         * and the projectId delegate.
         */
        fun newInstance(
            state: BlockReason,
            projectId: Int,
            showSILogo: Boolean,
        ): GeoBlockedDialog {
            return GeoBlockedDialog().apply {
                arguments = Bundle().apply {
                    putString(
                        "current_state_of_blocking",
                        state.name
                    )
                    putInt(
                        "current_id_project",
                        projectId
                    )
                    putBoolean(
                        "show_button",
                        showSILogo
                    )
                }
            }
        }
    }
}
