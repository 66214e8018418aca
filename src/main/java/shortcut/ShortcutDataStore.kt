package shortcut

import app.shortcut.ShortcutGame
import app.shortcut.ShortcutGameHolder

/** The game a home-screen shortcut opens, as the older start presenter names [ShortcutGameHolder]. */
typealias ShortcutDataStore = ShortcutGameHolder

fun ShortcutGameHolder.saveGame(game: ShortcutGame) = setGame(game)
