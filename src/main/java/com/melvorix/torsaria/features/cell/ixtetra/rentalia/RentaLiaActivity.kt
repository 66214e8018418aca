/*
 * Configures a cell game screen from NewBaseCellActivity with the dragon_gold tagline and images,
 * a 20% opacity overlay, and RentaLiaModule injection. Its two background pictures come from the
 * dragonsgold folder. loadBackground merges their loads into one Completable. showGame loads
 * background_2 again, with the base URL prepended, into the bottom background view inside
 * gameWidget.
 */
package com.melvorix.torsaria.features.cell.ixtetra.rentalia

import com.melvorix.torsaria.di.cell.rentalia.RentaLiaModule
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.melvorix.torsaria.features.cell.base.NewBaseCellActivity


import games.pickgame.PickGameState as GameResult

import io.reactivex.Completable

import resources.Drawables
import app.ui.ids.ViewIds
import resources.StringIds

import com.melvorix.torsaria.di.GamesComponent

class RentaLiaActivity : NewBaseCellActivity() {

    override fun initViews() {
        // The base initViews goes first; the settings below then take effect over it for these
        // four views.
        super.initViews()

        findViewById<View>(ViewIds.overlapView).apply {
            visibility = View.VISIBLE
            // An alpha of 0.2f leaves the visible overlay mostly see-through.
            alpha = 0.2f
        }
        findViewById<TextView>(ViewIds.previewText).text = getString(StringIds.dragon_gold_tagline)
        findViewById<ImageView>(ViewIds.bottomImage).setImageResource(Drawables.dragon_rock_empty)
        findViewById<ImageView>(ViewIds.topImage).setImageResource(Drawables.dragon_gold_coin)
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // The component is built from a new RentaLiaModule on each call and then fills this
        // activity's injected members.
        gamesComponent.createRentaLiaComponent(RentaLiaModule())
                .inject(this)
    }

    override fun showGame(gameResult: GameResult) {
        // The base showGame handles gameResult before the extra image load.
        super.showGame(gameResult)

        // getBaseUrl() is prepended here, while loadImageDisposable below receives bare paths.
        imageManager.loadImage(
            "${imageManager.getBaseUrl()}/static/img/android/games/background/dragonsgold/background_2.webp",
            gameWidget.findViewById(ViewIds.bottomImageBackground)
        )
    }

    override fun loadBackground(): Completable {
        // The Completable from mergeArray completes when both image loads complete and errors with
        // the first failure from either.
        return Completable.mergeArray(
            imageManager.loadImageDisposable(
                "/static/img/android/games/background/dragonsgold/background_1.webp",
                imageView = findViewById(ViewIds.backgroundImageView)
            ),
            imageManager.loadImageDisposable(
                "/static/img/android/games/background/dragonsgold/background_2.webp",
                imageView = findViewById(ViewIds.bottomImageBackground)
            )
        )
    }
}
