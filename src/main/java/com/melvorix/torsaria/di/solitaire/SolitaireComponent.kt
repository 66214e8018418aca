/*
 * Dagger subcomponent injecting SolitaireActivity; its only module fixes the game type to
 * SOLITAIRE.
 */
package com.melvorix.torsaria.di.solitaire

import com.melvorix.torsaria.features.solitaire.SolitaireActivity
import dagger.Subcomponent

@Subcomponent(modules = [SolitaireModule::class])
interface SolitaireComponent {
    fun inject(activity: SolitaireActivity)
}
