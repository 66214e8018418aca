/*
 * Shared screen for the one-row slot games. Each subclass injects a Lazy presenter through Dagger,
 * and Moxy then calls provideBaseSlotsPresenter to create the instance it keeps. The activity
 * builds a MiteToView as its reel view. When coefficients arrive, it shows the combination message
 * and the first coefficient.
 */
package com.melvorix.torsaria.features.slots.onerow.common

import android.view.View
import android.widget.TextView
import dagger.Lazy
import com.melvorix.torsaria.features.slots.common.BaseSlotsActivity
import com.melvorix.torsaria.features.slots.common.views.CoefficientItem
import com.melvorix.torsaria.features.slots.common.views.SlotsCoefficientView
import com.melvorix.torsaria.features.slots.onerow.common.presenters.MiteToPresenter
import com.melvorix.torsaria.features.slots.onerow.common.views.MiteToView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import u9.StringIds
import app.ui.ids.ViewIds

abstract class MiteToActivity : BaseSlotsActivity<MiteToView>() {

    /**
     * Dagger's Lazy builds the presenter on the first get() and returns the same instance on later
     * calls. Subclasses must inject it before Moxy asks for the presenter.
     */
    @Inject
    lateinit var baseSlotsPresenterLazy: Lazy<MiteToPresenter>

    @InjectPresenter
    override lateinit var baseSlotsPresenter: MiteToPresenter

    override fun createRouletteView(): MiteToView {
        return MiteToView(this)
    }

    @ProvidePresenter
    fun provideBaseSlotsPresenter(): MiteToPresenter = baseSlotsPresenterLazy.get()

    /**
     * Shows the message view with the combination text, then shows the coefficient view.
     */
    override fun setCoefficientItems(coefficientItem: Array<CoefficientItem>) {
        findViewById<TextView>(ViewIds.message).visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.message).setText(StringIds.slots_your_combination)
        findViewById<SlotsCoefficientView>(ViewIds.coefficient_view_x).visibility = View.VISIBLE
        // Reads only the first item, so the array must hold at least one element.
        findViewById<SlotsCoefficientView>(ViewIds.coefficient_view_x).setCoefficient(coefficientItem[0])
    }

}
