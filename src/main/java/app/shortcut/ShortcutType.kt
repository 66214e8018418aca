/*
 * Gives each shortcut type a fixed integer code and a navigation screen, and turns codes back into
 * types.
 */
package app.shortcut

import org.melvorix.slots.navigation.NavigationScreen

enum class ShortcutType {
    CASINO, GAME, SLOTS, HOME;

    val code: Int
        get() = when (this) {
            CASINO -> 0
            GAME -> 1
            SLOTS -> 2
            HOME -> 3
        }

    val screen: NavigationScreen
        get() = when (this) {
            CASINO -> NavigationScreen.CasinoScreen
            GAME -> NavigationScreen.GamesScreen
            SLOTS -> NavigationScreen.SlotsScreen
            HOME -> NavigationScreen.HomeScreen
        }

    companion object {
        // Unknown codes fall back to SLOTS
        fun fromCode(code: Int): ShortcutType {
            // Inverse of code for 0 to 3; any other value, such as -1 or 7, also yields SLOTS.
            return when (code) {
                0 -> CASINO
                1 -> GAME
                2 -> SLOTS
                3 -> HOME
                else -> SLOTS
            }
        }
    }
}
