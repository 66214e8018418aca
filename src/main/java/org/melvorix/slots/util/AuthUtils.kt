package org.melvorix.slots.util

import org.melvorix.slots.presentation.application.ApplicationLoader

object AuthUtils {

    /**
     * A userId of -1 means no signed-in user; any other value counts as logged in.
     */
    fun isLoggedIn() = ApplicationLoader.instance.appComponent.prefsManager.getUserIdLong() != -1L

    /** [isLoggedIn] under the names the older screens read: as a call and as a property. */
    fun isAuthorized(): Boolean = isLoggedIn()

    val isAuthorized: Boolean
        @JvmName("isAuthorizedValue") get() = isLoggedIn()

}
