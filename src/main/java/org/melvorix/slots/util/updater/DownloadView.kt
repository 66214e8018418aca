/*
 * View callbacks for a download screen: progress, hiding it, file path, errors.
 */
package org.melvorix.slots.util.updater

import com.melvorix.moxy.views.BaseNewView

interface DownloadView : BaseNewView {
    fun showProgress(progress: Int)
    fun hideProgress()
    fun showFilePath(filePath: String)
    fun showError(message: String)
}
