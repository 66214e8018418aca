/*
 * Schedules image uploads as JobScheduler jobs and, when each job starts, passes its URI to the
 * presenter, which queues it for the support-chat connection. The presenter reports back through
 * the GameInfoView methods. showMessage with an uploaded file's name ends the matching job and
 * broadcasts its URI locally. showLoading ends every held job and asks for a reschedule,
 * showEmptyState starts the finish timer, and hideLoading stops the service. onCreate injects,
 * attaches and connects before jobs run, and onDestroy releases the connection before detaching.
 */
package com.garretia.privelio.presentation.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PersistableBundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import privelio.di.PriveLioComponent
import privelio.di.SupportDependencies
import javax.inject.Inject
import views.GameInfoView
import mvp.ValueProvider

/**
 * Uploads support-chat images as JobScheduler jobs and keeps each job's parameters with its file
 * name, so a finished upload can end the matching job.
 */
class SendSupportImageJobService : JobService(), GameInfoView {

    /**
     * Filled by injectDependencies in onCreate, so it must not be touched before super.onCreate
     * returns.
     */
    @Inject
    lateinit var presenter: SendSupportImageJobServicePresenter<GameInfoView>

    /**
     * Keyed by job id, so two pending jobs with the same file name keep their own entries; a
     * finished name ends the earliest job started under it.
     */
    private val jobParameters = linkedMapOf<Int, JobParameters>()

    override fun showLoading() {
        // Asks JobScheduler to run every held job again later; the entries stay in the map until a
        // matching upload ends them.
        jobParameters.forEach { (_, params) -> jobFinished(params, true) }
    }

    override fun hideLoading() {
        // Reached when the presenter's 15-second finish timer fires with no new image enqueued.
        stopSelf()
    }

    override fun showEmptyState() {
        // enqueueImage disposes this timer, so a job starting within the window keeps the service
        // alive.
        presenter.startServiceFinishTimer()
    }

    override fun showMessage(fileName: String) {
        // remove returns the same parameters it found, so params is null only when no held job
        // carries this name.
        val params = jobParameters.values.firstOrNull { it.extras.getString("FILE_NAME_KEY") == fileName }
            ?.let { jobParameters.remove(it.jobId) }

        if (params != null) {
            // scheduleUpload stores the URI string under a key equal to the file name itself, so
            // the name alone leads back to the URI to broadcast.
            params.extras.getString(fileName)?.let { uri ->
                LocalBroadcastManager.getInstance(baseContext)
                    .sendBroadcast(
                        Intent("IMAGE_UPLOADED_ACTION")
                            .putExtra(
                                "IMAGE_UPLOADED_URI_KEY",
                                uri
                            )
                    )
            }

            // false means the upload succeeded and the job is not rescheduled.
            jobFinished(params, false)
        } else {
            // A finished file that matches no held job stops the whole service.
            stopSelf()
        }
    }

    override fun showError(throwable: Throwable) {
        throwable.printStackTrace()
        // Errors are handled like a lost connection: all held jobs are finished for a later retry.
        showLoading()
    }

    override fun onCreate() {
        super.onCreate()

        injectDependencies()

        // Attaching before connecting lets the presenter's callbacks reach this service as soon as
        // the streams emit.
        presenter.attachView(this)

        initSupportConnection()
    }

    override fun onDestroy() {
        // Acts only if registration completed; detaching afterwards keeps view calls possible
        // during release.
        presenter.releaseConnection()
        presenter.detachView(this)
        presenter.onDestroy()

        super.onDestroy()
    }

    /**
     * Always returns true, so each job stays active until jobFinished is called for it.
     */
    override fun onStartJob(params: JobParameters): Boolean {
        val extras = params.extras

        val fileName = extras.getString("FILE_NAME_KEY")

        if (fileName != null) {
            // Only named jobs are held, since showMessage finds jobs by name.
            jobParameters[params.jobId] = params
        } else {
            jobFinished(params, false)
        }

        val uriString = extras.getString("FILE_URI_KEY")
        val uri = uriString?.let { Uri.parse(it) }

        // Uri.parse does not return null, so this branch runs only when the URI extra is absent.
        if (uri == null) {
            jobFinished(params, false)
        } else {
            presenter.enqueueImage(uri)
        }

        return true
    }

    /**
     * Returning true asks for a reschedule when the system stops a job; its map entry is kept.
     */
    override fun onStopJob(params: JobParameters): Boolean = true

    private fun initSupportConnection() {
        presenter.initSupportConnection()
    }

    private fun injectDependencies() {
        // The application must implement ValueProvider and provide SupportDependencies, otherwise
        // onCreate throws.
        PriveLioComponent
            .factory()
            .create(
                (application as? ValueProvider)?.provide() as? SupportDependencies
                    ?: throw IllegalStateException("Can not find dependencies provider for $this")
            )
            .injectSendImageService(this)
    }

    companion object {

        /**
         * @return the scheduler's result code, or 0 if no job scheduler is available
         */
        fun scheduleUpload(
            context: Context,
            fileUri: Uri,
            useCompression: Boolean = false
        ): Int =
            (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler)
                ?.schedule(
                    JobInfo
                        .Builder(
                            fileUri.hashCode(),
                            ComponentName(context, SendSupportImageJobService::class.java)
                        )
                        .setMinimumLatency(1 * 1000)
                        .setOverrideDeadline(60 * 1000)
                        .setRequiresDeviceIdle(false)
                        .setRequiresCharging(false)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .setExtras(PersistableBundle().apply {
                            // The job id is the URI's hash, so scheduling the same URI again
                            // replaces its pending job. The job runs 1 to 60 seconds after
                            // scheduling, on any network.
                            putString("FILE_URI_KEY", fileUri.toString())
                            putInt("FILE_FLAG_KEY", if (useCompression) 1 else 0)
                            // The name is resolved on the calling thread, through a
                            // content-resolver query for non-file URIs.
                            val fileName = resolveFileName(context, fileUri)
                            putString("FILE_NAME_KEY", fileName)
                            putString(fileName, fileUri.toString())
                        })
                        .build()
                )
                ?: 0

        /**
         * Cancels every job this app has scheduled, not only uploads.
         */
        fun cancelAllUploads(
            context: Context
        ) {
            (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler)?.cancelAll()
        }

        private fun resolveFileName(context: Context, fileUri: Uri): String {
            val normalized = fileUri.normalizeScheme()
            return when {
                // Any other scheme, such as content, is looked up through the resolver.
                normalized.scheme.equals(ContentResolver.SCHEME_FILE, ignoreCase = true) ->
                    fileUri.lastPathSegment ?: ""
                else -> queryDisplayName(context, fileUri)
            }
        }

        private fun queryDisplayName(context: Context, fileUri: Uri): String =
            context.contentResolver
                .query(fileUri, null, null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        // Only the first row is read; a null cursor or empty result yields an
                        // empty name.
                        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        val displayName = if (nameIndex < 0 || cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                        if (!displayName.isNullOrEmpty()) {
                            displayName
                        } else {
                            // Used when the display name is missing or empty; returns the DATA
                            // column's value as stored.
                            val dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                            if (dataIndex >= 0) cursor.getString(dataIndex) else ""
                        }
                    } else {
                        ""
                    }
                }
                ?: ""
    }
}
