/*
 * Passes download calls straight to DownloadRepository. progress is fetched from the repository on
 * each access, downloadFile returns isFileEmpty's result, and download forwards url, file and byte
 * count unchanged.
 */
package org.melvorix.slots.main.update

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import org.melvorix.slots.main.update.repository.DownloadRepository

class DownloadInteractor(private val repository: DownloadRepository) {
    val progress: BehaviorSubject<Int> get() = repository.getProgress()

    fun cancelDownload() = repository.cancel()
    fun downloadFile(file: File): Single<Boolean> = repository.isFileEmpty(file)
    fun download(url: String, file: File, bytesDownloaded: Long): Observable<Boolean> =
        repository.initDownload(url, file, bytesDownloaded)
}
