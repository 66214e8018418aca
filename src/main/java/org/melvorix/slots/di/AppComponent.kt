package org.melvorix.slots.di

import android.content.Context
import app.common.deps.DependencyHolder
import app.core.di.GameParams
import gamescreens.GameScreensDependencies
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.ForegroundTracker
import app.dependencies.AppDependencies as AppDependencies2
import app.support.SupportLibrary

/**
 * Root component. It extends AppDependencies, GameParams and GameScreensDependencies, so it can be
 * handed out wherever any of those is expected.
 */
interface AppComponent : AppDependencies, GameParams, GameScreensDependencies {
    /**
     * Each inject method fills fields on an object the graph did not create itself.
     */
    fun injectApplicationLoader(applicationLoader: ApplicationLoader)
    fun injectViewComponent(supportLibrary: SupportLibrary)
    fun injectScreen(dependencies: AppDependencies2)
    fun injectFeature(dependencyHolder: DependencyHolder)

    /**
     * The one AppModule of the application, for the components built over it.
     */
    fun appModule(): AppModule

    /**
     * The Context and ForegroundTracker are runtime inputs the graph cannot build on its own.
     */
    interface Factory {
        fun create(
            context: Context,
            flags: ForegroundTracker
        ): AppComponent
    }
}
