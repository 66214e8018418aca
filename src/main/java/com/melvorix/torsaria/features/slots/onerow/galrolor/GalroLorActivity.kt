/*
 * Runs the one-row slot screen on top of MiteToActivity. It injects its own component, gives the
 * toolbox drawables to a carousel, and plays each result by scrolling the carousel before handing
 * the combination to the base class. reset shows the title views again, and hideResult switches to
 * the factors panel and restarts the scroll.
 */
package com.melvorix.torsaria.features.slots.onerow.galrolor

import android.view.View
import com.melvorix.torsaria.R
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.di.slots.galrolor.GalroLorModule
import com.melvorix.torsaria.features.slots.onerow.common.MiteToActivity
import kotlinx.android.synthetic.main.fruit_cocktail_activity_x.*
import rx.Completable
import rx.Observable

class GalroLorActivity : MiteToActivity() {

    override fun getLayoutId() = R.layout.fruit_cocktail_activity_x

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createGalroLorComponent(GalroLorModule()).inject(this)
    }

    override fun initViews() {
        super.initViews()

        message.visibility = View.INVISIBLE
        // The carousel and the factors panel share one toolbox, so a symbol index means the same
        // image in both.
        fruit_cocktail_carousel_view.setDrawables(toolbox.getDrawables())
        factors.setToolbox(toolbox)
    }

    /**
     * true shows only the factors panel and hides tvTitle and casinoMitaVia; false does the
     * reverse.
     */
    private fun setFactorsVisible(visible: Boolean) {
        tvTitle.visibility = if (visible) View.GONE else View.VISIBLE
        casinoMitaVia.visibility = if (visible) View.GONE else View.VISIBLE
        factors.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun createDelay(): Completable = Observable.just(1).toCompletable()

    override fun showCombination(combination: Array<IntArray>) {
        // The listener is set before the scroll starts, so the base showCombination runs only
        // after the animation ends. The target index comes from row 3, column 0, so the array
        // needs at least four rows.
        fruit_cocktail_carousel_view.setAnimationEndListener { super.showCombination(combination) }
        fruit_cocktail_carousel_view.scrollToIndex(combination[3][0])
    }

    override fun onResume() {
        super.onResume()
        slots.requestLayout()
    }

    override fun reset() {
        super.reset()
        setFactorsVisible(false)
    }

    /**
     * Shows the factors panel and restarts the carousel scrolling; reset is what brings the title
     * back.
     */
    fun hideResult() {
        setFactorsVisible(true)
        fruit_cocktail_carousel_view.startScroll()
    }
}
