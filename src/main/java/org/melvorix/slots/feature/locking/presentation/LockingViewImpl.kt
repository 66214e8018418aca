/*
 * Shows app-wide lock and connectivity UI over the activity ForegroundTracker reports as current:
 * the offline snackbar, geo-block dialogs, the session warning, the rules confirmation and the
 * session-end dialog. The component built in init injects the presenter. Connectivity changes then
 * flow setRefreshing → presenter → updateBlockingState → presenter.updateViewState → one of the
 * snackbar methods. The lock dialogs use fixed fragment tags, and isLockShown checks those tags so
 * a repeat request does nothing while one is attached. LockService calls carry a bearer header
 * built from the token manager.
 */
package org.melvorix.slots.feature.locking.presentation

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.ui.base.BaseMvpFragment
import com.google.android.material.snackbar.Snackbar
import app.locking.ControllerHolder
import app.locking.LockingComponent
import javax.inject.Inject
import org.melvorix.games.R
import org.melvorix.slots.feature.authentication.security.secretquestion.answer.presentation.SecretQuestionAnswerFragment
import org.melvorix.slots.feature.authentication.twofactor.presentation.fragments.TwoFactorFragment
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import org.melvorix.slots.feature.geo.presenter.GeoBlockedDialog
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.ForegroundTracker
import org.melvorix.ui_common.utils.SnackbarUtils
import org.melvorix.ui_common.utils.showDialogIfNotSaved
import app.access.restriction.BlockReason
import app.model.docs.PartnerIdResponse
import com.garretia.data.info.lock.service.LockService
import gamechoice.ErrorResponse
import gamechoice.GameChoice
import com.melvorix.rx.applySchedulers

class LockingViewImpl(private val foreground: ForegroundTracker) :
    LockingView {
    /**
     * Kept across activities; updateBlockingState compares its context with the current activity.
     */
    private var snackbar: Snackbar? = null
    /**
     * The last geo dialog created; canShowGeoBlock and showGeoBlockedDialog read this one.
     */
    private var geoBlockedDialog: GeoBlockedDialog? = null

    @Inject
    lateinit var presenter: LockingPresenter

    /**
     * Runs in the constructor, so presenter is set before any override reads it.
     */
    init {
        LockingComponent.builder()
            .appComponent(ApplicationLoader.instance.appComponent)
            .lockingModule(ControllerHolder(this))
            .build()
            .bindView(this)
    }

    private fun hasBlockingDialog(): Boolean {
        // True when any listed fragment is attached. No activity counts as false. The check uses
        // com.melvorix.blocking.GeoBlockedDialog, not the imported type this class shows.
        return (foreground
            .currentActivity
            ?.supportFragmentManager
            ?.fragments
            ?.any { fragment ->
                fragment is TwoFactorFragment ||
                    fragment is SecretQuestionAnswerFragment ||
                    fragment is com.melvorix.blocking.GeoBlockedDialog
            })
            ?: false
    }

    override fun setItemLocked(text: Int, isOnline: Boolean) {
        // A new dialog is made only when the stored one is not visible and no blocking fragment is
        // attached; it is stored even when there is no activity to show it in.
        if (canShowGeoBlock()) {
            val dialog = GeoBlockedDialog()
            geoBlockedDialog = dialog
            foreground
                .currentActivity
                ?.supportFragmentManager
                ?.let { dialog.showDialogIfNotSaved(it) }
        }
    }

    override fun showMessage(message: String) {
        val activity = foreground.currentActivity ?: return

        val dialog = CustomAlertDialog.newInstance(
            title = activity.getString(R.string.end_session_title),
            message = activity.getString(R.string.end_session_description),
            positiveButton = activity.getString(R.string.login),
            cancelable = false,
            listener = DismissDialogActionAlt
        )

        // The button listener only dismisses, so the relaunch hangs on dismissal: the current
        // activity restarts with an empty login pair.
        dialog.setOnDismissAction {
            foreground.currentActivity?.let { relaunchWithLogin(it, 0L to "") }
        }

        dialog.show(activity.supportFragmentManager, CustomAlertDialog.TAG)
    }

    override fun showPosition(position: Int) {
        // position is passed as the dialog's project id.
        geoBlockedDialog = GeoBlockedDialog.newInstance(
            state = BlockReason.REF_BLOCKED,
            projectId = position,
            showSILogo = presenter.isMainConfigEnabled
        )

        // The return on a missing activity happens after the field is set, so the new dialog is
        // kept even when it is not shown.
        geoBlockedDialog?.show(foreground.currentActivity?.supportFragmentManager ?: return, "")
    }

    override fun setTitle(throwableText: String) {
        // Skips while the offline snackbar is shown or queued; the snackbar shown here is not
        // stored in snackbar.
        if (isSnackbarShown()) return

        val activity = foreground.currentActivity ?: return

        SnackbarUtils.showSnackbar(
            activity = activity,
            text = throwableText,
        )
    }

    override fun hideMessages() {
        foreground
            .currentActivity
            ?.let { activity ->
                snackbar?.dismiss()
                (activity.supportFragmentManager
                    .findFragmentById(com.appsflyer.R.id.content) as? BaseMvpFragment)
                    ?.onRefresh()
            }
    }

    override fun updateBlockingState(value: Boolean) {
        val activity = foreground.currentActivity ?: return

        presenter.updateViewState(
            isOnline = value,
            hasSnackbar = snackbar?.context == activity,
            isSnackbarShown = snackbar?.isShown == true,
        )
    }

    override fun attachActivity(activity: AppCompatActivity) {}

    /**
     * The session warning (ErrorHandler.showSessionWarning). The refresh that answered it stored
     * its token pair, so the calls use the stored token: a token call would refresh into the
     * warning again. The text is GetWarning's; the choice goes back in SetWarningChoice.
     */
    override fun showEmptyState() {
        // The tag is checked before the request, so while the warning is attached no new request
        // is made.
        if (isLockShown(WARNING_TAG)) return
        lockService().getWarning(bearer(), ErrorResponse())
            .applySchedulers()
            .subscribe({ response ->
                val activity = foreground.currentActivity ?: return@subscribe
                // Uses the Text entry when value is a map; otherwise the response's error is
                // shown.
                val text = (response.value as? Map<*, *>)?.get("Text")?.toString() ?: response.error
                CustomAlertDialog.newInstance(
                    title = activity.getString(R.string.attention),
                    message = text,
                    positiveButton = activity.getString(R.string.logout_dialog_stay),
                    negativeButton = activity.getString(R.string.logout_dialog_exit),
                    cancelable = false
                ) { dialog, button ->
                    dialog.dismiss()
                    // Positive means CONTINUE, which hides messages and refreshes the screen; any
                    // other button means EXIT, which shows the session-end dialog once the choice
                    // is sent.
                    val choice = if (button == CustomAlertDialog.DialogButton.POSITIVE) GameChoice.CONTINUE else GameChoice.EXIT
                    lockService().sendChoice(bearer(), body(mapOf("Choice" to choice)))
                        .applySchedulers()
                        .subscribe({ if (choice == GameChoice.EXIT) showSessionEndDialog() else hideMessages() }, Throwable::printStackTrace)
                }.show(activity.supportFragmentManager, WARNING_TAG)
            }, Throwable::printStackTrace)
    }

    override fun setBlockingVisible(value: Boolean) {
        // The value is ignored; each call shows the session-end dialog unless one is already
        // attached.
        showSessionEndDialog()
    }

    override fun setRefreshing(value: Boolean) {
        presenter.handleBlockingChange(value)
    }

    /**
     * The rules lock (ErrorHandler.showConfirmRules), with the stored token as for the warning.
     * Confirming sends back the documents GetUnconfirmedRules lists, then refreshes the screen.
     */
    override fun clearAll() {
        val activity = foreground.currentActivity ?: return
        if (isLockShown(RULES_TAG)) return
        CustomAlertDialog.newInstance(
            title = activity.getString(R.string.rules),
            positiveButton = activity.getString(R.string.confirm),
            cancelable = false
        ) { dialog, _ ->
            dialog.dismiss()
            // Nothing is fetched until the user confirms; flatMap makes confirmRules wait for the
            // list, whose value is sent unchanged as DocTypeVersions.
            lockService().getUnconfirmedRules(bearer(), PartnerIdResponse(), 1f)
                .flatMap { lockService().confirmRules(bearer(), body(mapOf("DocTypeVersions" to it.value)), 1f) }
                .applySchedulers()
                .subscribe({ hideMessages() }, Throwable::printStackTrace)
        }.show(activity.supportFragmentManager, RULES_TAG)
    }

    /**
     * Resolved from the app component on each call.
     */
    private fun lockService(): LockService =
        ApplicationLoader.instance.appComponent.serviceGenerator.getService(LockService::class)

    /**
     * Read at call time, so each request uses whatever token is stored at that moment.
     */
    private fun bearer() = "Bearer " + ApplicationLoader.instance.appComponent.tokenManager.accessToken

    /** LockService's request models have no setters: they are read from the same keys. */
    private inline fun <reified T> body(fields: Map<String, Any?>): T =
        ApplicationLoader.instance.appComponent.gson.let { it.fromJson(it.toJsonTree(fields), T::class.java) }

    private fun isLockShown(tag: String) =
        foreground.currentActivity?.supportFragmentManager?.findFragmentByTag(tag) != null

    override fun showNoConnection() {
        val activity = foreground.currentActivity
            ?: return
        // The old snackbar is dismissed first so only one is kept; LENGTH_INDEFINITE keeps the new
        // one up until hideMessages dismisses it.
        snackbar?.dismiss()

        snackbar = SnackbarUtils.showSnackbar(
            activity = activity,
            text = activity.getString(R.string.no_connection_check_network),
            duration = Snackbar.LENGTH_INDEFINITE,
        )
    }

    override fun restoreMessage() {
        // Shows the kept snackbar again, or builds one when none exists.
        snackbar
            ?.show()
            ?: showNoConnection()
    }

    fun relaunchWithLogin(activity: Activity, loginInfo: Pair<Long, String>) {
        activity.startActivity(
            Intent(activity, activity.javaClass).apply {
                // Kotlin's Pair is Serializable, so it goes through putExtra's Serializable
                // overload; the relaunched class is the current activity's own.
                putExtra("EXTRA_LOGIN_INFO", loginInfo)
            }
        )
    }

    private fun canShowGeoBlock(): Boolean {
        // Both must hold: the stored dialog is not visible, and no blocking fragment is attached.
        return (geoBlockedDialog?.isVisible != true) && !hasBlockingDialog()
    }

    /**
     * isShownOrQueued also covers a snackbar that is waiting to appear.
     */
    private fun isSnackbarShown() = snackbar?.isShownOrQueued == true

    fun showSessionEndDialog() {
        val activity = foreground.currentActivity ?: return
        if (isLockShown(SESSION_END_TAG)) return

        val dialog = CustomAlertDialog.newInstance(
            title = activity.getString(R.string.end_session_title),
            message = activity.getString(R.string.end_session_description),
            positiveButton = activity.getString(R.string.login),
            cancelable = false,
            listener = DismissDialogAction
        )

        // As in showMessage, dismissal triggers the relaunch with an empty login pair, whichever
        // button closed the dialog.
        dialog.setOnDismissAction {
            foreground.currentActivity
                ?.let { relaunchWithLogin(it, 0L to "") }
        }

        dialog.show(activity.supportFragmentManager, SESSION_END_TAG)
    }

    fun showGeoBlockedDialog() {
        // Shows the stored dialog again with an empty tag; does nothing if none has been created.
        foreground
            .currentActivity
            ?.supportFragmentManager
            ?.let { geoBlockedDialog?.show(it, "") }
    }

    private companion object {
        /**
         * Fragment tags for the three lock dialogs; isLockShown looks these up.
         */
        const val RULES_TAG = "LockingRules"
        const val WARNING_TAG = "LockingWarning"
        const val SESSION_END_TAG = "LockingSessionEnd"
    }
}
