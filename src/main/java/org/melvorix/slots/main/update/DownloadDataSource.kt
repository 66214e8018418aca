/*
 * Holds download state: a BehaviorSubject that replays the latest progress value to new
 * subscribers, plus a flag.
 */
package org.melvorix.slots.main.update

import io.reactivex.subjects.BehaviorSubject

class DownloadDataSource {
    val progressSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    var isDownload = false

    fun publishProgress(progress: Int) {
        progressSubject.onNext(progress)
    }
}
