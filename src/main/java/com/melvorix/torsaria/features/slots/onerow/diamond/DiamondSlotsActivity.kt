/*
 * Diamond one-row slot screen: it inherits all game behaviour from MiteToActivity and adds only
 * the Diamond dependency component and an empty background load.
 */
package com.melvorix.torsaria.features.slots.onerow.diamond

import com.melvorix.torsaria.di.slots.diamond.DiamondModule
import com.melvorix.torsaria.features.slots.onerow.common.MiteToActivity
import io.reactivex.Completable
import com.melvorix.torsaria.di.GamesComponent

class DiamondSlotsActivity : MiteToActivity() {

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // Injecting through this component fills the presenter Lazy that MiteToActivity reads in
        // provideBaseSlotsPresenter.
        gamesComponent
            .createDiamondComponent(DiamondModule())
            .inject(this)
    }

    override fun loadBackground(): Completable {
        // Finishes immediately, so there is no background to wait for.
        return Completable.complete()
    }
}
