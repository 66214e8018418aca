/*
 * Callback contract that receives a SattaMatkaFragment instance through attachTo.
 */
package app.di.providers2

import com.melvorix.torsaria.features.sattamatka.SattaMatkaFragment

interface SattaMatkaFragmentListener {

    fun attachTo(fragment: SattaMatkaFragment)
}
