package org.melvorix.slots.di

import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * Hands screens that the graph does not create the application's root component.
 */
object AppComponentHolder {

    fun component(): AppComponent = ApplicationLoader.instance.appComponent
}
