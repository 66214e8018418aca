package com.melvorix.torsaria.features.slots.threerow.worldcup

import com.melvorix.torsaria.features.slots.threerow.common.ThreeRowSlotActivity
import components.GamesComponent
import worldcup.CasesModule

class WorldCupActivity : ThreeRowSlotActivity() {

    /**
     * Must run before the presenter is provided, which reads lateinit baseSlotsPresenterLazy.
     */
    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.worldCupComponent(CasesModule())
            .inject(this)
    }

    override fun createCompletable(): ev.b {
        return ev.b.e()
    }
}
