package org.melvorix.core.di

/**
 * The games' core dependencies under the name the game screens use; the one interface is
 * app.core.di.GameParams, which AppComponent extends and the generated game components take.
 */
typealias GamesCoreDependencies = app.core.di.GameParams
