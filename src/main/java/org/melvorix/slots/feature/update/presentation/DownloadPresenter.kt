/*
 * Drives an install-file download for a DownloadView. startDownload asks the facade whether the
 * file is already there and tells the view either to continue or to download with removal, and
 * downloadWithProgress then runs the download and its progress stream together. Both streams share
 * one CompositeDisposable, and every terminal path clears it, so when one stream finishes or fails
 * the other stops and startDownload can run again.
 */
package org.melvorix.slots.feature.update.presentation

import app.download.DownloadFacade
import downloader.DownloadView
import moxy.MvpPresenter
import io.reactivex.disposables.CompositeDisposable
import retrofit2.HttpException
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import java.io.File

class DownloadPresenter(
    private val view: DownloadView,
    private val interactor: DownloadFacade,
) : MvpPresenter<DownloadView>() {

    private val disposables = CompositeDisposable()

    private fun onDownloadError(e: Throwable) {
        clearSubscriptions()
        view.onError(e)
    }

    private fun onDownloadChecked(downloadLink: String, isDownloaded: Boolean) {
        clearSubscriptions()
        if (isDownloaded) {
            view.continueDownload(downloadLink)
        } else {
            view.downloadWithRemove(downloadLink)
        }
    }

    private fun handleDownloadError(e: Throwable) {
        // HTTP 416 (Range Not Satisfiable) is read as the file being already complete, so the view
        // gets 100 percent and completion instead of an error.
        val isFileDownloaded = (e as? HttpException)?.code() == 416
        if (isFileDownloaded) {
            clearSubscriptions()
            view.updateProgress(100)
            view.downloadCompleted()
        } else {
            onDownloadError(e)
        }
    }

    fun startDownload(url: String, file: File) {
        // Skip while subscriptions are still active
        if (disposables.size() != 0) return
        // checkFile failures are passed to the view as errors.
        disposables.add(interactor
            .checkFile(file)
            .applySingleSchedulers()
            .subscribe(
                { isDownloadedInstallFile ->
                    onDownloadChecked(
                        url,
                        isDownloadedInstallFile
                    )
                },
                ::onDownloadError
            ))
    }

    fun cancelDownload() {
        clearSubscriptions()
        // Subscriptions are cleared before the facade, so no stream callback reaches the view
        // after cancellation.
        interactor.clear()
    }

    private fun clearSubscriptions() {
        // clear, unlike dispose, leaves the composite reusable, and the size check in
        // startDownload relies on that.
        disposables.clear()
    }

    fun downloadWithProgress(url: String, file: File, fileSize: Long) {
        disposables.add(interactor.download(url, file, fileSize)
            .applyObservableSchedulers()
            .subscribe(::onDownloadComplete, ::handleDownloadError))
        // Progress values reach the view through doOnNext, and the subscriber's onNext does
        // nothing; an error here also stops the download.
        disposables.add(interactor.getProgress()
            .applyObservableSchedulers()
            .doOnNext { progress -> onProgressUpdate(progress) }
            .subscribe(::ignoreProgress, ::onDownloadError))
    }

    private fun onProgressUpdate(progress: Int) {
        view.updateProgress(progress)
    }

    private fun ignoreProgress(integer: Int?) {
        //do nothing
    }

    /**
     * The completed flag is not checked, so any emitted value ends the download and disposes the
     * progress stream.
     */
    private fun onDownloadComplete(completed: Boolean) {
        clearSubscriptions()
        view.downloadCompleted()
    }

    /**
     * Disposing here keeps the streams from calling into the view after the presenter is
     * destroyed.
     */
    override fun onDestroy() {
        clearSubscriptions()
        super.onDestroy()
    }

    companion object
}
