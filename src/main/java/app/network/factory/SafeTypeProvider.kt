/*
 * Returns the fixed ONE_X_SAFE game type on every call and keeps no state.
 */
package app.network.factory

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class SafeTypeProvider {

    fun getSafeType() = GameType.ONE_X_SAFE
}
