package org.melvorix.slots.util.analytics

/**
 * The registration events the old phone activation presenter (profile.main.activation.sms) logs
 * when an account is activated (types 7 and 8), logged through the sign-in logger as the newer
 * activation presenter logs them (full e-mail and phone registration).
 */
object ProfileAnalytics {

    fun logRestoreStart() = AuthRegLogger.logFullEmailRegistration()

    fun logRestoreSuccess() = AuthRegLogger.logPhoneRegistration()
}
