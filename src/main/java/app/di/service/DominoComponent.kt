/*
 * Declares the entry point that injects a DominoFragment's dependencies.
 */
package app.di.service

import com.melvorix.torsaria.features.domino.DominoFragment

interface DominoComponent {
    fun inject(fragment: DominoFragment)
}
