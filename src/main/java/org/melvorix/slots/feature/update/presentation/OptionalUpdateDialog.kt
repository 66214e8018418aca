/*
 * Shows a non-cancelable dialog offering an optional app update and walks it through three layouts
 * (initial offer, downloading, error) with applyState. show() stores the update path in the
 * arguments; beginUpdate switches to the downloading layout and passes that path to
 * AppUpdaterPresenter.checkAndOpenLink. The presenter answers through the RulesView methods, which
 * start DownloadService, show details or rules, open a link or fall into the error layout. The
 * service reports back through three broadcast receivers that live from onCreate to onDestroy.
 * onResume uses the file-ready flag to trigger a presenter refresh.
 */
package org.melvorix.slots.feature.update.presentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import base.ToolbarView
import com.google.android.material.button.MaterialButton
import app.content.RuleModel
import app.ui.ids.ViewIds
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.di.DaggerAppComponent
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.feature.base.presentation.dialog.BaseAlertDialog
import org.melvorix.slots.feature.update.presentation.download.DownloadService
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.utils.setThrottledClick
import app.di.update.RulesView
import app.di.update.WhatsNewDialog

class OptionalUpdateDialog : BaseAlertDialog(), RulesView {

    @Inject
    lateinit var appUpdaterPresenterFactory: DiComponent.AppUpdaterPresenterInjector

    @InjectPresenter
    lateinit var presenter: AppUpdaterPresenter

    /**
     * Read lazily from the "url_path" argument written by show(). It falls back to an empty string
     * when the arguments or key are missing, and startUpdate passes it on unchanged.
     */
    private val urlPath: String by lazy { arguments?.getString("url_path") ?: "" }
    private val downloadProgressReceiver by lazy { DownloadProgressReceiver() }
    private val errorReceiver by lazy { ErrorReceiver() }
    private val fileReadyReceiver by lazy { FileReadyReceiver() }
    /**
     * Written only by FileReadyReceiver and read in onResume, so a file-ready broadcast takes
     * effect on the next resume rather than immediately.
     */
    private var isFileReady: Boolean = false

    override val layoutRes get() = R.layout.dialog_optional_update

    override fun clearViews() {
        viewCache.clear()
    }

    override fun showContent() {}

    /**
     * An empty result from the presenter is handled like a failed download: the service is stopped
     * and the error layout is shown.
     */
    override fun showEmpty() {
        showDownloadError()
    }

    override fun hideProgress() {}

    /**
     * Only starts the service, with the url under "url_update_path_games". Progress, failure and
     * completion come back through the receivers registered in onCreate.
     */
    override fun showMessage(url: String) {
        val context = requireContext()
        val downloadIntent =
            Intent(context, DownloadService::class.java)

        downloadIntent.putExtra("url_update_path_games", url)
        context.startService(downloadIntent)
    }

    override fun showTitle(info: String) {
        (findCachedView(ViewIds.tv_details) as TextView).text = info
    }

    /**
     * Uses the host activity's fragment manager; when the dialog is detached and activity is null,
     * nothing is shown.
     */
    override fun showRules(info: List<RuleModel>) {
        activity?.supportFragmentManager?.let {
            WhatsNewDialog(info).show(it, "WhatsNewDialog")
        }
    }

    /**
     * Hands the url to AndroidUtils.openUrl instead of displaying any error text in the dialog.
     */
    override fun showError(url: String) {
        AndroidUtils.openUrl(requireContext(), url)
    }

    /**
     * Re-applies the UPDATING layout on every progress broadcast, so a late progress event also
     * pulls the dialog out of INIT or ERROR. It does nothing while view is null, since the
     * receivers stay registered until onDestroy. For example, an extra of 42 sets the bar to 42
     * and the label to "42%".
     */
    private fun showProgress(progress: Int) {
        view?.let {
            applyState(DialogState.UPDATING)
            it.findViewById<ProgressBar>(ViewIds.progressBar).progress = progress
            it.findViewById<TextView>(ViewIds.tv_bytes).setVisibleOrGone(true)
            it.findViewById<TextView>(ViewIds.tv_bytes).text = "$progress%"
        }
    }

    private fun showDownloadError() {
        // Skipped when the fragment has no context; the layout still switches to ERROR.
        context?.let { it.stopService(Intent(it, DownloadService::class.java)) }
        applyState(DialogState.ERROR)
    }

    /**
     * Each branch sets titles, message colour and button visibility itself, so the states can
     * follow each other in any order. ERROR only makes the left button visible and keeps whatever
     * text and click handler it had before.
     */
    private fun applyState(state: DialogState) = when (state) {
        DialogState.INIT -> {
            (findCachedView(ViewIds.tv_title) as TextView).setText(R.string.update_available)
            (findCachedView(ViewIds.tv_message) as TextView).apply {
                setText(R.string.update_app_text_dialog)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.base_200))
            }
            (findCachedView(ViewIds.btn_left) as MaterialButton).apply {
                setVisibleOrGone(true)
                setText(R.string.not_now)
                setThrottledClick {
                    requireDialog().dismiss()
                }
            }
            (findCachedView(ViewIds.btn_right) as MaterialButton).apply {
                setVisibleOrGone(true)
                setText(R.string.update_app_button)
                // This handler only calls setButtonsState(false, false) on the host activity, and
                // only when the activity implements ToolbarView.
                setThrottledClick {
                    (activity as? ToolbarView)?.setButtonsState(false, false)
                }
            }
            (findCachedView(ViewIds.progressBar) as ProgressBar).setVisibleOrGone(false)
            (findCachedView(ViewIds.tv_bytes) as TextView).setVisibleOrGone(false)
        }
        DialogState.UPDATING -> {
            (findCachedView(ViewIds.tv_title) as TextView).setText(R.string.app_is_updated)
            (findCachedView(ViewIds.tv_message) as TextView).apply {
                text = getString(R.string.update_app_description)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.base_200))
            }
            (findCachedView(ViewIds.btn_left) as MaterialButton).setVisibleOrGone(false)
            (findCachedView(ViewIds.btn_right) as MaterialButton).setVisibleOrGone(false)

            (findCachedView(ViewIds.progressBar) as ProgressBar).setVisibleOrGone(true)
            (findCachedView(ViewIds.tv_bytes) as TextView).setVisibleOrGone(true)
        }
        DialogState.ERROR -> {
            (findCachedView(ViewIds.progressBar) as ProgressBar).setVisibleOrGone(false)
            (findCachedView(ViewIds.tv_bytes) as TextView).setVisibleOrGone(false)

            (findCachedView(ViewIds.tv_title) as TextView).setText(R.string.update_available)
            (findCachedView(ViewIds.tv_message) as TextView).apply {
                text = getString(R.string.update_app_error_message)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.danger))
            }

            (findCachedView(ViewIds.btn_left) as MaterialButton).setVisibleOrGone(true)
            (findCachedView(ViewIds.btn_right) as MaterialButton).apply {
                setVisibleOrGone(true)
                setText(R.string.update_app_button_retry)
                setThrottledClick {
                    (activity as? ToolbarView)?.setButtonsState(false, false)
                }
            }

        }
    }

    /**
     * The order matters: setUpdatingUi changes the buttons first, then startUpdate applies
     * UPDATING and calls the presenter.
     */
    fun beginUpdate() {
        setUpdatingUi(isUpdating = true)
        startUpdate()
    }


    override fun onPrepareResume() {
        super.onPrepareResume()
        // Every resume preparation resets the dialog to the initial offer; a running download only
        // shows again when its next progress broadcast arrives.
        applyState(DialogState.INIT)
    }

    /**
     * Clears the right button's text while updating and restores the default label otherwise. In
     * both cases it removes the left button's click listener.
     */
    fun setUpdatingUi(isUpdating: Boolean) {
        (findCachedView(ViewIds.btn_right) as MaterialButton).text = if (isUpdating) "" else getString(R.string.update_app_button)
        (findCachedView(ViewIds.btn_left) as MaterialButton).setOnClickListener(null)
        (findCachedView(ViewIds.progressBar) as ProgressBar).setVisibleOrGone(isUpdating)
    }

    private fun startUpdate() {
        applyState(DialogState.UPDATING)
        // The dialog reacts to the outcome through the view methods it implements, such as
        // showMessage and showEmpty.
        presenter.checkAndOpenLink(urlPath)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because createPresenter reads
        // appUpdaterPresenterFactory, and the presenter may be created during the super call.
        injectDependencies()
        super.onCreate(savedInstanceState)
        // The receivers are registered on the activity rather than the dialog, so each
        // registration must be matched by the unregister calls in onDestroy.
        activity?.registerReceiver(downloadProgressReceiver, IntentFilter("download_progress_receiver_games"))
        activity?.registerReceiver(errorReceiver, IntentFilter("error_update_receiver_games"))
        activity?.registerReceiver(fileReadyReceiver, IntentFilter("file_is_ready_receiver_games"))
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.unregisterReceiver(downloadProgressReceiver)
        activity?.unregisterReceiver(errorReceiver)
        activity?.unregisterReceiver(fileReadyReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Triggers the presenter's delayed refresh only after a file-ready broadcast has set the
        // flag to true.
        if (isFileReady) presenter.startDelayedRefresh()
    }

    private inner class DownloadProgressReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the progress extra is shown as 0%.
            showProgress(intent.getIntExtra("download_progress_games", 0))
        }
    }

    private inner class ErrorReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Stops the service with the broadcast's context, so this still happens when the
            // fragment is detached and showDownloadError's own stop is skipped.
            context.stopService(Intent(context, DownloadService::class.java))
            showDownloadError()
        }
    }

    private inner class FileReadyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Each broadcast overwrites the flag, and a broadcast without the extra resets it to
            // false.
            isFileReady = intent.getBooleanExtra("file_is_ready_games", false)
        }
    }

    fun injectDependencies() {
        DaggerAppComponent
            .builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectOptionalUpdateDialog(this)
    }

    @ProvidePresenter
    fun createPresenter(): AppUpdaterPresenter {
        // The presenter gets the router found from this fragment's hierarchy.
        return appUpdaterPresenterFactory.createPresenter(findRouter())
    }

    private enum class DialogState {
        INIT,
        UPDATING,
        ERROR
    }

    private val viewCache: MutableMap<Int, View?> = mutableMapOf()
    /**
     * Stores only views that were actually found, so a missing id is looked up again on every
     * call. For example, the first call for tv_title searches the view tree and later calls return
     * the cached instance.
     */
    fun findCachedView(viewId: Int): View? = viewCache[viewId] ?: view?.findViewById<View?>(viewId)?.also { viewCache[viewId] = it }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here stops a recreated view hierarchy from being served views left over from
        // the destroyed one.
        clearViews()
    }


    companion object {
        private val TAG = OptionalUpdateDialog::class.java.simpleName
        fun show(fragmentManager: FragmentManager, path: String) {
            val dialog = OptionalUpdateDialog()
            // Back press and outside taps do not dismiss the dialog, so it can only be closed
            // through its buttons.
            dialog.isCancelable = false

            val bundle = Bundle()
            bundle.putString("url_path", path)

            dialog.arguments = bundle

            // The tag is the class's simple name, the same value getTag exposes.
            dialog.show(fragmentManager, getTag)
        }
        val getTag: String get() = TAG
    }
}
