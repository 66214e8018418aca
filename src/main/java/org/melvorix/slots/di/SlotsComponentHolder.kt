/*
 * Builds the DiComponent on first request through the generated DaggerAppComponent builder,
 * passing the application loader's appComponent, then returns that cached instance on later calls.
 */
package org.melvorix.slots.di

import org.melvorix.slots.presentation.application.ApplicationLoader

object SlotsComponentHolder {

    private var component: DiComponent? = null

    fun getComponent(): DiComponent {

        if (component == null) {
            component = DaggerAppComponent
                .builder()
                .diComponent(ApplicationLoader.instance.appComponent)
                .build()
        }
        return component ?: getComponent()
    }
}
