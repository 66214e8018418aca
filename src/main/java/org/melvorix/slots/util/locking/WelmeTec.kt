/*
 * Shows the connection snackbar, the geo-block dialogs and the end-of-session dialog on the
 * activity last passed to setActivity. Until that call, every UI method does nothing. The init
 * block builds a Dagger locking component with a LockingModule that wraps this object, then
 * injects the presenter. A locking flag goes from setLocked to the presenter and back to
 * updateLockingState. That method adds facts about the current snackbar and asks the presenter
 * again, and the presenter then picks one of the three snackbar methods.
 */
package org.melvorix.slots.util.locking

import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import app.access.restriction.BlockReason
import com.melvorix.moxy.fragments.IntellijFragment
import com.melvorix.ui_common.router.WelmeTecViewProvider
import com.melvorix.utils.SnackbarUtils
import org.melvorix.ui_common.utils.showDialogIfNotSaved
import javax.inject.Inject
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.common.dialogs.CustomAlertDialog
import org.melvorix.slots.di.locking.DaggerLockingComponent
import org.melvorix.slots.di.locking.LockingModule
import org.melvorix.slots.feature.geo.presenter.GeoBlockedDialog
import org.melvorix.slots.util.LogoutUtils
import org.melvorix.slots.util.StringUtils

class WelmeTec : CombinedWelmeTecView {

    @Inject
    lateinit var presenter: WelmeTecPresenter

    /**
     * Returns the object itself, so the router gets these same callbacks.
     */
    override val viewProvider: WelmeTecViewProvider get() = this

    /**
     * Replaced on each setActivity call and never cleared here, so later calls act on the latest
     * activity.
     */
    private var currentActivity: AppCompatActivity? = null
    /**
     * Holds the last geo-block dialog built; hideContent dismisses and clears it, and
     * showGeoBlockedDialog shows it again.
     */
    private var geoBlockedDialog: GeoBlockedDialog? = null

    /**
     * True while the connection snackbar is on screen or waiting in the queue, and false when none
     * has been created.
     */
    private val isSnackbarShown: Boolean
        get() = snackbar?.isShownOrQueued == true

    /**
     * Assigned only in showNoConnectionSnackbar and kept after dismissal, so
     * showConnectionSnackbar can show the same instance again.
     */
    private var snackbar: Snackbar? = null

    init {
        val component = DaggerLockingComponent.builder()
            .appModule(ApplicationLoader.instance.appComponent.appModule())
            .lockingModule(LockingModule(this))
            .build()

        component.injectWelmeTec(this)
    }

    override fun showMessage(throwableText: String) {
        // Plain messages are dropped while the connection snackbar is shown or queued, so they
        // never push it aside.
        if (isSnackbarShown) return
        currentActivity?.let { SnackbarUtils.showWithText(it, throwableText) }
    }

    fun showInfoMessage(message: String) {
        // do nothing
    }

    override fun setActivity(activity: AppCompatActivity) {
        currentActivity = activity
    }

    override fun updateLockingState(locked: Boolean) {
        currentActivity?.let {
            // A null snackbar makes both flags false; for example, locked false with no snackbar
            // yet leads the presenter to create one.
            presenter.showLockingState(locked, snackbar?.context == it, snackbar?.isShown == true)
        }
    }

    override fun setLocked(locked: Boolean) {
        presenter.setLockingState(locked)
    }

    override fun showEmpty() {
        // do nothing
    }

    override fun showCount(code: Int) {
        // Builds a dialog for the REF_BLOCKED reason with the given code; the last argument passes
        // the settings' showGeoBlockButton flag.
        geoBlockedDialog =
            GeoBlockedDialog.newInstance(BlockReason.REF_BLOCKED, code, presenter.isEnabledInSettings())
        // Shown only when an activity is set, through showDialogIfNotSaved on its support fragment
        // manager.
        geoBlockedDialog?.let { currentActivity?.supportFragmentManager?.apply { it.showDialogIfNotSaved(this) } }
    }

    override fun showProgress() {
        // do nothing
    }

    /** The router's hideMessage: the session has ended, so the user is sent to log in again. */
    override fun hideProgress() = showEndSessionView()

    /**
     * Shows a dialog that cannot be cancelled and whose login button only dismisses it; the logout
     * runs from the dismiss listener instead.
     */
    fun showEndSessionView() {
        currentActivity?.supportFragmentManager?.let { fragmentManager ->
            val alertDialog = CustomAlertDialog.newInstance(
                StringUtils.getStringOrEmpty(R.string.end_session_title),
                StringUtils.getStringOrEmpty(R.string.end_session_description),
                StringUtils.getStringOrEmpty(R.string.login),
                cancelable = false
            ) { dialog, _ -> dialog.dismiss() }
            // Reads currentActivity when the dialog closes, not when it was built, so logout uses
            // whichever activity is current at that moment.
            alertDialog.dismissListener = {
                currentActivity?.let { activity ->
                    LogoutUtils.logout(activity, 0L to "")
                }
            }
            alertDialog.show(fragmentManager, CustomAlertDialog.TAG)
        }
    }

    override fun dismissSnackbarAndFragment() {
        // Does nothing without an activity; otherwise it hides the snackbar and refreshes the
        // fragment in R.id.content, but only when that fragment is an IntellijFragment.
        currentActivity?.let {
            snackbar?.dismiss()

            (it.supportFragmentManager.findFragmentById(R.id.content) as? IntellijFragment)?.onDataRefresh()
        }
    }

    override fun showConnectionSnackbar() {
        val currentSnackbar = snackbar
        // With no snackbar yet, one is created; otherwise the existing instance is shown again
        // rather than rebuilt.
        if (currentSnackbar == null) showNoConnectionSnackbar() else currentSnackbar.show()
    }

    override fun showNoConnectionSnackbar() {
        val activity = currentActivity ?: return
        // Dismissing the old snackbar first keeps a single one alive, even when it belongs to an
        // earlier activity.
        snackbar?.dismiss()
        val string = activity.getString(R.string.no_connection_check_network)
        // LENGTH_INDEFINITE keeps it up until dismissSnackbarAndFragment or the next replacement
        // dismisses it.
        snackbar = SnackbarUtils.showWithText(activity, string, duration = Snackbar.LENGTH_INDEFINITE)
    }

    /** The GPS-off block: the dialog has no layout of its own for it and keeps its default one. */
    override fun setLocked(locked: Int) = showGpsOffDialog(locked)

    fun showGpsOffDialog(code: Int) {
        // Uses the NO_BLOCK reason with the given code and is shown the same way as the other
        // geo-block dialogs.
        geoBlockedDialog = GeoBlockedDialog.newInstance(BlockReason.NO_BLOCK, code, presenter.isEnabledInSettings())
        geoBlockedDialog?.let { currentActivity?.supportFragmentManager?.apply { it.showDialogIfNotSaved(this) } }
    }

    override fun hideContent() {
        // dismissAllowingStateLoss avoids the exception a plain dismiss raises after the activity
        // has saved its state; clearing the field stops showGeoBlockedDialog from showing the
        // closed dialog again.
        geoBlockedDialog?.dismissAllowingStateLoss()
        geoBlockedDialog = null
    }

    override fun setVisibility(code: Int) {
        // Uses the LOCATION_BLOCKED reason; like showCount, it replaces the stored dialog before
        // showing it.
        geoBlockedDialog =
            GeoBlockedDialog.newInstance(BlockReason.LOCATION_BLOCKED, code, presenter.isEnabledInSettings())
        geoBlockedDialog?.let { currentActivity?.supportFragmentManager?.apply { it.showDialogIfNotSaved(this) } }
    }

    fun showGeoBlockedDialog() {
        // Shows the stored dialog again; it does nothing after hideContent or before any dialog
        // was built.
        geoBlockedDialog?.let { currentActivity?.supportFragmentManager?.apply { it.showDialogIfNotSaved(this) } }
    }
}
