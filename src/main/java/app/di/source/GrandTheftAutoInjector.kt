package app.di.source

import app.miteto.MiteToBonusFragment

/**
 * Dependency injection entry point that fills in MiteToBonusFragment's dependencies.
 */
interface GrandTheftAutoInjector {
    fun inject(fragment: MiteToBonusFragment)
}
