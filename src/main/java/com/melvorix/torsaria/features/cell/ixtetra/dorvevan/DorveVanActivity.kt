/*
 * Sets up one cell game screen on the shared NewBaseCellActivity layout: initViews adds this
 * game's tagline, two images and a faint overlay, and injectDependencies injects through the
 * game's own subcomponent. loadBackground returns both background picture loads as one
 * Completable. showGame loads the second picture again, by full URL, into the matching view inside
 * gameWidget.
 */
package com.melvorix.torsaria.features.cell.ixtetra.dorvevan

import com.melvorix.torsaria.di.cell.dorvevan.EastenNightModule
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

class DorveVanActivity : NewBaseCellActivity() {

    override fun initViews() {
        // Runs first, so the writes below come after anything the base sets on these views.
        super.initViews()

        findViewById<View>(ViewIds.overlapView).apply {
            visibility = View.VISIBLE
            // The overlay is shown but drawn at 20% opacity.
            alpha = 0.2f
        }
        findViewById<TextView>(ViewIds.previewText).text = getString(StringIds.eastnen_night_tagline)
        findViewById<ImageView>(ViewIds.bottomImage).setImageResource(Drawables.eastern_nigth_empty)
        findViewById<ImageView>(ViewIds.topImage).setImageResource(Drawables.eastern_night_win)
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // A new EastenNightModule is passed on every call, so each call builds a separate
        // subcomponent.
        gamesComponent.createEastenNightComponent(EastenNightModule())
                .inject(this)
    }

    override fun showGame(gameResult: GameResult) {
        super.showGame(gameResult)

        // Only this path gets the getBaseUrl() prefix; the loadBackground paths are passed without
        // it.
        imageManager.loadImage(
            "${imageManager.getBaseUrl()}/static/img/android/games/background/dorvevan/back_2.webp",
            gameWidget.findViewById(ViewIds.bottomImageBackground)
        )
    }

    override fun loadBackground(): Completable {
        // mergeArray starts both loads together and completes once both have completed; if either
        // fails, the merged Completable fails with that error.
        return Completable.mergeArray(
            imageManager.loadImageDisposable(
                "/static/img/android/games/background/dorvevan/back_1.webp",
                imageView = findViewById(ViewIds.backgroundImageView)
            ),
            imageManager.loadImageDisposable(
                "/static/img/android/games/background/dorvevan/back_2.webp",
                imageView = findViewById(ViewIds.bottomImageBackground)
            )
        )
    }
}
