/*
 * Game of Thrones three-row slot screen. Its subcomponent, built from a new GameOfThronesModule,
 * injects the presenter provider the base reads, and loadBackground returns an already completed
 * Completable.
 */
package com.melvorix.torsaria.features.slots.threerow.gameofthrones

import com.melvorix.torsaria.di.slots.gameofthrones.GameOfThronesModule
import com.melvorix.torsaria.features.slots.threerow.common.ThreeRowSlotActivity
import com.melvorix.torsaria.di.GamesComponent

class GameOfThronesActivity : ThreeRowSlotActivity() {
    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createGameOfThronesComponent(GameOfThronesModule())
            .inject(this)

    }

    override fun loadBackground(): io.reactivex.Completable {
        return io.reactivex.Completable.complete()
    }
}
