/*
 * Lazily builds one ForegroundComponent from the application's app module and reuses it.
 */
package org.melvorix.slots.di

import org.melvorix.slots.presentation.application.ApplicationLoader

object ForegroundComponentHelper {

    private var component: ForegroundComponent? = null

    fun getComponent(): ForegroundComponent {
        if (component == null) {
            component = DaggerForegroundComponent.builder()
                .setAppModule(ApplicationLoader.instance.appComponent.appModule())
                .build()
        }
        // The nullable var can't be smart-cast, so the elvis returns it and recurses only if it
        // reads null.
        return component ?: getComponent()
    }
}
