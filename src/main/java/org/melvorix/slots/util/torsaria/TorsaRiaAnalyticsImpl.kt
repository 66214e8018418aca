/*
 * Forwards game UI analytics events to Firebase logging, using the event category as the logged
 * event name.
 */
package org.melvorix.slots.util.torsaria

import android.os.Bundle
import com.drarorix.gamesui.utils.analytics.TorsaRiaAnalytics
import com.drarorix.gamesui.utils.analytics.TorsaRiaEventType
import org.melvorix.slots.util.analytics.FirebaseHelper

class TorsaRiaAnalyticsImpl : TorsaRiaAnalytics {
    override fun trackEvent(eventType: TorsaRiaEventType) {
        FirebaseHelper.logEvent(
            eventType.getEventCategory(),
            Bundle().apply {
                // The bundle holds one entry: the item name as key and the button name as its
                // value.
                putString(eventType.getItemName(), eventType.getButtonName())
            }
        )
    }
}
