/*
 * Wraps a DownloadView and hands it back through the view property.
 */
package download.ui

import downloader.DownloadView

class DownloadViewProvider(view: DownloadView) {
    private val viewLazy = lazy { view }

    val view: DownloadView
        get() = viewLazy.value
}
