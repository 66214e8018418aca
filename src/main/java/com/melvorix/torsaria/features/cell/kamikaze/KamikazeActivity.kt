/*
 * Sets up the kamikaze pick game: it hides the overlap view, sets the title and images, injects
 * the kamikaze DI component, and loads one background image. It keeps the base showGame unchanged.
 */
package com.melvorix.torsaria.features.cell.kamikaze

import android.widget.ImageView
import android.widget.TextView
import app.ui.ids.ViewIds
import com.melvorix.torsaria.di.cell.kamikaze.KamikazeModule
import android.view.View
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.cell.base.NewBaseCellActivity
import com.melvorix.torsaria.di.GamesComponent
import io.reactivex.Completable

class KamikazeActivity : NewBaseCellActivity() {

    override fun initViews() {
        super.initViews()
        // INVISIBLE keeps the overlap view's layout space while hiding it.
        findViewById<View>(ViewIds.overlapView).visibility = View.INVISIBLE
        findViewById<TextView>(ViewIds.previewText).text = getString(R.string.kamikaze_title)
        findViewById<ImageView>(ViewIds.bottomImage).setImageResource(R.drawable.kamikaze_box)
        findViewById<ImageView>(ViewIds.topImage).setImageResource(R.drawable.kamikaze_plane)
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createKamikazeComponent(KamikazeModule()).inject(this)
    }

    override fun loadBackground(): Completable {
        // The relative path goes to the loader as it is, and the loader's Completable is returned
        // directly.
        return imageManager.loadImageDisposable(
            background_url, findViewById(ViewIds.backgroundImageView)
        )
    }

    companion object {
        private const val background_url = "/static/img/android/games/background/kamikaze/background.webp"
    }
}
