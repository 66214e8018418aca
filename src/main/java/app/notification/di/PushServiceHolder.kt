/*
 * Holds the game settings, the notification preferences and a PushService factory; each service()
 * call asks the ServiceGenerator for the service again.
 */
package app.notification.di

import app.network2.ServiceGenerator
import app.prefs.NotificationPrefs
import common.model.GameInfo
import org.melvorix.slots.feature.notification.data.service.PushService

class PushServiceHolder(
    private val appSettingsManager: GameInfo,
    private val settingsPrefsRepository: NotificationPrefs,
    serviceGenerator: ServiceGenerator
) {
    private val service: () -> PushService = { serviceGenerator.getService(PushService::class) }
}
