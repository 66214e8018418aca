package com.melvorix.torsaria.features.slots.onerow.battleroyal

import com.melvorix.torsaria.features.slots.onerow.common.MiteToActivity
import ev.Completable
import lc.BattleRoyalSlotsModule
import x9.GamesComponent

class BattleRoyalSlotsActivity : MiteToActivity() {

    override fun inject(gamesComponent: GamesComponent) {
        gamesComponent
            .battleRoyalSlotsComponent(BattleRoyalSlotsModule())
            .inject(this)
    }

    /**
     * Returns an already-completed Completable, so this variant adds no asynchronous step to wait
     * on.
     */
    override fun createCompletable(): Completable {
        return Completable.complete()
    }
}
