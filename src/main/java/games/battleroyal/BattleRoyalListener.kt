/*
 * Callback through which a BonusSlotsFragment is handed over via onResult.
 */
package games.battleroyal

import app.slots.bonus.BonusSlotsFragment

interface BattleRoyalListener {
    fun onResult(fragment : BonusSlotsFragment)
}
