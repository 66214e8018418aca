package com.melvorix.torsaria.features.slots.threerow.starwars

import com.melvorix.torsaria.features.slots.threerow.common.ThreeRowSlotActivity
import components.GamesComponent
import starwars.CasesModule

class StarWarsActivity : ThreeRowSlotActivity() {
    /**
     * Must run before the presenter is provided, which reads lateinit baseSlotsPresenterLazy.
     */
    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.starWarsComponent(CasesModule())
            .inject(this)

    }

    override fun createCompletable(): ev.b {
        return ev.b.e()
    }
}
