/*
 * Callback contract that receives a WarFragment instance through attachTo.
 */
package app.di.cache2

import com.melvorix.torsaria.features.war.WarFragment

interface WarFragmentListener {

    fun attachTo(fragment: WarFragment)
}
