package app.galbezo

import com.melvorix.torsaria.features.galbezo.presentation.GalbeZoFragment

/**
 * Dependency injection entry point that fills in GalbeZoFragment's dependencies.
 */
interface GalbeZoInjector {
    fun inject(fragment: GalbeZoFragment)
}
