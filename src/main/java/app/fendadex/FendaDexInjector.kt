package app.fendadex

import com.melvorix.torsaria.features.promo.fendadex.FendaDexFragment

/**
 * Implemented by the component that supplies FendaDexFragment its dependencies.
 */
interface FendaDexInjector {
    fun inject(fendaDexFragment: FendaDexFragment)
}
