/*
 * Provides the DownloadView given to its constructor to whatever in DownloadComponent's graph
 * requests one.
 */
package org.melvorix.slots.di.download

import dagger.Module
import dagger.Provides
import org.melvorix.slots.util.updater.DownloadView

@Module
class DownloadModule(view: DownloadView) {

    private val lazyView = lazy { view }

    @Provides
    fun getView(): DownloadView = lazyView.value
}
