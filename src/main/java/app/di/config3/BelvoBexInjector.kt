/*
 * Injection contract supplying dependencies to the BelvoBex fragment.
 */
package app.di.config3

import com.melvorix.torsaria.features.belvobex.BelvoBexFragment

interface BelvoBexInjector {

    fun inject(belvoBexFragment: BelvoBexFragment)
}
