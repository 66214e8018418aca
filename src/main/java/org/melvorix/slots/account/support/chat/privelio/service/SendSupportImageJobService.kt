/*
 * Uploads support-chat images as JobScheduler jobs. scheduleUpload looks up a file name for a URI
 * and schedules a job whose extras hold the URI, a sender flag, the name and a name-to-URI entry.
 * onStartJob stores the job parameters by job id and hands the parsed URI to the presenter. When
 * onFileUploaded arrives, it removes the matching job, sends an IMAGE_UPLOADED_ACTION local
 * broadcast carrying the URI and finishes the job. showError instead finishes every stored job
 * with a reschedule request, and the presenter is attached in onCreate and torn down in onDestroy.
 */
package org.melvorix.slots.account.support.chat.privelio.service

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
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import javax.inject.Inject
import com.melvorix.utils.EMPTY
import supportcomponent.SupportComponentProvider
import supportupload.SupportView
import supportupload.ViewPresenter

class SendSupportImageJobService : JobService(), SupportView {

    /**
     * Filled by injectDependencies in onCreate. It has to be injected before attachView runs, or
     * reading the lateinit property throws.
     */
    @Inject
    lateinit var presenter: ViewPresenter<SupportView>

    /**
     * Keyed by job id, so two jobs with the same file name keep their own entries; onFileUploaded
     * finds the earliest job that carried that file name.
     */
    private val jobParameters = linkedMapOf<Int, JobParameters>()

    /**
     * Casts application to SupportComponentProvider, so the app's Application class must implement
     * it or this throws ClassCastException.
     */
    private fun injectDependencies() {
        (application as SupportComponentProvider).supportComponent().inject(this)
    }

    private fun initPresenter() {
        presenter.initialize()
    }

    override fun onFileUploaded(fileName: String) {
        // Finding the job and removing it from the map happen in one chain, so a finished job
        // can't be matched again by a later call with the same name.
        val jobParams = jobParameters.values.firstOrNull { it.extras.getString("FILE_NAME_KEY") == fileName }
            ?.let { jobParameters.remove(it.jobId) }
        // No stored job carried this name, so there is nothing to finish and the service stops.
        if (jobParams == null) {
            stopSelf()
            return
        }
        val extras = jobParams.extras
        // The file name doubles as an extras key, because scheduleUpload stored the URI under it.
        // For example, the name photo.jpg gives extras["photo.jpg"] = the URI string.
        val imageUri = extras.getString(fileName)
        if (imageUri != null) {
            val intent = Intent("IMAGE_UPLOADED_ACTION").putExtra(
                "IMAGE_UPLOADED_URI_KEY", imageUri
            )
            baseContext.run {
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            }
        }
        // false because the upload is done, so no retry is requested.
        jobFinished(jobParams, false)
    }

    /**
     * Each stored job is finished with a reschedule request, so JobScheduler runs it again under
     * its backoff policy.
     */
    override fun rescheduleJobs() {
        jobParameters.values.forEach {
            jobFinished(it, true)
        }
    }

    override fun finishService() {
        stopSelf()
    }

    /**
     * Prints the stack trace, then retries every pending job through rescheduleJobs.
     */
    override fun showError(throwable: Throwable) {
        throwable.printStackTrace()
        rescheduleJobs()
    }

    override fun onRetry() {
        presenter.retry()
    }

    /**
     * The order matters: injection fills presenter, which must be attached before initialize runs.
     */
    override fun onCreate() {
        super.onCreate()
        injectDependencies()
        presenter.attachView(this)
        initPresenter()
    }

    /**
     * Releases, detaches and then destroys the presenter before the service itself is destroyed.
     */
    override fun onDestroy() {
        presenter.release()
        presenter.detachView(this)
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Returning true tells JobScheduler the work goes on after this call, so each job stays active
     * until jobFinished is called for it.
     */
    override fun onStartJob(params: JobParameters): Boolean {
        val jobExtras = params.extras
        val fileName = jobExtras.getString("FILE_NAME_KEY")
        // Without a file name, onFileUploaded could never match this job, so it is finished at
        // once and not stored.
        if (fileName == null) {
            jobFinished(params, false)
        } else {
            jobParameters[params.jobId] = params
        }

        val fileUri = jobExtras.getString("FILE_URI_KEY")
        // Stays true when the URI extra is missing, and in that case the job is finished without a
        // retry.
        var needReschedule = true
        if (fileUri != null) {
            Uri.parse(fileUri)?.let {
                needReschedule = false
                presenter.sendImage(it)
            }
        }
        if (needReschedule) {
            jobFinished(params, false)
        }
        return true
    }

    /**
     * Returning true asks JobScheduler to reschedule a job that the system stops before it
     * finishes.
     */
    override fun onStopJob(params: JobParameters): Boolean {
        return true
    }

    companion object {

        private fun getFileName(context: Context, uri: Uri): String {
            return if (ContentResolver.SCHEME_FILE.equals(
                    uri.normalizeScheme().scheme, ignoreCase = true
                )
            ) {
                uri.lastPathSegment ?: String.EMPTY
            } else {
                queryDisplayName(context, uri)
            }
        }

        private fun queryDisplayName(context: Context, uri: Uri): String {
            return context.contentResolver
                .query(
                    uri,
                    null, null, null, null
                )?.use { cursor ->
                    val nameIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                    // Only the first row is read. A null or empty DISPLAY_NAME falls back to the
                    // DATA column, but only when that column exists.
                    if (cursor.moveToFirst()) {
                        var name: String? = if (cursor.isNull(nameIndex)) {
                            null
                        } else {
                            cursor.getString(nameIndex)
                        }
                        if (name.isNullOrEmpty()) {
                            val dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                            name = if (dataIndex >= 0) cursor.getString(dataIndex) else String.EMPTY
                        }
                        return name ?: String.EMPTY
                    }
                    // Both an empty cursor and a null query result give String.EMPTY.
                    String.EMPTY
                } ?: String.EMPTY
        }

        /**
         * Returns the JobScheduler result code, or RESULT_FAILURE if the scheduler service can't
         * be obtained.
         */
        fun scheduleUpload(context: Context, fileUri: Uri, isSender: Boolean = false): Int {
            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler
                ?: return JobScheduler.RESULT_FAILURE
            // The job id is the URI's hash, so scheduling the same URI again reuses the id and
            // JobScheduler replaces the pending job.
            val jobId = fileUri.hashCode()
            val jobInfoBuilder = JobInfo.Builder(
                jobId, ComponentName(
                    context, SendSupportImageJobService::class.java
                )
            )
            var result = JobScheduler.RESULT_FAILURE
            with(jobInfoBuilder) {
                // The job runs no sooner than 1 s after scheduling and no later than 60 s, on any
                // network connection.
                setMinimumLatency(1000L)
                setOverrideDeadline(60000L)
                setRequiresDeviceIdle(false)
                setRequiresCharging(false)
                setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                val bundle = PersistableBundle()
                bundle.putString("FILE_URI_KEY", fileUri.toString())
                bundle.putInt("FILE_FLAG_KEY", if (isSender) 1 else 0)
                val fileName = getFileName(context, fileUri)
                bundle.putString("FILE_NAME_KEY", fileName)
                // This name-to-URI entry is the one onFileUploaded reads back.
                bundle.putString(fileName, fileUri.toString())
                setExtras(bundle)
                result = jobScheduler.schedule(build())
            }
            return result
        }

        /**
         * Cancels every job this app has scheduled, not only the upload jobs.
         */
        fun cancelAllJobs(context: Context) {
            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler
            jobScheduler?.cancelAll()
        }
    }
}
