/*
 * A background job that uploads image files to the support chat. scheduleImageUpload queues one
 * job per file URI and passes the URI, a private flag and the file's display name as extras.
 * onStartJob stores the job by its id and hands the URI to the presenter's queue. The presenter
 * reports back through GameResultView callbacks: showError(name) finishes the matching job and
 * broadcasts its URI locally, showLoading reschedules all pending jobs, showNoGame starts an idle
 * timer, and hideLoading stops the service.
 */
package org.melvorix.slots.feature.support.chat.privelio.presentation.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PersistableBundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import javax.inject.Inject
import app.support.SupportComponentProvider
import com.melvorix.utils.EMPTY
import app.resultui.GameResultView

class SendSupportImageJobService : JobService(), GameResultView {

    @Inject
    lateinit var presenter: SendSupportImageJobServicePresenter<GameResultView>

    /**
     * Jobs are keyed by job id, so two files with the same name keep their own entries; a finished
     * name ends the earliest job started under it.
     */
    private val jobParameters = linkedMapOf<Int, JobParameters>()

    /**
     * The Application must implement SupportComponentProvider, or this cast throws
     * ClassCastException.
     */
    private fun injectDependencies() {
        (application as SupportComponentProvider).getComponent().injectImageJobService(this)
    }

    override fun showLoading() {
        // Every pending job is finished with needsReschedule set to true, so JobScheduler runs
        // each one again later.
        jobParameters.values.forEach {
            // repeat job
            jobFinished(it, true)
        }
    }

    override fun showError(fileName: String) {
        // The presenter calls this with the name of a finished file. The first job whose
        // FILE_NAME_KEY equals that name is taken out of the map.
        val parameters = jobParameters.values.firstOrNull { it.extras.getString("FILE_NAME_KEY") == fileName }
            ?.let { jobParameters.remove(it.jobId) }
        if (parameters != null) {
            // notify about the uploaded image
            val uri = parameters.extras.getString(fileName)
            if (uri != null) {
                LocalBroadcastManager.getInstance(baseContext)
                    .sendBroadcast(
                        Intent("IMAGE_UPLOADED_ACTION")
                            .putExtra("IMAGE_UPLOADED_URI_KEY", uri)
                    )
            }
            jobFinished(parameters, false)
        } else {
            // When no pending job matches the name, the whole service is stopped.
            stopSelf()
        }
    }

    override fun showError(throwable: Throwable) {
        // After logging, every pending job is rescheduled through showLoading.
        throwable.printStackTrace()
        showLoading()
    }

    override fun hideLoading() {
        // The presenter's idle timer ends here. It stops the service whether or not jobs remain in
        // the map.
        stopSelf()
    }

    override fun setProgressVisible(visible: Boolean) {
    }

    override fun showNoGame() {
        presenter.startServiceFinishTimer()
    }

    override fun onCreate() {
        super.onCreate()

        injectDependencies()
        presenter.attachView(this)
        connectSupport()
    }

    override fun onDestroy() {
        // The session is closed before the view is detached and the presenter destroyed.
        presenter.closeConnection()
        presenter.detachView(this)

        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Returning true asks JobScheduler to reschedule a job that the system stops before
     * jobFinished is called.
     */
    override fun onStopJob(params: JobParameters): Boolean = true

    /**
     * Returning true keeps the job open until jobFinished is called from showError or showLoading.
     * A job without FILE_NAME_KEY is finished at once and never stored, so no later showError can
     * match it.
     */
    override fun onStartJob(params: JobParameters): Boolean {
        val name = params.extras.getString("FILE_NAME_KEY")

        if (name != null) {
            jobParameters[params.jobId] = params
        } else {
            jobFinished(params, false)
        }

        val uri = params.extras.getString("FILE_URI_KEY")?.let { Uri.parse(it) }
        // enqueueFile returns Unit, so the elvis branch runs only when the URI extra is missing.
        uri?.let(presenter::enqueueFile) ?: jobFinished(params, false)

        return true
    }

    private fun connectSupport() {
        presenter.initSupportConnection()
    }

    companion object {
        private fun getFileName(context: Context, uri: Uri): String {
            if (uri.normalizeScheme().scheme.equals("file", ignoreCase = true)) {
                return uri.lastPathSegment ?: String.EMPTY
            }
            return queryDisplayName(context, uri)
        }

        private fun queryDisplayName(context: Context, uri: Uri): String {
            val resolver = context.contentResolver
            // A null cursor yields an empty name. cursor.use closes the cursor on every return
            // path.
            val cursor = resolver.query(uri, null, null, null, null) ?: return String.EMPTY

            cursor.use {
                if (it.moveToFirst()) {
                    val columnDisplayName = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    // DISPLAY_NAME is used when that column exists and is non-null and non-empty.
                    // Otherwise the MediaColumns.DATA column is tried, and the result is empty if
                    // that column is absent.
                    val displayName: String = columnDisplayName
                        .takeIf { column -> column >= 0 && !it.isNull(column) }
                        ?.let { column -> it.getString(column) }
                        ?.takeIf { name -> name.isNotEmpty() }
                        ?: it.getColumnIndex(MediaStore.MediaColumns.DATA)
                            .takeIf { column -> column >= 0 }
                            ?.let { column -> it.getString(column) }
                        ?: String.EMPTY

                    return displayName
                } else return String.EMPTY
            }
        }

        @Suppress("SameParameterValue")
        fun scheduleImageUpload(
            context: Context,
            fileUri: Uri,
            isOnlyPrivate: Boolean = false
        ): Int {
            // Returns 0 when the system service is not a JobScheduler. Otherwise it returns the
            // result of schedule.
            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler

            // The job id is the URI's hashCode, so scheduling the same URI again replaces the
            // pending job that has that id.
            return jobScheduler?.schedule(
                JobInfo.Builder(
                    fileUri.hashCode(),
                    ComponentName(
                        context,
                        SendSupportImageJobService::class.java
                    )
                ).apply {
                    // The job runs no sooner than 1 s and no later than 60 s after scheduling. It
                    // needs some network connection but neither idle nor charging.
                    setMinimumLatency(1000L)
                    setOverrideDeadline(60000L)
                    setRequiresDeviceIdle(false)
                    setRequiresCharging(false)
                    setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)

                    val persistableBundle = PersistableBundle()
                    persistableBundle.putString("FILE_URI_KEY", fileUri.toString())
                    // The private flag is stored as an int, 1 for true and 0 for false.
                    persistableBundle.putInt(
                        "FILE_FLAG_KEY",
                        if (isOnlyPrivate) 1 else 0
                    )
                    val name = getFileName(context, fileUri)
                    persistableBundle.putString("FILE_NAME_KEY", name)
                    // The name doubles as a key that maps to the URI, which lets showError find
                    // the URI from the file name alone.
                    persistableBundle.putString(name, fileUri.toString())
                    setExtras(persistableBundle)
                }.build()
            ) ?: 0
        }

        /**
         * This cancels every job the app has scheduled, not only upload jobs.
         */
        fun cancelAllUploads(context: Context) {
            (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler)?.cancelAll()
        }
    }
}
