/*
 * Exposes the FRUIT_BLAST game type as a property stored at construction.
 */
package dorretro.di

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class DorreTroGameProvider() {
    val gameType = GameType.FRUIT_BLAST
}
