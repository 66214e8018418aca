/*
 * Battle Royal one-row slot screen: it reuses all of MiteToActivity's behaviour and supplies only
 * its own dependency component and a background load that does nothing.
 */
package com.melvorix.torsaria.features.slots.onerow.battleroyal

import com.melvorix.torsaria.di.slots.battleroyal.BattleRoyalModule
import com.melvorix.torsaria.features.slots.onerow.common.MiteToActivity
import io.reactivex.Completable
import com.melvorix.torsaria.di.GamesComponent

class BattleRoyalSlotsActivity : MiteToActivity() {

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // Builds the component from a new BattleRoyalModule and injects this activity, filling the
        // inherited presenter Lazy before the presenter is requested.
        gamesComponent
            .createBattleRoyalComponent(BattleRoyalModule())
            .inject(this)
    }

    override fun loadBackground(): Completable {
        // Completes at once, so no background is loaded.
        return Completable.complete()
    }
}
