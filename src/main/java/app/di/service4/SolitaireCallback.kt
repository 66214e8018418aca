/*
 * Declares a single inject method that takes a SolitaireActivity, for member injection.
 */
package app.di.service4

import com.melvorix.torsaria.features.solitaire.SolitaireActivity

interface SolitaireCallback {
    fun inject(activity: SolitaireActivity)
}
