/*
 * Concrete garage game screen: it plugs one game widget into BaseGarageActivity and forwards the
 * widget's actions and lock results to presenterGarage. presenterGarage also serves as presenter,
 * presenter2 and the result of the other presenter getters. Lock openings and key actions raise
 * the presenter's loading count and toggle orientation before the widget animation starts. Their
 * completion callbacks clear requestedOrientation and lower the count again, so each increase is
 * matched by one decrease.
 */
package com.melvorix.torsaria.features.leftright.garage

import com.melvorix.torsaria.di.leftright.garage.GarageModule
import android.content.pm.ActivityInfo
import android.view.View
import com.melvorix.torsaria.features.common.presenters.base.NewBaseCasinoPresenter
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.common.presenters.QueuedCasinoPresenter
import com.melvorix.torsaria.features.leftright.common.BaseGarageActivity
import app.leftright.view.LeftRightView as EvvoVex
import com.melvorix.torsaria.features.leftright.common.presenters.BaseGaragePresenter as LeftRightPresenter
import com.melvorix.torsaria.features.leftright.common.views.BaseGarageGameWidget
import com.melvorix.torsaria.features.leftright.common.views.GarageLockWidget
import com.melvorix.torsaria.features.leftright.garage.presenters.GaragePresenter
import app.games.model2.Side as GarageAction
import com.melvorix.torsaria.di.GamesComponent
import app.injectors.garage.LeftRightGameView as GarageMvpView
import io.reactivex.Completable
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import torsaria.R
import org.melvorix.ui_common.utils.AndroidUtils

class GarageActivity : BaseGarageActivity(), GarageMvpView {

    @InjectPresenter
    lateinit var presenterGarage: GaragePresenter

    /**
     * Looked up lazily, so the first access must come after the layout from getLayoutId is set.
     * getGameViews hands this single widget to the base class.
     */
    private val gameWidget by lazy<BaseGarageGameWidget> { findViewById(R.id.gameWidget) }

    override val presenter: NewBaseCasinoPresenter<*> get() = presenterGarage
    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = presenter2
    override fun getPresenter(): QueuedCasinoPresenter<*> = presenter2
    override fun getLayoutId(): Int = R.layout.activity_garage_x

    override fun getGameViews(): List<View> = listOf(gameWidget)

    override fun initViews() {
        super.initViews()

        gameWidget.setOnActionListener { presenterGarage.startAction(it) }
    }

    /**
     * The lock result given to the callback reaches onLockClicked only after the animation ends
     * and the loading count is released.
     */
    override fun setLockedState(enabled: Boolean) {
        presenterGarage.increaseLoadingCount()
        AndroidUtils.toggleOrientation(this)
        gameWidget.openLock(enabled) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            presenterGarage.decreaseLoadingCount()
            presenterGarage.onLockClicked(it)
        }
    }

    override val presenter2: LeftRightPresenter<EvvoVex>
        get() = presenterGarage as LeftRightPresenter<EvvoVex>

    @ProvidePresenter
    fun providePresenterGarage(): GaragePresenter = presenterGarage

    override fun resetGameState() {
        gameWidget.resetLocks()
        // After the reset, the first lock becomes current without animation.
        gameWidget.setCurrentLock(0, false)
    }

    override fun showLocks(locksStates: List<GarageLockWidget.GarageLockState>) {
        gameWidget.setLocksState(locksStates)
    }

    override fun setLockWidget(index: Int, animate: Boolean) {
        // Animation runs only when it is asked for and the screen is not restoring. For example,
        // animate=true while restoring gives false.
        gameWidget.setCurrentLock(index, !presenterGarage.isInRestoreState(this) && animate)
    }

    override fun showWinDialog(garageAction: GarageAction) {
        // Loading is held until the key action animation reports completion.
        presenterGarage.increaseLoadingCount()
        AndroidUtils.toggleOrientation(this)
        gameWidget.playKeyAction(garageAction) {
            // Orientation is released before the loading count drops.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            presenterGarage.decreaseLoadingCount()
        }
    }

    /**
     * There is no background to load, so the returned Completable finishes at once.
     */
    override fun loadBackground() = Completable.complete()

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // Builds the garage component with a new GarageModule and injects this activity.
        gamesComponent
            .createGarageComponent(GarageModule())
            .inject(this)
    }

    override fun showWinSum(winSum: Float) {
        // The presenter is told when the win dialog ends.
        showFinishDialog(winSum, null) { presenterGarage.onGameActionFinished() }
    }
}
