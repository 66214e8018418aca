package app.settings

import com.melvorix.torsaria.features.pelritia.PelriTiaActivity

/**
 * Implementations start the game using the given PelriTiaActivity.
 */
interface PelriTiaLauncher {
    fun launch(activity: PelriTiaActivity)
}
