package org.melvorix.slots.feature.update.presentation

import app.download.DownloadFacade
import downloader.DownloadView
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.ui_common.utils.ErrorHandler
import ou.b_2
import retrofit2.HttpException
import roulette.bet.ui.applyObservableSchedulers
import roulette.bet.ui.applySingleSchedulers
import java.io.File

class DownloadPresenter(
    private val view: DownloadView,
    private val interactor: DownloadFacade,
    errorHandler: ErrorHandler,
) : BasePresenter<DownloadView>(errorHandler) {

    private val disposables = b_2()

    private fun onDownloadError(e: Throwable) {
        // This drops both the download and the progress stream. Clearing also lets startDownload
        // pass its active-subscription check again.
        clearSubscriptions()
        view.onError(e)
    }

    private fun onDownloadChecked(downloadLink: String, isDownloaded: Boolean) {
        if (isDownloaded) {
            view.showDownloaded(downloadLink)
        } else {
            view.showNotDownloaded(downloadLink)
        }
    }

    private fun handleDownloadError(e: Throwable) {
        // HTTP 416 means the requested range lies past the end of the file, so the local file is
        // already complete and counts as a finished download.
        val isFileDownloaded = (e as? HttpException)?.code() == 416
        if (isFileDownloaded) {
            view.setProgress(100)
            view.hideDownloadProgress()
        } else {
            onDownloadError(e)
        }
    }

    fun startDownload(url: String, file: File) {
        // Skip while subscriptions are still active
        if (disposables.h() != 0) return
        // checkFile failures are only printed, and the view gets no callback.
        disposables.b(interactor
            .checkFile(file)
            .applySingleSchedulers()
            .J(
                { isDownloadedInstallFile ->
                    onDownloadChecked(
                        url,
                        isDownloadedInstallFile
                    )
                },
                Throwable::printStackTrace
            ))
    }

    fun cancelDownload() {
        clearSubscriptions()
        interactor.clear()
    }

    private fun clearSubscriptions() {
        disposables.d()
    }

    fun downloadWithProgress(url: String, file: File, fileSize: Long) {
        disposables.b(interactor.download(url, file, fileSize)
            .applyObservableSchedulers()
            .P0(::onDownloadComplete, ::handleDownloadError))
        // The progress stream updates the view before its subscriber, which ignores the values. An
        // error here ends the download too.
        disposables.b(interactor.currentProgress()
            .H { progress -> onProgressUpdate(progress) }
            .applyObservableSchedulers()
            .P0(::ignoreProgress, ::onDownloadError))
    }

    private fun onProgressUpdate(progress: Int) {
        view.setProgress(progress)
    }

    private fun ignoreProgress(integer: Int?) {
        //do nothing
    }

    private fun onDownloadComplete(completed: Boolean) {
        view.hideDownloadProgress()
    }

    companion object
}
