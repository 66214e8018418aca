/*
 * Sets up the swamp land cell game screen on NewBaseCellActivity with a hidden overlay, its banner
 * text and two icons, injected through SwampLandModule. loadBackground loads one background
 * picture. showGame is not overridden, so the base behaviour applies.
 */
package com.melvorix.torsaria.features.cell.swampland

import com.melvorix.torsaria.di.cell.swampland.SwampLandModule
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.melvorix.torsaria.features.cell.base.NewBaseCellActivity


import io.reactivex.Completable

import resources.Drawables
import app.ui.ids.ViewIds
import resources.StringIds

import com.melvorix.torsaria.di.GamesComponent

class SwampLandActivity : NewBaseCellActivity() {

    override fun initViews() {
        // The base view setup runs before these changes.
        super.initViews()

        // INVISIBLE hides the overlay but keeps its space in the layout.
        findViewById<View>(ViewIds.overlapView).visibility = View.INVISIBLE
        findViewById<TextView>(ViewIds.previewText).text = getString(StringIds.swamp_land_banner_title)
        findViewById<ImageView>(ViewIds.bottomImage).setImageResource(Drawables.ic_lillie)
        findViewById<ImageView>(ViewIds.topImage).setImageResource(Drawables.ic_frog)
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // A new SwampLandModule is passed on every call.
        gamesComponent.createSwampLandComponent(SwampLandModule())
                .inject(this)
    }

    override fun loadBackground(): Completable {
        // One load is returned directly, with no merge, and the path has no base URL prefix.
        return imageManager.loadImageDisposable(
            "/static/img/android/games/background/swampland/background.webp",
            findViewById(ViewIds.backgroundImageView)
        )
    }
}
