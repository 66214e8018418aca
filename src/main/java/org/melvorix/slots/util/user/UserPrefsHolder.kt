/*
 * Holds collapserAuthPrefsRepository, which is taken from the app component only on first access
 * to the lazy.
 */
package org.melvorix.slots.util.user

import com.melvorix.onexcore.utils.Marker
import org.melvorix.slots.presentation.application.ApplicationLoader

object UserPrefsHolder : Marker {
    private val collapserAuthPrefsRepository = lazy {
        ApplicationLoader.appContext.appComponent.collapserAuthPrefsRepository()
    }
}
