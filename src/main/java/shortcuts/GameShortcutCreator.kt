/*
 * A single-method contract for pinning a home-screen shortcut for a given game.
 */
package shortcuts

import app.shortcut.ShortcutGame

interface GameShortcutCreator {
    fun createShortcut(game: ShortcutGame)
}
