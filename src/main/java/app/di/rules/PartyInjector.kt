/*
 * Dependency injection entry point that fills in PartyFragment's dependencies.
 */
package app.di.rules

import com.melvorix.torsaria.features.party.PartyFragment

interface PartyInjector {
    fun inject(fragment: PartyFragment)
}
