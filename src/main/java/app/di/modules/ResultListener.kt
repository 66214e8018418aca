/*
 * Callback through which a DorveVanFragment is handed to a listener.
 */
package app.di.modules

import dorvevan.DorveVanFragment

interface ResultListener {
    fun onResult(results: DorveVanFragment)
}
