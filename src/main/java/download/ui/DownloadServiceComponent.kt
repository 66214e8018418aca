/*
 * Declares an injection point that supplies a DownloadService's dependencies.
 */
package download.ui

import org.melvorix.slots.feature.update.presentation.download.DownloadService

interface DownloadServiceComponent {
    fun inject(downloadService: DownloadService)
}
