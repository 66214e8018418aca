/*
 * A callback with one method that receives a BonusSlotFragment.
 */
package app.games.provider

import app.slots.ui2.BonusSlotFragment

interface ToolboxListener {
    fun onToolboxReady(fragment: BonusSlotFragment)
}
