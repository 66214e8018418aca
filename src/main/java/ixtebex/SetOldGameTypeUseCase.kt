/*
 * Use case that forwards a TorsaRiaType, imported here under the alias GameType, to the reader's
 * setType.
 */
package ixtebex

import gameplay.GameStateReader
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class SetOldGameTypeUseCase(private val ixteBexRepository: GameStateReader) {

    fun setType(type: GameType) {
        ixteBexRepository.setType(type)
    }
}
