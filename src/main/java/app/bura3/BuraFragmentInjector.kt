/*
 * Contract for injecting dependencies into a BuraFragment through one method.
 */
package app.bura3

import com.melvorix.torsaria.features.bura.BuraFragment

interface BuraFragmentInjector {
    fun inject(buraFragment: BuraFragment)
}
