/*
 * Holds the Crown and Anchor game type and flags. Only this class can set selected.
 */
package app.garroto

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class CrownAndAnchorState {

    val gameType = GameType.CROWN_AND_ANCHOR

    var selected: Boolean = false
        private set

    val enabled = true
}
