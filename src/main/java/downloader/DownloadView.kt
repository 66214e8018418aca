package downloader

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The update download's receiver (DownloadService): start or resume the download, its progress,
 * its end and its failure.
 */
interface DownloadView : MvpView {

    /** Download into the version's file as it is, appending to what it holds. */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun continueDownload(downloadUrl: String)

    /** Remove the version's file first, then download from the start. */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun downloadWithRemove(downloadUrl: String)

    /** Percent, 0 to 100. */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateProgress(progress: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onError(error: Throwable)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun downloadCompleted()
}
