/*
 * Declares the single injection entry point that a component implements to fill a
 * MinesweeperFragment.
 */
package app.games.minesweeper

import app.games.minesweeper.MinesweeperFragment

interface MinesweeperInjector {
    fun inject(f: MinesweeperFragment)
}
