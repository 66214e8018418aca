/*
 * A one-row slot screen that connects the MiteTo presenter to the shared slots base class. The
 * presenter is built by an injected factory using the router found for this fragment, and the base
 * class reaches it through createPresenter. The screen shows the first coefficient of a
 * combination. It passes injection and loading through overridable hooks that do nothing by
 * default. It also offers bonus and game-name setters under different JVM names.
 */
package com.melvorix.torsaria.features.slots.onerow.common

import android.view.View
import android.widget.TextView
import com.melvorix.torsaria.features.slots.common.views.CoefficientItem
import com.melvorix.torsaria.features.slots.common.views.SlotsCoefficientView
import com.melvorix.torsaria.features.slots.onerow.common.presenters.MiteToPresenter
import com.melvorix.torsaria.features.slots.onerow.common.views.MiteToView
import com.melvorix.torsaria.di.GamesComponent
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import resources.StringRes
import app.ui.ids.ViewIds
import mvp.findRouter
import app.slots.ui.BaseSlotsActivity
import io.reactivex.Completable
import org.melvorix.core.data.LuckyWheelBonus

abstract class MiteToFragment : BaseSlotsActivity<MiteToView>() {
    /**
     * Must be assigned, for example in an inject override, before Moxy asks for the presenter,
     * because createMiteToPresenter reads it and an unset lateinit throws.
     */
    lateinit var miteToPresenterFactory: GamesComponent.MiteToPresenterFactory

    @InjectPresenter
    lateinit var baseSlotsPresenter: MiteToPresenter

    /**
     * Only coefficientItem[0] is shown, so an empty array throws ArrayIndexOutOfBoundsException.
     */
    override fun prepareCoefficients(coefficientItem: Array<CoefficientItem>) {
        requireView().findViewById<TextView>(ViewIds.message).visibility = View.VISIBLE
        requireView().findViewById<TextView>(ViewIds.message).setText(StringRes.slots_your_combination)
        requireView().findViewById<SlotsCoefficientView>(ViewIds.coefficient_view_x).visibility = View.VISIBLE
        requireView().findViewById<SlotsCoefficientView>(ViewIds.coefficient_view_x).setCoefficient(coefficientItem[0])
    }

    override fun createRouletteView(): MiteToView = MiteToView(requireContext())

    override fun createPresenter(): MiteToPresenter = baseSlotsPresenter

    @ProvidePresenter
    fun createMiteToPresenter() = miteToPresenterFactory.create(findRouter())

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** The screen's own injection, under the name the bonus slot screens give it. */
    open fun inject(gamesComponent: GamesComponent) {}

    override fun injectDependencies(component: GamesComponent) = inject(component)

    /** What must complete before play, under the names the bonus slot screens override; nothing by default. */
    open fun loadData(): Completable = Completable.complete()

    open fun loadResources(): Completable = loadData()

    /**
     * The base class waits on loadResources, which by default defers to loadData, so a subclass
     * can override either level.
     */
    override fun loadingSource(): Completable = loadResources()

    /** luckyWheelBonus's own setter keeps the JVM name setLuckyWheelBonus. */
    @JvmName("putLuckyWheelBonus")
    fun setLuckyWheelBonus(bonus: LuckyWheelBonus) {
        luckyWheelBonus = bonus
    }

    fun setCurrentGameBonus(bonus: LuckyWheelBonus) = setLuckyWheelBonus(bonus)

    /** gameName's own setter keeps the JVM name setGameName. */
    @JvmName("putGameName")
    fun setGameName(name: String) {
        gameName = name
    }
}
