package org.melvorix.slots.util.analytics

import org.melvorix.slots.account.security.models.SecuritySettingType

/**
 * The analytics calls of the older security screen, over SecurityLogger's events (the same events
 * the newer security screen sends through SecurityAnalytics): the screen opening is its settings
 * button event, as the newer presenter logs it on attach.
 */
object AnalyticsHelper {

    fun logScreen() = SecurityLogger.logSettingsAlertButton()

    fun logEmailLogin(isBlocked: Boolean) = SecurityLogger.logEmailUse(isBlocked)

    fun logSecurityType(type: SecuritySettingType) = SecurityLogger.logSecuritySetting(type)
}
