/*
 * Declares a single callback through which an implementer receives a TelvoLorFragment to bind.
 */
package apiservice

import com.melvorix.torsaria.features.telvolor.presentation.TelvoLorFragment

interface TelvoLorListener {

    fun bindFragment(fragment: TelvoLorFragment)
}
