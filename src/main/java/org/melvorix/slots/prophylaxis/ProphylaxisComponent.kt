/*
 * Declares injection points for the prophylaxis activity and service.
 */
package org.melvorix.slots.prophylaxis

import org.melvorix.slots.prophylaxis.service.ProphylaxisService

interface ProphylaxisComponent {
    fun injectActivity(activity: ProphylaxisActivity)
    fun injectService(service: ProphylaxisService)
}
