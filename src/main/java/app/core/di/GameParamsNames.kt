package app.core.di

/**
 * A casino game the older bonus screen opens: the game id, and the text its row hands with it
 * (the game name of a free-spin row).
 */
class OpenGameParams(val gameId: Int, val bonusId: String)

fun GameParams(gameId: Int, bonusId: String = ""): OpenGameParams = OpenGameParams(gameId, bonusId)
