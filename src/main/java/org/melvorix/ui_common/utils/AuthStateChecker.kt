package org.melvorix.ui_common.utils

import android.content.Context
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * Whether a user is signed in, read from the context's application: the stored user info that
 * UserManager.isAuthorized reads too (the application injects its store when it is created).
 */
class AuthStateChecker(private val context: Context) {

    val checkIs: Boolean
        get() = (context.applicationContext as? ApplicationLoader)?.prefsManager?.hasUserInfo() == true
}
