/*
 * Defines one contract for recording an analytics event identified by a TorsaRiaEventType
 * constant.
 */
package com.drarorix.gamesui.utils.analytics

interface TorsaRiaAnalytics {
    fun trackEvent(event: TorsaRiaEventType)
}
