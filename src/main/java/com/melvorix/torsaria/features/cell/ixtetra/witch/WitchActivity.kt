/*
 * Prepares the witch cell game screen on NewBaseCellActivity: initViews shows a faint overlay, the
 * witch banner text and two images. injectDependencies builds a subcomponent from WitchModule.
 * loadBackground joins the loads of background_1 and background_2 into one Completable. showGame
 * loads background_2 once more, under the base URL, into the view found inside gameWidget.
 */
package com.melvorix.torsaria.features.cell.ixtetra.witch

import com.melvorix.torsaria.di.cell.witch.WitchModule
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

class WitchActivity : NewBaseCellActivity() {

    override fun initViews() {
        // Calling super first keeps the base setup ahead of these overrides.
        super.initViews()

        findViewById<View>(ViewIds.overlapView).apply {
            visibility = View.VISIBLE
            // The overlay becomes visible at 20% opacity.
            alpha = 0.2f
        }
        findViewById<TextView>(ViewIds.previewText).text = getString(StringIds.witch_banner_title)
        findViewById<ImageView>(ViewIds.bottomImage).setImageResource(Drawables.witch_rock_empty)
        findViewById<ImageView>(ViewIds.topImage).setImageResource(Drawables.witch_bottle)
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // Every call creates a new WitchModule, builds a subcomponent from it and injects into
        // this activity.
        gamesComponent.createWitchComponent(WitchModule())
                .inject(this)
    }

    override fun showGame(gameResult: GameResult) {
        // The extra load runs only after the base has processed gameResult.
        super.showGame(gameResult)

        // The view comes from gameWidget, not the activity root, and the URL starts with
        // getBaseUrl().
        imageManager.loadImage(
            "${imageManager.getBaseUrl()}/static/img/android/games/background/witch/background_2.webp",
            gameWidget.findViewById(ViewIds.bottomImageBackground)
        )
    }

    override fun loadBackground(): Completable {
        // Both loads start together; the merged Completable finishes after the second one finishes
        // and fails if either fails.
        return Completable.mergeArray(
            imageManager.loadImageDisposable(
                "/static/img/android/games/background/witch/background_1.webp",
                imageView = findViewById(ViewIds.backgroundImageView)
            ),
            imageManager.loadImageDisposable(
                "/static/img/android/games/background/witch/background_2.webp",
                imageView = findViewById(ViewIds.bottomImageBackground)
            )
        )
    }
}
