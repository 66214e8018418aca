package org.melvorix.slots.util

import org.melvorix.slots.presentation.application.ApplicationLoader

object AuthUtils {

    /**
     * A userId of -1 means no signed-in user; any other value counts as logged in.
     */
    fun isLoggedIn() = ApplicationLoader.instance.appComponent.prefsManager.getUserIdLong() != -1L

}
