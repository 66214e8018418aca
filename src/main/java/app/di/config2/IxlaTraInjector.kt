/*
 * Declares one injection entry point, taking an IxlaTraFragment and returning nothing.
 */
package app.di.config2

import com.melvorix.torsaria.features.ixlatra.IxlaTraFragment

interface IxlaTraInjector {

    fun injectIxlaTra(ixlaTraFragment: IxlaTraFragment)
}
