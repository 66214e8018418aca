package app.shortcut

/**
 * Holds at most one game; getGame returns null until a game with a nonzero id is set.
 */
class ShortcutGameHolder {

    private var game: ShortcutGame? = null

    fun getGame(): ShortcutGame? {
        return game
    }

    // A game id of 0 means there is no game to remember
    fun setGame(shortcutGame: ShortcutGame) {
        // Passing a zero-id game also drops any previously stored game.
        game = if (shortcutGame.gameId != 0L) shortcutGame else null
    }

    fun clear() {
        game = null
    }
}
