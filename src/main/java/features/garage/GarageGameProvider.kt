/*
 * Exposes the fixed GARAGE game type and holds no other state.
 */
package features.garage

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class GarageGameProvider {
    val gameType = GameType.GARAGE
}
