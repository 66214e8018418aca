/*
 * Sets up the zalmetia pick game: title and top image, the zalmetia DI component, and two
 * background images loaded in parallel. showGame also loads the second image into the game widget
 * using a full URL. This screen never sets the overlap view, so it keeps whatever state the base
 * gave it.
 */
package com.melvorix.torsaria.features.cell.ixtetra.zalmetia

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.ids.ViewIds
import com.melvorix.torsaria.di.cell.zalmetia.ZalmeTiaModule
import games.pickgame.PickGameState as GameResult
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.cell.base.NewBaseCellActivity
import com.melvorix.torsaria.di.GamesComponent
import io.reactivex.Completable

class ZalmeTiaActivity : NewBaseCellActivity() {

    override fun initViews() {
        super.initViews()
        findViewById<TextView>(ViewIds.previewText).text = getString(R.string.battle_city_banner_title)
        // Resource id 0 leaves the bottom image with no drawable.
        findViewById<ImageView>(ViewIds.bottomImage).setImageResource(0)
        findViewById<ImageView>(ViewIds.topImage).setImageResource(R.drawable.battle_city_tank_1)
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createZalmeTiaComponent(ZalmeTiaModule()).inject(this)
    }

    override fun showGame(result: GameResult) {
        super.showGame(result)
        // This asset is a .png, unlike the .webp main background. Its URL is built from the
        // loader's base URL.
        imageManager.loadImage(
            imageManager.getBaseUrl() + BOTTOM_BACKGROUND_URL,
            gameWidget.findViewById(ViewIds.bottomImageBackground)
        )
    }

    override fun loadBackground(): Completable {
        // Both loads run at once. The merged Completable finishes when both finish, and fails on
        // the first error.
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
        private const val background_url = "/static/img/android/games/background/zalmetia/background_1.webp"
        /**
         * This path is loaded bare here and with the base URL prefix in showGame.
         */
        private const val BOTTOM_BACKGROUND_URL = "/static/img/android/games/background/zalmetia/background_2.png"
    }
}
