/*
 * Declares one launch call that receives the DiamondSlotsView to start from.
 */
package app.slots

import app.slots.diamond.DiamondSlotsView

interface DiamondSlotsLauncher {
    fun launch(gameActivity: DiamondSlotsView)
}
