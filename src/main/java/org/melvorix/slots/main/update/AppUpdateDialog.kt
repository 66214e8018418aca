/*
 * Shows an app-update dialog that moves between three screens: an update offer, a download in
 * progress, and a retry screen. show() passes the url, force flag and version in the arguments,
 * and onPostViewCreated reads them and opens the offer screen. A url from the presenter starts
 * DownloadService, which reports back through three broadcast receivers for progress, error and
 * file readiness. The receivers are registered in onCreate and unregistered in onDestroy. The
 * fileReady flag they set is checked in onResume, which then starts the presenter's timer.
 */
package org.melvorix.slots.main.update

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.download_dialog_view.*
import kotlinx.android.synthetic.main.download_dialog_view.view.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import base.ToolbarView as UpdateNavigator
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.util.ContextColors
import org.melvorix.slots.util.updater.DownloadService
import org.melvorix.ui_common.moxy.dialogs.BaseToolbarDialogFragment as BaseMoxyDialog2
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setThrottledClick as setDebouncedClickListener
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.slots.util.updater.installApk
import org.melvorix.slots.main.update.AppUpdaterView
import org.melvorix.slots.main.update.WhatsNewDialog
import com.melvorix.onexnews.data.entity.Rule as Contact

class AppUpdateDialog : BaseMoxyDialog2(), AppUpdaterView {

    @InjectPresenter
    lateinit var presenter: AppUpdaterPresenter

    @Inject
    lateinit var presenterLazy: dagger.Lazy<AppUpdaterPresenter>

    /**
     * Called when a presenter is needed; the component injection must run first, because
     * presenterLazy is lateinit and reading it before injection throws.
     */
    @ProvidePresenter
    fun providePresenter(): AppUpdaterPresenter {
        ForegroundComponentHelper.getComponent().injectAppUpdate(this)

        return presenterLazy.get()
    }

    private val urlPath: String by lazy {
        // Empty when there are no arguments or the key is absent.
        arguments?.getString("url_path") ?: ""
    }

    private val versionUpdate: Int by lazy {
        // The 18 is used only when arguments is null; a bundle without the key gives 0 from
        // getInt.
        arguments?.getInt("version_update") ?: 18
    }

    /**
     * Lazy, so the same receiver instance registered in onCreate is the one unregistered in
     * onDestroy.
     */
    private val downloadProgressReceiver: DownloadProgressReceiver by lazy { DownloadProgressReceiver() }
    private val errorReceiver: ErrorReceiver by lazy { ErrorReceiver() }
    private val fileReadyReceiver: FileReadyReceiver by lazy { FileReadyReceiver() }

    // Set by the download service once the file is in place; checked again on resume.
    private var fileReady: Boolean = false

    override fun install() {
        context?.let {
            it.installApk(versionUpdate)
        }
    }

    override fun showFileInfo(info: String) {
        tv_details.setVisibleOrGone(info.isNotEmpty())
        tv_details.text = info
    }

    /**
     * Hands the url and version to DownloadService; after this, progress, failure and readiness
     * arrive only through the broadcast receivers below.
     */
    override fun onApkUrlLoaded(url: String) {
        showState(UpdateState.UPDATING)
        val intent = Intent(requireContext(), DownloadService::class.java)
        intent.putExtra("url_update_path_games", url)
        // This is the same versionUpdate that install later hands to installApk.
        intent.putExtra("APK_VERSION_games", versionUpdate)
        requireContext().startService(intent)
    }

    /**
     * Opens the url outside the app instead of starting the download service.
     */
    override fun onManualApkUrlLoaded(url: String) {
        AndroidUtils.openUrl(requireContext(), url)
    }

    /**
     * Switches to the progress screen before the presenter is asked, using the url from the
     * arguments.
     */
    private fun startUpdate() {
        showState(UpdateState.UPDATING)
        presenter.openUpdateLink(urlPath)
    }

    fun restartUpdate() {
        setLoading(true)
        startUpdate()
    }

    /**
     * Fades back_image from its current alpha to 0.6 and back, 1500 ms per pass, repeating
     * indefinitely.
     */
    override fun startAnimationFor1xGames() {
        val animatorSet = AnimatorSet()
        val alphaAnim =
            ObjectAnimator.ofFloat(requireDialog().back_image, View.ALPHA, 0.6f)
        alphaAnim.repeatMode = ValueAnimator.REVERSE
        alphaAnim.repeatCount = ValueAnimator.INFINITE
        animatorSet.play(alphaAnim)
        animatorSet.duration = 1500
        animatorSet.start()
    }

    /**
     * Stops the download service before showing the retry UI, so a new download starts from
     * scratch.
     */
    private fun onUpdateFailed() {
        context?.let { it.stopService(Intent(it, DownloadService::class.java)) }
        showState(UpdateState.ERROR)
    }

    override fun showLoadError() {
        onUpdateFailed()
    }

    override fun getLayoutRes(): Int = R.layout.download_dialog_view

    override fun showProgress(show: Boolean) {
        setProgressVisible(show)
    }

    override fun onPostViewCreated() {
        super.onPostViewCreated()

        // The flag is inverted, and it defaults to true when missing, so only an explicit
        // force=false makes the dialog cancelable; force=true, a missing key or null arguments all
        // keep it non-cancelable.
        isCancelable = !(arguments?.getBoolean("force_update", true) ?: true)

        showState(UpdateState.INIT)
    }

    /**
     * Each branch sets title, message colour, both buttons and the progress bar, so calling it
     * repeatedly for the same state is harmless.
     */
    private fun showState(state: UpdateState) {
        when (state) {
            UpdateState.INIT -> {
                tv_title.setText(R.string.update_available)
                tv_message.apply {
                    setText(R.string.update_app_text_dialog)
                    setTextColor(
                        ContextColors.getColor(
                            requireContext(),
                            R.color.base_200
                        )
                    )
                }
                btn_left.apply {
                    setVisibleOrGone(true)
                    setText(R.string.whats_new)
                    setDebouncedClickListener {
                        presenter.showRulePoints()
                    }
                }
                btn_right.apply {
                    setVisibleOrGone(true)
                    setText(R.string.update_app_button)
                    // Does nothing when the hosting activity is not an UpdateNavigator.
                    setDebouncedClickListener {
                        (activity as? UpdateNavigator)?.setButtonsState(true, false)
                    }
                }
                progressBar.setVisibleOrGone(false)
            }
            UpdateState.UPDATING -> {
                tv_title.setText(R.string.app_is_updated)
                tv_message.apply {
                    text = getString(R.string.update_app_description)
                    setTextColor(
                        ContextColors.getColor(
                            requireContext(),
                            R.color.base_200
                        )
                    )
                }
                btn_left.setVisibleOrGone(false)
                btn_right.setVisibleOrGone(false)
                progressBar.setVisibleOrGone(true)
            }
            UpdateState.ERROR -> {
                tv_title.setText(R.string.update_available)
                tv_message.apply {
                    text = getString(R.string.update_app_error_message)
                    setTextColor(
                        ContextColors.getColor(
                            requireContext(),
                            R.color.danger
                        )
                    )
                }
                // No text is set here, so the left button keeps whatever text INIT gave it.
                btn_left.apply {
                    setVisibleOrGone(true)
                    setDebouncedClickListener {
                        presenter.showRulePoints()
                    }
                }
                btn_right.apply {
                    setVisibleOrGone(true)
                    setText(R.string.update_app_button_retry)
                    setDebouncedClickListener {
                        (activity as? UpdateNavigator)?.setButtonsState(true, false)
                    }
                }
                progressBar.setVisibleOrGone(false)
                // The percentage label is hidden only here; UPDATING leaves it as
                // showDownloadProgress last set it.
                tv_bytes.setVisibleOrGone(false)
            }
        }
    }

    private fun showDownloadProgress(progress: Int) {
        // Broadcasts can arrive while the view is gone, and then the tick is dropped.
        view?.let {
            // Re-applied on every tick, so a progress broadcast also pulls the dialog out of the
            // ERROR screen.
            showState(UpdateState.UPDATING)
            it.progressBar.progress = progress
            it.tv_bytes.isVisible = true
            // A progress of 42 becomes "42%".
            it.tv_bytes.text = String.format("%s%%", progress)
        }
    }

    /**
     * Loading blanks the right button's text and removes the left button's click listener; ending
     * loading restores the text but not that listener.
     */
    fun setLoading(isLoading: Boolean) {
        btn_right.text = if (isLoading) "" else getString(R.string.update_app_button)
        btn_left.setOnClickListener(null)
        progressBar.setVisibleOrGone(isLoading)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // RECEIVER_NOT_EXPORTED limits these receivers to broadcasts sent from within this
            // app; the action strings must match what DownloadService sends.
            it.registerReceiver(downloadProgressReceiver, IntentFilter("download_progress_receiver_games"), Context.RECEIVER_NOT_EXPORTED)
            it.registerReceiver(errorReceiver, IntentFilter("error_update_receiver_games"), Context.RECEIVER_NOT_EXPORTED)
            it.registerReceiver(fileReadyReceiver, IntentFilter("file_is_ready_receiver_games"), Context.RECEIVER_NOT_EXPORTED)
        }
    }

    /**
     * Each receiver registered in onCreate is unregistered here against the same activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.unregisterReceiver(downloadProgressReceiver)
        activity?.unregisterReceiver(errorReceiver)
        activity?.unregisterReceiver(fileReadyReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Covers the case where the file became ready while the dialog was not in the foreground.
        if (fileReady) presenter.startTimer()
    }

    /**
     * Skipped when the fragment is not attached to an activity.
     */
    override fun showInfo(info: List<Contact>) {
        activity?.supportFragmentManager?.let {
            WhatsNewDialog(info).show(it, "WhatsNewDialog")
        }
    }

    private inner class ErrorReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Stopping an already stopped service has no effect, so the second stop inside
            // onUpdateFailed does no harm.
            context.stopService(Intent(context, DownloadService::class.java))
            onUpdateFailed()
        }

    }

    private inner class DownloadProgressReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the extra reports 0%.
            showDownloadProgress(intent.getIntExtra(
                "download_progress_games",
                0
            ))
        }
    }

    private inner class FileReadyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra reads as false, so such a broadcast clears the flag.
            fileReady = intent.getBooleanExtra("file_is_ready_games", false)
        }
    }

    private enum class UpdateState {
        INIT,
        UPDATING,
        ERROR
    }

    companion object {
        /**
         * Also used as the fragment tag passed to show().
         */
        val TAG: String = AppUpdateDialog::class.java.simpleName

        fun show(
            fragmentManager: FragmentManager,
            url: String,
            force: Boolean,
            versionUpdate: Int,
        ) {
            val fragment = AppUpdateDialog()
            // Back press and outside taps cannot dismiss it, unless onPostViewCreated finds an
            // optional update.
            fragment.isCancelable = false
            // These keys must match the ones read by the urlPath and versionUpdate lazies and by
            // onPostViewCreated.
            fragment.arguments = Bundle().apply {
                putString("url_path", url)
                putBoolean("force_update", force)
                putInt("version_update", versionUpdate)
            }
            fragment.show(
                fragmentManager,
                TAG,
            )
        }
    }
}
