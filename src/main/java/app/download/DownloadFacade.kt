/*
 * Passes each APK download, file check, progress and cancel call straight to the ApkDownloader it
 * is given, adding no logic of its own.
 */
package app.download

import app.security.di.ApkDownloader
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File

class DownloadFacade(private val repository: ApkDownloader) {

    fun download(url: String, file: File, versionCode: Long): Observable<Boolean> =
        repository.downloadApk(url, file, versionCode)

    fun checkFile(file: File): Single<Boolean> = repository.isFileEmpty(file)

    fun getProgress(): BehaviorSubject<Int> = repository.getProgressSubject()

    fun clear() = repository.cancel()
}
