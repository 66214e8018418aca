/*
 * Declares a single inject method that takes an OdysseyFragment.
 */
package app.service.factory

import com.melvorix.torsaria.features.odyssey.OdysseyFragment

interface OdysseyFragmentInjector {
    fun inject(injector: OdysseyFragment)
}
