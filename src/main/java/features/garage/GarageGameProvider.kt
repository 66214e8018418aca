package features.garage

import app.games.type.GameType

class GarageGameProvider {
    /**
     * Fixed value: this provider always reports GameType.GARAGE.
     */
    val gameType = GameType.GARAGE
}
