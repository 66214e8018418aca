package org.melvorix.slots.util.analytics

/*
 * Logout events of the older profile screen under the names it calls, logged through the
 * sign-in logger that holds them.
 */

/** The user logged out (the server and the local logout are done). */
fun AnalyticsTracker.trackLogout() = AuthRegLogger.logLogout()

/** The local user data is wiped: the user is no longer signed in. */
fun AnalyticsTracker.trackLogoutFinished() = AuthRegLogger.logNotSignedIn()
