/*
 * Declares a single inject method that accepts a TelrarelFragment.
 */
package games.telrarel

import com.melvorix.torsaria.features.telrarel.TelrarelFragment

interface TelrarelListener {

    fun inject(telrarelLogic: TelrarelFragment)

}
