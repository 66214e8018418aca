package org.melvorix.slots.util.analytics

/**
 * The events the old phone activation presenter (profile.main.activation.sms) logs after a code
 * check, by its activation type, logged through the profile logger as the newer activation
 * presenter logs the same steps (two-factor, password change, phone change, activated phone).
 */
object ActivationAnalytics {

    fun logSend() = ProfileLogger.log2FA()

    fun logConfirm() = ProfileLogger.logChangePassword()

    fun logSkip() = ProfileLogger.logChangePhone()

    fun logError() = ProfileLogger.logActivePhone()
}
