package com.melvorix.torsaria.features.leftright.garage

import com.melvorix.torsaria.di.leftright.garage.GarageModule
import android.view.View
import com.melvorix.torsaria.features.common.presenters.CasinoPresenter
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.common.presenters.base.BaseGamePresenter2
import com.melvorix.torsaria.features.leftright.common.BaseGarageActivity
import com.melvorix.torsaria.features.leftright.garage.EvvoVex
import com.melvorix.torsaria.features.leftright.common.presenters.LeftRightPresenter
import com.melvorix.torsaria.features.leftright.common.views.BaseGarageGameWidget
import com.melvorix.torsaria.features.leftright.common.views.GarageLockWidget
import com.melvorix.torsaria.features.leftright.garage.presenters.GaragePresenter
import actions.GarageAction
import com.melvorix.torsaria.di.GamesComponent
import garage.GarageMvpView
import io.reactivex.Completable
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import torsaria.R
import org.melvorix.ui_common.utils.AndroidUtils

class GarageActivity : BaseGarageActivity(), GarageMvpView {

    @InjectPresenter
    lateinit var presenterGarage: GaragePresenter

    /**
     * Looked up lazily, so it must only be read after the layout is set.
     */
    private val gameWidget by lazy<BaseGarageGameWidget> { findViewById(R.id.gameWidget) }

    override fun getBasePresenter(): CasinoPresenter<*> = presenterGarage
    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = presenter2
    override fun getPresenter(): BaseGamePresenter2 = presenter2
    override fun getLayoutId(): Int = R.layout.activity_garage_x

    override fun getGameViews(): List<View> = listOf(gameWidget)

    override fun initViews() {
        super.initViews()

        gameWidget.setOnActionListener { presenterGarage.onGarageAction(it) }
    }

    /**
     * Controls and screen stay locked while the widget applies the change. The callback re-enables
     * them and passes the chosen lock to the presenter.
     */
    override fun setLocksEnabled(enabled: Boolean) {
        presenterGarage.disableControls()
        AndroidUtils.lockScreen(this)
        gameWidget.applyLocksEnabled(enabled) {
            presenterGarage.enableControls()
            presenterGarage.selectLock(it)
        }
    }

    override val presenter2: LeftRightPresenter<EvvoVex>
        get() = presenterGarage as LeftRightPresenter<EvvoVex>

    @ProvidePresenter
    fun providePresenterGarage(): GaragePresenter = presenterGarage

    override fun resetGame() {
        gameWidget.reset()
        // After a reset, the current lock returns to index 0 without animation.
        gameWidget.setCurrentLock(0, false)
    }

    override fun setLocksState(locksStates: List<GarageLockWidget.LockState>) {
        gameWidget.setLocksState(locksStates)
    }

    override fun setCurrentLock(index: Int, animate: Boolean) {
        // Never animates while restoring, whatever animate says.
        gameWidget.setCurrentLock(index, !presenterGarage.isInRestoreState(this) && animate)
    }

    override fun showGarageAction(garageAction: GarageAction) {
        // Controls stay disabled until the action animation reports completion.
        presenterGarage.disableControls()
        AndroidUtils.lockScreenAction(this)
        gameWidget.showAction(garageAction) { presenterGarage.enableControls() }
    }

    /**
     * Nothing to wait for, so this completes immediately.
     */
    override fun getCompletable() = Completable.complete()

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent
            .createGarageComponent(GarageModule())
            .inject(this)
    }

    override fun onWinChanged(winSum: Float) {
        // The presenter is told when the win animation ends.
        showWinAmount(winSum, null) { presenterGarage.onWinAnimationEnd() }
    }
}
