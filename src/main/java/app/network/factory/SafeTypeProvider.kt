package app.network.factory

import gametypes.GameType

class SafeTypeProvider {

    /**
     * Always reports GameType.ONE_X_SAFE. The provider holds no state.
     */
    fun getSafeType() = GameType.ONE_X_SAFE
}
