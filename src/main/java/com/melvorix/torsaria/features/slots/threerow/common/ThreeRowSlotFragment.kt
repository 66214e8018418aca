package com.melvorix.torsaria.features.slots.threerow.common

import android.view.View
import app.slots.ui.BaseSlotsActivity
import app.ui.ids.ViewIds
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.features.slots.threerow.common.presenters.GardeDexPresenter
import com.melvorix.torsaria.features.slots.threerow.common.views.GardeDexView
import io.reactivex.Completable
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.core.data.LuckyWheelBonus

/**
 * Fragment form of ThreeRowSlotActivity: the shared base of the three-row slot screens. The
 * coefficient panel is hidden; each screen supplies its own injection and loading.
 */
abstract class ThreeRowSlotFragment : BaseSlotsActivity<GardeDexView>() {

    /** Set by the screen's games component, as ThreeRowSlotActivity_MembersInjector sets it. */
    lateinit var baseSlotsPresenterLazy: dagger.Lazy<GardeDexPresenter>

    @InjectPresenter
    lateinit var baseSlotsPresenter: GardeDexPresenter

    /**
     * Moxy builds the presenter through this method, so baseSlotsPresenterLazy must already be
     * injected.
     */
    @ProvidePresenter
    fun provideBaseSlotsPresenter(): GardeDexPresenter = baseSlotsPresenterLazy.get()

    override fun createPresenter(): GardeDexPresenter = baseSlotsPresenter

    override fun createRouletteView(): GardeDexView = GardeDexView(requireContext())

    override fun onScreenReady() {
        // Hidden before the base setup, which skips a GONE coefficient panel.
        requireView().findViewById<View>(ViewIds.coefficient_view_x).visibility = View.GONE
        super.onScreenReady()
    }

    /** The screen's own injection, under the name the three-row screens give it. */
    open fun inject(gamesComponent: GamesComponent) {}

    override fun injectDependencies(component: GamesComponent) = inject(component)

    /** What must complete before play; nothing by default. */
    open val completable: Completable
        get() = Completable.complete()

    open fun provideCompletable(): Completable = completable

    open fun initCompletable(): Completable = provideCompletable()

    override fun loadingSource(): Completable = initCompletable()

    fun setGameBonus(bonus: LuckyWheelBonus) {
        luckyWheelBonus = bonus
    }

    fun setBonus(bonus: LuckyWheelBonus) = setGameBonus(bonus)

    /** gameName's own setter keeps the JVM name setGameName. */
    @JvmName("putGameName")
    fun setGameName(name: String) {
        gameName = name
    }
}
