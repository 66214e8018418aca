/*
 * Injection entry points that supply dependencies to a ProphylaxisActivity and a
 * ProphylaxisService.
 */
package app.prophylaxis.injection

import org.melvorix.slots.feature.prophylaxis.data.service.ProphylaxisService
import org.melvorix.slots.feature.prophylaxis.presentation.ProphylaxisActivity

interface ProphylaxisInjector {
    fun injectActivity(activity: ProphylaxisActivity)

    fun injectService(service: ProphylaxisService)
}
