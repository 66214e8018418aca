/*
 * Single-method contract through which an implementer is handed a SafesFragment instance.
 */
package app.network.factory

import com.melvorix.torsaria.features.promo.safes.SafesFragment

interface SafesFragmentCallback {

    fun attachToFragment(safesFragment: SafesFragment)
}
