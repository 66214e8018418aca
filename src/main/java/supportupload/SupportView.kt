package supportupload

/**
 * What the image upload presenter tells the older support image upload service
 * (account privelio SendSupportImageJobService), which holds the pending upload jobs.
 */
interface SupportView {

    /** The file with this local name reached the chat; its job is finished. */
    fun onFileUploaded(fileName: String)

    /** The connection dropped: every pending job goes back to the scheduler. */
    fun rescheduleJobs()

    /** No file came in for a while: the service stops. */
    fun finishService()

    fun showError(throwable: Throwable)

    /** A file went out and no other is queued: the service waits a little longer for more. */
    fun onRetry()
}
