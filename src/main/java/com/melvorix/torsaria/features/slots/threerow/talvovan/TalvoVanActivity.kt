/*
 * TalvoVan three-row slot screen. A TalvoVanModule subcomponent injects the inherited presenter
 * provider, and loadBackground completes immediately, leaving no background work before play.
 */
package com.melvorix.torsaria.features.slots.threerow.talvovan

import com.melvorix.torsaria.di.slots.talvovan.TalvoVanModule
import com.melvorix.torsaria.features.slots.threerow.common.ThreeRowSlotActivity
import com.melvorix.torsaria.di.GamesComponent

class TalvoVanActivity : ThreeRowSlotActivity() {
    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createTalvoVanComponent(TalvoVanModule())
            .inject(this)

    }

    override fun loadBackground(): io.reactivex.Completable {
        return io.reactivex.Completable.complete()
    }
}
