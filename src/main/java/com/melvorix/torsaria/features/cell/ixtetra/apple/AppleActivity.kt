package com.melvorix.torsaria.features.cell.ixtetra.apple

import com.melvorix.torsaria.di.cell.apple.AppleModule
import android.view.View
import cellgame.GameResult
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.cell.base.NewBaseCellActivity
import com.melvorix.torsaria.di.GamesComponent
import io.reactivex.Completable

class AppleActivity : NewBaseCellActivity() {

    override fun initViews() {
        super.initViews()
        overlapView.visibility = View.VISIBLE
        previewText.text = getString(R.string.apple_fortune_banner_title)
        bottomImage.setImageResource(R.drawable.grass_shadowed)
        topImage.setImageResource(R.drawable.apple)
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
        imageManager.loadImage(
            imageManager.getBaseUrl() + BOTTOM_BACKGROUND_URL,
            gameWidget.bottomImageBackground
        )
    }

    override fun loadBackground(): Completable {
        // Both loads run together. The result completes only when both finish, and fails if either
        // fails.
        return Completable.mergeArray(
            imageManager.loadImageDisposable(
                background_url, backgroundImageView
            ),
            imageManager.loadImageDisposable(
                BOTTOM_BACKGROUND_URL,
                bottomImageBackground
            )
        )
    }


    companion object {
        private const val background_url = "/static/img/android/games/background/applefortune/background_1.webp"
        private const val BOTTOM_BACKGROUND_URL = "/static/img/android/games/background/applefortune/background_2.webp"
    }
}
