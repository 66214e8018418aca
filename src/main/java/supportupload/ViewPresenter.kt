package supportupload

import android.net.Uri
import app.resultui.GameResultView
import org.melvorix.slots.feature.support.chat.privelio.presentation.service.SendSupportImageJobServicePresenter

/**
 * The upload presenter of the older support image upload service: the same upload rules as the
 * newer service's SendSupportImageJobServicePresenter (one chat connection per service, files sent
 * once connected, a 15 s finish timer), which it drives; the presenter's commands reach the
 * service under the SupportView names (uploaded file = showError(fileName), reschedule =
 * showLoading, finish = hideLoading, wait for more = showNoGame).
 */
class ViewPresenter<V : SupportView>(
    private val presenter: SendSupportImageJobServicePresenter<GameResultView>
) {

    private var view: V? = null

    private val commands = object : GameResultView {
        override fun showLoading() {
            view?.rescheduleJobs()
        }

        override fun hideLoading() {
            view?.finishService()
        }

        override fun showNoGame() {
            view?.onRetry()
        }

        override fun showError(errorMessage: String) {
            view?.onFileUploaded(errorMessage)
        }

        override fun showError(throwable: Throwable) {
            view?.showError(throwable)
        }

        override fun setProgressVisible(visible: Boolean) {
        }
    }

    fun attachView(view: V) {
        this.view = view
        presenter.attachView(commands)
    }

    fun detachView(view: V) {
        presenter.detachView(commands)
        if (this.view === view) this.view = null
    }

    /** Opens the chat connection the uploads go through. */
    fun initialize() = presenter.initSupportConnection()

    fun sendImage(uri: Uri) = presenter.enqueueFile(uri)

    /** Starts the finish timer: the service stops when no new file comes within it. */
    fun retry() = presenter.startServiceFinishTimer()

    /** Ends the chat session of this service. */
    fun release() = presenter.closeConnection()

    fun onDestroy() = presenter.onDestroy()
}
