/*
 * Builds the ForegroundComponent lazily on first request, wired to the application's app module,
 * and then returns the cached instance.
 */
package org.melvorix.games

import org.melvorix.slots.presentation.application.ApplicationLoader

object ForegroundComponentHelper {
    private var component: ForegroundComponent? = null

    fun getComponent(): ForegroundComponent {
        if (component == null) {
            // ApplicationLoader.instance must already be set up before the first call reaches this
            // line.
            component = DaggerForegroundComponent.builder()
                .setAppModule(ApplicationLoader.instance.appComponent.appModule())
                .build()
        }
        return component ?: getComponent()
    }
}
