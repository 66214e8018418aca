/*
 * Shows the app-update dialog and runs the APK download through DownloadService, switching its
 * layout among three states. The presenter is built by an injected factory with the router, and it
 * calls back through RulesView methods. showMessage starts the service with the URL and version,
 * showContent installs the APK, and showEmpty leads to the error state. Progress, error and
 * file-ready news comes back as broadcasts to three receivers. These receivers live from onCreate
 * to onDestroy, longer than the view, so view updates check for a view first.
 */
package org.melvorix.slots.feature.update.presentation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import base.ToolbarView
import app.content.RuleModel
import javax.inject.Inject
import kotlinx.android.synthetic.main.download_dialog_view.*
import kotlinx.android.synthetic.main.download_dialog_view.view.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.di.DaggerAppComponent
import org.melvorix.slots.feature.update.presentation.download.DownloadService
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.ui_common.moxy.dialogs.BaseToolbarDialogFragment
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.utils.setThrottledClick
import app.di.update.RulesView
import app.di.update.WhatsNewDialog
import org.melvorix.slots.util.updater.installApk

class AppUpdateDialog : BaseToolbarDialogFragment(), RulesView {

    @InjectPresenter
    lateinit var presenter: AppUpdaterPresenter

    /**
     * Set by the Dagger injection in onPreCreate and read by providePresenter, so asking for a
     * presenter before injection hits an uninitialized lateinit.
     */
    @Inject
    lateinit var appUpdaterPresenterFactory: DiComponent.AppUpdaterPresenterInjector

    @ProvidePresenter
    fun providePresenter(): AppUpdaterPresenter {
        return appUpdaterPresenterFactory.createPresenter(findRouter())
    }

    /**
     * Both values are read once, on first use. The fallbacks apply only when arguments is null; a
     * Bundle without the key gives null here and 0 for getInt below, not 19.
     */
    private val urlPath by lazy { arguments?.getString("url_path") ?: "" }
    private val versionUpdate by lazy { arguments?.getInt("version_update") ?: 19 }
    private var forceUpdate: Boolean = false
    /**
     * Set by FileReadyReceiver and checked in onResume; nothing in this class clears it.
     */
    private var fileReady: Boolean = false
    /**
     * Holds the running pulse from hideProgress so that a new pulse or onDestroyView can cancel
     * it.
     */
    private var pulseAnimator: AnimatorSet? = null

    override fun getLayoutRes() = R.layout.download_dialog_view

    override fun showEmpty() {
        showError()
    }

    override fun showContent() {
        // This is the presenter's success path: it installs the downloaded APK for versionUpdate,
        // and it does nothing while the fragment is detached.
        context?.installApk(versionUpdate)
    }

    override fun onDestroyView() {
        pulseAnimator?.cancel()
        pulseAnimator = null
        super.onDestroyView()
    }

    private val downloadProgressReceiver by lazy { DownloadProgressReceiver() }
    private val errorReceiver by lazy { ErrorReceiver() }
    private val fileReadyReceiver by lazy { FileReadyReceiver() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the activity before any view exists, so broadcasts can arrive while the
        // view is null. The view checks in updateProgress and showError cover that case. Each
        // receiver fires only for broadcasts with its exact action string.
        activity?.registerReceiver(downloadProgressReceiver, IntentFilter("download_progress_receiver_games"))
        activity?.registerReceiver(errorReceiver, IntentFilter("error_update_receiver_games"))
        activity?.registerReceiver(fileReadyReceiver, IntentFilter("file_is_ready_receiver_games"))
    }

    override fun onDestroy() {
        super.onDestroy()
        // If activity is null here, these calls are skipped and the receivers stay registered.
        activity?.unregisterReceiver(downloadProgressReceiver)
        activity?.unregisterReceiver(errorReceiver)
        activity?.unregisterReceiver(fileReadyReceiver)
    }

    private fun showError() {
        // The service is stopped whenever a context exists, even without a view. The layout change
        // needs the synthetic view lookups, hence the early return.
        context?.let { it.stopService(Intent(it, DownloadService::class.java)) }
        if (view == null) return
        setUpdateState(UpdateState.ERROR)
    }

    private inner class DownloadProgressReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the extra reads as progress 0.
            updateProgress(
                intent.getIntExtra("download_progress_games", 0)
            )
        }
    }

    private inner class ErrorReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Stops the service here and again inside showError; stopping a service that has
            // already stopped has no effect.
            context.stopService(Intent(context, DownloadService::class.java))
            showError()
        }
    }

    private inner class FileReadyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the extra reads as false, so such a broadcast clears the flag.
            fileReady = intent.getBooleanExtra("file_is_ready_games", false)
        }
    }

    override fun onResume() {
        super.onResume()
        // The refresh waits for the next resume after a file-ready broadcast. Because the flag
        // stays set, each later resume calls startDelayedRefresh again.
        if (fileReady) {
            presenter.startDelayedRefresh()
        }
    }

    override fun onPreCreate() {
        // Builds a component on top of the application's component and fills this dialog's @Inject
        // fields, including the presenter factory.
        DaggerAppComponent.builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectAppUpdateDialog(this)
    }

    override fun onPostViewCreated() {
        super.onPostViewCreated()
        // The result is true both when arguments is null and when the Bundle lacks the key,
        // because getBoolean's default is also true.
        forceUpdate = arguments?.getBoolean("force_update", true) ?: true
        setUpdateState(UpdateState.INIT)
    }

    private fun updateProgress(progress: Int) {
        // Each tick re-applies the UPDATING layout and then writes the value; for progress 42 the
        // label reads "42%", since %% prints a literal percent sign.
        val v = view ?: return
        setUpdateState(UpdateState.UPDATING)
        v.progressBar.progress = progress
        v.tv_bytes.visibility = View.VISIBLE
        v.tv_bytes.text = String.format("%s%%", progress)
    }


    private fun setUpdateState(state: UpdateState) {
        // Each branch rewrites the title, the message colour, the buttons and the progress bar
        // through synthetic view lookups, so callers need a view. INIT and ERROR wire the left
        // button to release notes. They wire the right button to ToolbarView.setButtonsState(true,
        // false) when the activity implements ToolbarView. UPDATING hides both buttons.
        when (state) {
            UpdateState.INIT -> {
                tv_title.setText(R.string.update_available)
                tv_message.apply {
                    setText(R.string.update_app_text_dialog)
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.base_200
                        )
                    )
                }
                btn_left.apply {
                    setVisibleOrGone(true)
                    setText(R.string.whats_new)
                    setThrottledClick(function = {
                        presenter.showReleaseNotes()
                    })
                }
                btn_right.apply {
                    setVisibleOrGone(true)
                    setText(R.string.update_app_button)
                    setThrottledClick(function = {
                        (activity as? ToolbarView)?.let {
                            it.setButtonsState(true, false)
                        }
                    })
                }
                progressBar.setVisibleOrGone(false)
            }

            UpdateState.UPDATING -> {
                tv_title.setText(R.string.app_is_updated)
                tv_message
                    .apply {
                        text = getString(R.string.update_app_description)
                        setTextColor(
                            ContextCompat.getColor(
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
                progressBar.setVisibleOrGone(false)
                tv_bytes.setVisibleOrGone(false)
                tv_title.setText(R.string.update_available)
                tv_message.apply {
                    text = getString(R.string.update_app_error_message)
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.danger
                        )
                    )
                }
                // This branch sets no text, so the left button keeps whatever text it last had.
                btn_left.apply {
                    setVisibleOrGone(true)
                    setThrottledClick(function = {
                        presenter.showReleaseNotes()
                    })
                }
                btn_right.apply {
                    setVisibleOrGone(true)
                    setText(R.string.update_app_button_retry)
                    setThrottledClick(function = {
                        (activity as? ToolbarView)?.let {
                            it.setButtonsState(true, false)
                        }
                    })
                }
            }
        }
    }

    private enum class UpdateState {
        INIT, UPDATING, ERROR
    }

    /**
     * Reached only through retryUpdate; it switches to UPDATING and asks the presenter to check
     * urlPath.
     */
    private fun startUpdate() {
        setUpdateState(UpdateState.UPDATING)
        presenter.checkAndOpenLink(urlPath)
    }

    fun retryUpdate() {
        // Blanks the right button text, drops the left click listener and shows the progress bar
        // before the update starts.
        setUpdateInProgress(true)
        startUpdate()
    }

    // Endlessly pulses the alpha of the background image
    override fun hideProgress() {
        // ofFloat with one value animates from the current alpha to 0.6. REVERSE with INFINITE
        // runs it back and forth, 1500 ms each way, until it is cancelled. requireDialog throws if
        // no dialog exists.
        val animatorSet = AnimatorSet()
        val fadeAnimator = ObjectAnimator.ofFloat(
            requireDialog().findViewById<View>(R.id.back_image),
            View.ALPHA,
            0.6f
        ).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = Animation.INFINITE
        }
        animatorSet.play(fadeAnimator)
        animatorSet.duration = 1500
        // Cancelling the old set first keeps only one pulse running when this is called more than
        // once.
        pulseAnimator?.cancel()
        pulseAnimator = animatorSet
        animatorSet.start()
    }

    fun setUpdateInProgress(inProgress: Boolean) {
        // Passing false restores the update label but does not reattach a left button listener.
        btn_right
            .setText(if (inProgress) "" else getString(R.string.update_app_button))
        btn_left.setOnClickListener(null)
        progressBar.setVisibleOrGone(inProgress)
    }

    override fun showMessage(url: String) {
        // Switches to UPDATING at once, before any progress broadcast, then starts DownloadService
        // with the URL and versionUpdate as extras.
        setUpdateState(UpdateState.UPDATING)
        requireContext().startService(
            Intent(requireContext(), DownloadService::class.java).apply {
                putExtra("url_update_path_games", url)
                putExtra("APK_VERSION_games", versionUpdate)
            }
        )
    }

    override fun showRules(info: List<RuleModel>) {
        // Does nothing while the dialog has no activity.
        activity?.supportFragmentManager?.let {
            WhatsNewDialog(info).show(it, "WhatsNewDialog")
        }
    }

    override fun showTitle(info: String) {
        // An empty info hides the details line.
        tv_details.setVisibleOrGone(info.isNotEmpty())
        tv_details.text = info
    }

    override fun showError(url: String) {
        AndroidUtils.openUrl(requireContext(), url)
    }

    companion object {
        val TAG: String = AppUpdateDialog::class.java.simpleName

        fun show(
            fragmentManager: FragmentManager,
            versionUpdateUrl: String,
            isForceUpdate: Boolean,
            versionUpdate: Int
        ) {
            val appUpdateDialog = AppUpdateDialog()
            // Not cancelable, so back presses and outside taps do not dismiss it. The keys written
            // here are the ones read by the lazy fields and by onPostViewCreated.
            appUpdateDialog.isCancelable = false
            val arguments = Bundle()
            arguments.putString("url_path", versionUpdateUrl)
            arguments.putBoolean("force_update", isForceUpdate)
            arguments.putInt("version_update", versionUpdate)
            appUpdateDialog.setArguments(arguments)
            appUpdateDialog.show(fragmentManager,
                TAG
            )
        }
    }
}
