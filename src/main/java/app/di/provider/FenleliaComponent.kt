package app.di.provider

import com.melvorix.torsaria.features.fenlelia.FenleliaFragment

/**
 * Injection point for the Fenlelia game fragment; no other screens.
 */
interface FenleliaComponent {
    fun injectFenlelia(fragment: FenleliaFragment)
}
