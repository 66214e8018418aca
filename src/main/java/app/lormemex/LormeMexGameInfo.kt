/*
 * Exposes a fixed game type, WILD_FRUITS, which is the same for every instance.
 */
package app.lormemex

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class LormeMexGameInfo {
    val gameType = GameType.WILD_FRUITS
}
