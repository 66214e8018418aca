package app.di.network2

import gametype.GameType

/**
 * Always reports GameType.RUSSIAN_ROULETTE; the value is fixed per instance.
 */
class RouletteGameHolder {
    val game: GameType = GameType.RUSSIAN_ROULETTE
}
