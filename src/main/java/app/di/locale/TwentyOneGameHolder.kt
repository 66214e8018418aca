package app.di.locale

import gametype.GameType

/**
 * Always reports GameType.TWENTY_ONE; the value is fixed per instance.
 */
class TwentyOneGameHolder {
    val game: GameType = GameType.TWENTY_ONE
}
