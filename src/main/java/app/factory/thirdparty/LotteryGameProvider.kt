/*
 * Exposes the ONE_X_LOTTERY game type through a getter on every access.
 */
package app.factory.thirdparty

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class LotteryGameProvider() {
    val gameType: GameType
        get() = GameType.ONE_X_LOTTERY
}
