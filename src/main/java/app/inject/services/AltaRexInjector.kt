package app.inject.services

import com.melvorix.torsaria.features.altarex.AltaRexFragment

/**
 * Injects dependencies into the given AltaRexFragment.
 */
interface AltaRexInjector {
    fun inject(fragment: AltaRexFragment)
}
