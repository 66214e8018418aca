/*
 * Dagger subcomponent that fills DownloadService's @Inject members, built with a DownloadModule
 * that supplies its DownloadView.
 */
package org.melvorix.slots.di.download

import dagger.Subcomponent
import org.melvorix.slots.util.updater.DownloadService

@Subcomponent(modules = [DownloadModule::class])
interface DownloadComponent {

    fun injectDownloadService(service: DownloadService)
}
