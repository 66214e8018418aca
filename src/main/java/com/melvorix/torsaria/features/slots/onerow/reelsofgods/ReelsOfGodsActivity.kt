/*
 * Plugs the Reels of Gods component into the shared activity base and provides a background that
 * finishes at once, so no image load delays the screen.
 */
package com.melvorix.torsaria.features.slots.onerow.reelsofgods

import com.melvorix.torsaria.di.slots.reelsofgods.ReelsOfGodsModule
import com.melvorix.torsaria.features.slots.onerow.common.MiteToActivity
import com.melvorix.torsaria.di.GamesComponent
import io.reactivex.Completable

class ReelsOfGodsActivity : MiteToActivity() {

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createReelsOfGodsComponent(ReelsOfGodsModule()).inject(this)
    }

    override fun loadBackground(): Completable {
        return Completable.complete()
    }
}
