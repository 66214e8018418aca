/*
 * Sets up the apple pick game: title and images through ViewIds lookups, the apple DI component,
 * and two background images. loadBackground loads both images together. showGame loads the second
 * image again, into the game widget.
 */
package com.melvorix.torsaria.features.cell.ixtetra.apple

import android.widget.ImageView
import android.widget.TextView
import app.ui.ids.ViewIds
import com.melvorix.torsaria.di.cell.apple.AppleModule
import android.view.View
import games.pickgame.PickGameState as GameResult
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.cell.base.NewBaseCellActivity
import com.melvorix.torsaria.di.GamesComponent
import io.reactivex.Completable

class AppleActivity : NewBaseCellActivity() {

    override fun initViews() {
        super.initViews()
        // Unlike the island and kamikaze screens, this screen makes the overlap view visible.
        findViewById<View>(ViewIds.overlapView).visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.previewText).text = getString(R.string.apple_fortune_banner_title)
        findViewById<ImageView>(ViewIds.bottomImage).setImageResource(R.drawable.grass_shadowed)
        findViewById<ImageView>(ViewIds.topImage).setImageResource(R.drawable.apple)
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createAppleComponent(AppleModule()).inject(this)
    }

    /**
     * The widget's bottom image gets the full URL built from the loader's base URL plus the same path that
     * loadBackground passes bare.
     */
    override fun showGame(result: GameResult) {
        super.showGame(result)
        // The view is looked up only inside gameWidget's subtree, not from the activity root.
        imageManager.loadImage(
            imageManager.getBaseUrl() + BOTTOM_BACKGROUND_URL,
            gameWidget.findViewById(ViewIds.bottomImageBackground)
        )
    }

    override fun loadBackground(): Completable {
        // mergeArray subscribes to both loads at once. It completes only when both complete, and
        // it errors as soon as either one fails.
        return Completable.mergeArray(
            imageManager.loadImageDisposable(
                background_url, findViewById(ViewIds.backgroundImageView)
            ),
            imageManager.loadImageDisposable(
                BOTTOM_BACKGROUND_URL,
                findViewById(ViewIds.bottomImageBackground)
            )
        )
    }


    companion object {
        private const val background_url = "/static/img/android/games/background/applefortune/background_1.webp"
        /**
         * This path is used both bare and prefixed with the base URL.
         */
        private const val BOTTOM_BACKGROUND_URL = "/static/img/android/games/background/applefortune/background_2.webp"
    }
}
