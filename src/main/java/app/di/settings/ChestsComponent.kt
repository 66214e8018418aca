/*
 * Declares the entry point that injects a ChestsFragment's dependencies.
 */
package app.di.settings

import com.melvorix.torsaria.features.promo.chests.ChestsFragment

interface ChestsComponent {
    fun inject(chestsFragment: ChestsFragment)
}
