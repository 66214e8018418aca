/*
 * Shared base for the three-row slot screens, plugging a GardeDexPresenter and a GardeDexView into
 * BaseSlotsActivity. Dagger fills baseSlotsPresenterLazy during injection. Moxy then calls
 * provideBaseSlotsPresenter to build baseSlotsPresenter from that provider. getGamePresenter hands
 * the same instance to the base class.
 */
package com.melvorix.torsaria.features.slots.threerow.common

import android.view.View
import com.melvorix.torsaria.features.slots.common.BaseSlotsActivity
import com.melvorix.torsaria.features.slots.common.views.SlotsCoefficientView
import com.melvorix.torsaria.features.slots.threerow.common.presenters.GardeDexPresenter
import com.melvorix.torsaria.features.slots.threerow.common.views.GardeDexView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import resources.R

abstract class ThreeRowSlotActivity : BaseSlotsActivity<GardeDexView>() {
    @Inject
    lateinit var baseSlotsPresenterLazy: dagger.Lazy<GardeDexPresenter>

    @InjectPresenter
    override lateinit var baseSlotsPresenter: GardeDexPresenter

    override fun initViews() {
        // Runs after the base setup and then hides coefficient_view_x; the cast throws if that id
        // is missing or is not a SlotsCoefficientView.
        super.initViews()
        (findViewById<View>(R.id.coefficient_view_x) as SlotsCoefficientView).setVisibility(View.GONE)
    }

    @ProvidePresenter
    fun provideBaseSlotsPresenter(): GardeDexPresenter {
        return baseSlotsPresenterLazy.get()
    }

    override fun getGamePresenter(): GardeDexPresenter {
        return baseSlotsPresenter
    }

    override fun createRouletteView(): GardeDexView {
        return GardeDexView(this)
    }
}
