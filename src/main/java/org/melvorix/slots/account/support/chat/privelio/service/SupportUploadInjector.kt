package org.melvorix.slots.account.support.chat.privelio.service

import app.support.SupportComponent
import app.support.SupportComponentProvider
import supportupload.ViewPresenter
import org.melvorix.slots.feature.support.chat.privelio.presentation.service.SendSupportImageJobService as NewerImageJobService

/** The support component of the application, as the older upload service asks for it. */
internal fun SupportComponentProvider.supportComponent(): SupportUploadInjector =
    SupportUploadInjector(getComponent())

/**
 * Injects the older upload service: the support component builds the upload presenter (with the
 * chat facade and push token it needs) for the newer upload service, and this service gets that
 * presenter under its own interface.
 */
internal class SupportUploadInjector(private val component: SupportComponent) {

    fun inject(service: SendSupportImageJobService) {
        val newer = NewerImageJobService()
        component.injectImageJobService(newer)
        service.presenter = ViewPresenter(newer.presenter)
    }
}
