/*
 * Shows a non-cancelable dialog that offers an optional app update and moves it through three
 * screen states: offer, updating and error. beginUpdate switches to the updating screen and asks
 * the presenter to resolve the URL passed in the arguments. onApkUrlLoaded hands the resolved link
 * to DownloadService, and onManualApkUrlLoaded opens it externally. Broadcasts registered in
 * onCreate carry progress, errors and a file-ready flag back to the dialog. onResume uses that
 * flag to start the presenter's timer, and all three receivers live on the host activity until
 * onDestroy.
 */
package org.melvorix.slots.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.button.MaterialButton
import org.melvorix.slots.main.update.AppUpdaterView as OptionalUpdateView
import org.melvorix.slots.main.update.WhatsNewDialog
import javax.inject.Inject
import k90.ErrorLogger
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.ui.ids.ViewIds
import org.melvorix.slots.base.dialog.BaseSlotsDialog
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.main.update.AppUpdaterPresenter
import org.melvorix.slots.util.ContextColors
import org.melvorix.slots.util.updater.DownloadService
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setThrottledClick as setOnDebouncedClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import base.ToolbarView as NavigationListener
import com.melvorix.onexnews.data.entity.Rule as Contact

class OptionalUpdateDialog : BaseSlotsDialog(), OptionalUpdateView {
    
    /**
     * Set by the file-ready broadcast and checked on every resume, so a file reported ready while
     * the dialog was in the background starts the presenter timer when it returns.
     */
    private var fileReady = false
    /**
     * Filled by injectOptionalUpdate in providePresenter, and get() is called only there, so the
     * presenter is built when Moxy asks for it.
     */
    @Inject lateinit var presenterLazy: dagger.Lazy<AppUpdaterPresenter>

    @InjectPresenter
    lateinit var presenter: AppUpdaterPresenter

    override fun getLayoutId(): Int = R.layout.dialog_optional_update

    /**
     * Reads the argument that show() stores under the same key, and falls back to an empty string
     * when that argument is absent.
     */
    private val urlPathProvider = lazy { arguments?.getString("url_path") ?: "" }
    /**
     * These are created on first access, which happens in onCreate, so onDestroy unregisters
     * exactly the instances that were registered.
     */
    private val downloadProgressReceiverProvider = lazy { DownloadProgressReceiver() }
    private val errorReceiverProvider = lazy { ErrorReceiver() }
    private val fileReadyReceiverProvider = lazy { FileReadyReceiver() }

    private val downloadProgressReceiver by downloadProgressReceiverProvider
    private val errorReceiver by errorReceiverProvider
    private val fileReadyReceiver by fileReadyReceiverProvider

    private val urlPath by urlPathProvider

    override fun initViews() {
        super.initViews()
        // Resets the views to the offer screen each time the view hierarchy is built.
        setState(UpdateState.INIT)
    }

    override fun onManualApkUrlLoaded(url: String) {
        AndroidUtils.openUrl(requireContext(), url)
    }

    override fun onApkUrlLoaded(url: String) {
        // Passes the resolved link under the extra url_update_path_games, and progress, errors and
        // readiness are expected back through the broadcasts filtered in onCreate.
        requireContext().startService(
            Intent(requireContext(), DownloadService::class.java)
                .putExtra("url_update_path_games", url)
        )
    }

    private fun showErrorState() {
        ErrorLogger.logError()
        setState(UpdateState.ERROR)
    }

    override fun showLoadError() {
        showErrorState()
    }

    /**
     * Blanks the right button and shows the bar first, then startDownload applies the UPDATING
     * layout before the presenter resolves the link.
     */
    fun beginUpdate() {
        setLoadingState(true)
        startDownload()
    }

    private fun startDownload() {
        setState(UpdateState.UPDATING)
        presenter.openUpdateLink(urlPath)
    }

    /**
     * Re-applies the UPDATING layout on every tick, so a progress broadcast that arrives after an
     * error brings the bar back; for example, an extra of 42 sets the bar to 42 and the text to
     * "42%".
     */
    private fun showUpdatingProgress(percentage: Int) = with(requireView()) {
        setState(UpdateState.UPDATING)
        findViewById<ProgressBar>(ViewIds.progressBar).progress = percentage
        findViewById<TextView>(ViewIds.tv_bytes).setVisibleOrGone(true)
        findViewById<TextView>(ViewIds.tv_bytes).text =  "%s%%".format(percentage)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate rather than with the view, so it spans view recreation,
        // but every handler touches views through requireView().
        registerLocalReceiver(
            downloadProgressReceiver,
            IntentFilter("download_progress_receiver_games")
        )
        registerLocalReceiver(
            errorReceiver,
            IntentFilter("error_update_receiver_games")
        )
        registerLocalReceiver(
            fileReadyReceiver,
            IntentFilter("file_is_ready_receiver_games")
        )
    }

    private fun registerLocalReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app, and when no activity
        // is attached nothing is registered.
        activity?.let {
            it.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        }
    }

    override fun onResume() {
        super.onResume()
        if (fileReady) {
            presenter.startTimer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from the same activity used in onCreate, one call for each of the three
        // registrations.
        activity?.unregisterReceiver(downloadProgressReceiver)
        activity?.unregisterReceiver(errorReceiver)
        activity?.unregisterReceiver(fileReadyReceiver)
    }

    override fun showFileInfo(info: String) {
        requireView().findViewById<TextView>(ViewIds.tv_details).text = info
    }

    override fun showInfo(info: List<Contact>) {
        // Shows the release notes in a separate dialog on the activity's fragment manager, and
        // shows nothing if the fragment is detached.
        activity?.supportFragmentManager?.let {
            WhatsNewDialog(info).show(it, "WhatsNewDialog")
        }
    }

    override fun install() {

    }

    @ProvidePresenter
    fun providePresenter(): AppUpdaterPresenter {
        // Injection must run before presenterLazy.get(), otherwise the lateinit field is still
        // unset; Moxy calls this method to obtain the presenter.
        ForegroundComponentHelper.getComponent().injectOptionalUpdate(this)
        return presenterLazy.get()
    }

    /**
     * Each branch rewrites the texts, colours, visibility and clicks of the views it uses, so what
     * stays on screen depends on the order in which states were applied.
     */
    private fun setState(state: UpdateState) = with(requireView()) {
        when (state) {
            UpdateState.INIT -> {
                findViewById<TextView>(ViewIds.tv_title).setText(R.string.update_available)
                findViewById<TextView>(ViewIds.tv_message).apply {
                    setText(R.string.update_app_text_dialog)
                    setTextColor(ContextColors.getColor(requireContext(), R.color.base_200))
                }
                findViewById<MaterialButton>(ViewIds.btn_left).apply {
                    setVisibleOrGone(true)
                    setText(R.string.not_now)
                    setOnDebouncedClick {
                        // The "not now" action closes the dialog without starting any download.
                        requireDialog().dismiss()
                    }
                }
                // A tap passes false, false to setButtonsState when the host activity implements
                // NavigationListener, and otherwise does nothing.
                findViewById<MaterialButton>(ViewIds.btn_right).apply {
                    setVisibleOrGone(true)
                    setText(R.string.update_app_button)
                    setOnDebouncedClick {
                        (activity as? NavigationListener)?.setButtonsState(false, false)
                    }
                }
                findViewById<ProgressBar>(ViewIds.progressBar).setVisibleOrGone(false)
                findViewById<TextView>(ViewIds.tv_bytes).setVisibleOrGone(false)
            }
            UpdateState.UPDATING ->
            {
                findViewById<TextView>(ViewIds.tv_title).setText(R.string.app_is_updated)
                findViewById<TextView>(ViewIds.tv_message).apply {
                    text = getString(R.string.update_app_description)
                    setTextColor(ContextColors.getColor(requireContext(), R.color.base_200))
                }
                findViewById<MaterialButton>(ViewIds.btn_left).setVisibleOrGone(false)
                findViewById<MaterialButton>(ViewIds.btn_right).setVisibleOrGone(false)
                findViewById<ProgressBar>(ViewIds.progressBar).setVisibleOrGone(true)
                findViewById<TextView>(ViewIds.tv_bytes).setVisibleOrGone(true)
            }
            UpdateState.ERROR -> {
                findViewById<ProgressBar>(ViewIds.progressBar).setVisibleOrGone(false)
                findViewById<TextView>(ViewIds.tv_bytes).setVisibleOrGone(false)
                findViewById<TextView>(ViewIds.tv_title).setText(R.string.update_available)
                findViewById<TextView>(ViewIds.tv_message).apply {
                    text = getString(R.string.update_app_error_message)
                    // The message switches to the danger colour here, while INIT and UPDATING set
                    // it back to base_200.
                    setTextColor(ContextColors.getColor(requireContext(), R.color.danger))
                }
                // Only makes the left button visible again, so its text and click action stay as
                // they were last set.
                findViewById<MaterialButton>(ViewIds.btn_left).setVisibleOrGone(true)
                findViewById<MaterialButton>(ViewIds.btn_right).apply {
                    setVisibleOrGone(true)
                    setText(R.string.update_app_button_retry)
                    setOnDebouncedClick {
                        (activity as? NavigationListener)?.setButtonsState(false, false)
                    }
                }
            }
        }
    }

    /**
     * With isLoading true the right button text is cleared and the bar shown, and with false the
     * update label returns; in both cases the left button's click listener is removed.
     */
    fun setLoadingState(isLoading: Boolean) = with(requireView()) {
        findViewById<MaterialButton>(ViewIds.btn_right).text =
            if (isLoading) "" else getString(R.string.update_app_button)
        findViewById<MaterialButton>(ViewIds.btn_left).setOnClickListener(null)
        findViewById<ProgressBar>(ViewIds.progressBar).setVisibleOrGone(isLoading)
    }

    override fun startAnimationFor1xGames() {

    }

    private enum class UpdateState { INIT, UPDATING, ERROR }

    private inner class DownloadProgressReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra reads as 0, which resets the bar to 0%.
            showUpdatingProgress(intent.getIntExtra("download_progress_games", 0))
        }
    }

    private inner class ErrorReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            ErrorLogger.logError()
            // Moves the screen to the error state, where the retry button is shown.
            showErrorState()
        }
    }

    private inner class FileReadyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only stored here and read in onResume, and a missing extra reads as false.
            fileReady = intent.getBooleanExtra("file_is_ready_games", false)
        }
    }

    companion object {
        val logTag: String = OptionalUpdateDialog::class.java.simpleName

        /**
         * Makes the dialog non-cancelable, so back presses and outside taps don't close it, and
         * stores the URL under url_path with logTag as the fragment tag.
         */
        fun show(fragmentManager: FragmentManager, url: String) {

            OptionalUpdateDialog().apply {
                isCancelable = false
                val bundle = Bundle().apply {
                    putString("url_path", url)
                }
                arguments = bundle
            }.show(fragmentManager, logTag)

        }
    }
}
