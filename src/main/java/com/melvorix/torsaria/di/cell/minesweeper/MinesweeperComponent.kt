/*
 * Declares the inject entry point that fills a MinesweeperActivity's dependencies.
 */
package com.melvorix.torsaria.di.cell.minesweeper

import com.melvorix.torsaria.features.cell.ixtetra.minesweeper.MinesweeperActivity

interface MinesweeperComponent {
    fun inject(activity: MinesweeperActivity)
}
