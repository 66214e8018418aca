package com.melvorix.torsaria.features.slots.threerow.gameofthrones

import com.melvorix.torsaria.features.slots.threerow.common.ThreeRowSlotActivity
import components.GamesComponent
import gameofthrones.CasesModule

class GameOfThronesActivity : ThreeRowSlotActivity() {
    /**
     * Must run before provideBaseSlotsPresenter, which reads the lateinit baseSlotsPresenterLazy.
     */
    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.gameOfThronesComponent(CasesModule())
            .inject(this)

    }

    override fun createCompletable(): ev.b {
        return ev.b.e()
    }
}
