/*
 * Configures the minesweeper cell game screen on the shared NewBaseCellActivity layout and injects
 * it through MinesweeperModule. initViews fills the preview text and two images after the base
 * setup. loadBackground merges the background_1 and background_2 loads into one Completable.
 * showGame reloads background_2 by full URL into the view inside gameWidget after the base has
 * shown the result.
 */
package com.melvorix.torsaria.features.cell.ixtetra.minesweeper

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.melvorix.torsaria.di.cell.minesweeper.MinesweeperModule
import com.melvorix.torsaria.features.cell.base.NewBaseCellActivity

import games.pickgame.PickGameState as GameResult

import io.reactivex.Completable

import resources.Drawables
import app.ui.ids.ViewIds
import resources.StringIds

import com.melvorix.torsaria.di.GamesComponent

class MinesweeperActivity : NewBaseCellActivity() {

    override fun initViews() {
        // The base must finish its view setup before these views are changed.
        super.initViews()

        // Only visibility is set, so the overlay keeps whatever alpha it already had.
        findViewById<View>(ViewIds.overlapView).visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.previewText).text = getString(StringIds.minesweeper_banner_title)
        findViewById<ImageView>(ViewIds.bottomImage).setImageResource(Drawables.iron_field)
        findViewById<ImageView>(ViewIds.topImage).setImageResource(Drawables.dynamite)
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // Each call makes a new MinesweeperModule and subcomponent and injects into this activity.
        gamesComponent.createMinesweeperComponent(MinesweeperModule())
                .inject(this)
    }

    override fun showGame(gameResult: GameResult) {
        // Base handling of gameResult runs before the extra background load.
        super.showGame(gameResult)

        // The lookup is scoped to gameWidget, and the URL is built as getBaseUrl() plus the path.
        imageManager.loadImage(
            "${imageManager.getBaseUrl()}/static/img/android/games/background/minesweeper/background_2.webp",
            gameWidget.findViewById(ViewIds.bottomImageBackground)
        )
    }

    override fun loadBackground(): Completable {
        // Both loads run at the same time; the result completes only after both finish, and fails
        // as soon as either one fails.
        return Completable.mergeArray(
            imageManager.loadImageDisposable(
                "/static/img/android/games/background/minesweeper/background_1.webp",
                imageView = findViewById(ViewIds.backgroundImageView)
            ),
            imageManager.loadImageDisposable(
                "/static/img/android/games/background/minesweeper/background_2.webp",
                imageView = findViewById(ViewIds.bottomImageBackground)
            )
        )
    }
}
