/*
 * Runs a file download for a DownloadView and reports its progress, completion and errors.
 * startDownload makes two subscriptions, one to the interactor's download and one to its separate
 * progress stream, and both go into a single CompositeDisposable. An error on either one clears
 * both subscriptions, except an HTTP 416 on the download, which is treated as already complete.
 * checkCompleteDownload only does anything while that composite is empty, and cancelDownload
 * clears it before asking the interactor to cancel.
 */
package org.melvorix.slots.main.update

import com.melvorix.rx.applySchedulers
import io.reactivex.disposables.CompositeDisposable
import org.melvorix.slots.base.BasePresenter
import org.melvorix.slots.util.updater.DownloadView
import org.melvorix.ui_common.router.OneXRouter
import retrofit2.HttpException
import java.io.File

class DownloadPresenter(
    private val view: DownloadView,
    private val interactor: DownloadInteractor,
    router: OneXRouter
): BasePresenter<DownloadView>(router) {

    /**
     * Holds both startDownload subscriptions; checkCompleteDownload reads its size to tell whether
     * a download is in progress.
     */
    private val disposables = CompositeDisposable()

    fun startDownload(url: String, file: File, offset: Long) {
        disposables.add(
            interactor
            .download(url, file, offset)
            .applySchedulers()
            .subscribe({
                view.hideProgress()
            }, {
                // 416: requested range not satisfiable, the file is already complete
                if (it is HttpException && it.code() == 416) {
                    view.showProgress(100)
                    view.hideProgress()
                } else {
                    // Clearing here also stops the progress subscription, so no progress updates
                    // reach the view after the error.
                    disposeAll()
                    view.showError(it)
                }
            })
        )

        disposables.add(
            interactor
            .progress
            .applySchedulers()
            .subscribe({
                view.showProgress(it)
            }, {
                // A progress failure stops the download subscription as well.
                disposeAll()
                view.showError(it)
            })
        )
    }

    fun checkCompleteDownload(url: String, file: File) {
        // Any held subscription, including completed ones that were never cleared, makes this call
        // do nothing.
        if (disposables.size() != 0) return

        disposables.add(
            interactor
            .downloadFile(file)
            .applySchedulers()
            .subscribe({
                // A true result is reported through showError and a false one through
                // showFilePath, both with the url.
                when(it) {
                    true -> view.showError(url)
                    false -> view.showFilePath(url)
                }
            }, {
                it.printStackTrace()
            })
        )
    }

    fun cancelDownload() {
        disposeAll()
        interactor.cancelDownload()
    }

    /**
     * clear() disposes every held subscription and empties the composite, which can then be
     * reused, so size() drops back to 0.
     */
    private fun disposeAll() = disposables.clear()

    companion object

}
