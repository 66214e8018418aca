package org.melvorix.slots.main.update

import org.melvorix.slots.util.updater.`DownloadView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new DownloadView$$State (the
 * state of the view DownloadPresenter drives).
 */
open class `DownloadPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DownloadView$$State`()
    }
}
