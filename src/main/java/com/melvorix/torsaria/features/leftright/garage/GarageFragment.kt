/*
 * Hosts the left/right lock-picking game screen. It injects its dependencies, builds
 * GaragePresenter through the injected component, and turns presenter commands into calls on one
 * game widget found in the activity. Each animation raises the presenter's loading counter before
 * it starts and lowers it only in the animation's completion callback. getGameViews must run
 * before any method that touches gameWidget, since that is where the lateinit field is assigned.
 * The player's key picks flow back through the widget's action listener into
 * presenterGarage.startAction.
 */
package com.melvorix.torsaria.features.leftright.garage

import android.content.pm.ActivityInfo
import android.view.View
import androidx.fragment.app.Fragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.common.presenters.QueuedCasinoPresenter
import com.melvorix.torsaria.features.common.presenters.base.NewBaseCasinoPresenter
import com.melvorix.torsaria.features.leftright.common.presenters.BaseGaragePresenter
import com.melvorix.torsaria.features.leftright.common.views.BaseGarageGameWidget
import com.melvorix.torsaria.features.leftright.common.views.GarageLockWidget
import com.melvorix.torsaria.features.leftright.garage.presenters.GaragePresenter
import com.melvorix.torsaria.di.GamesComponent
import io.reactivex.Completable
import javax.inject.Inject
import app.leftright.view.BaseDalvoVexFragment
import app.leftright.view.LeftRightView as BaseGarageView
import app.games.model2.Side
import features.garage.GarageGameProvider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.utils.AndroidUtils
import resources.R
import app.injectors.garage.LeftRightGameView

class GarageFragment : BaseDalvoVexFragment(), LeftRightGameView {

    companion object {
        /**
         * Stores the bonus and the game name directly on the new fragment's properties before
         * returning it.
         */
        fun newInstance(name: String, gameBonus: LuckyWheelBonus): Fragment {
            val fragment = GarageFragment()
            fragment.luckyWheelBonus = gameBonus
            fragment.gameName = name
            return fragment
        }
    }

    override fun layoutResId() = R.layout.activity_garage_x

    // Exposed with the common garage view type expected by the base fragment
    override val presenter: BaseGaragePresenter<BaseGarageView>
        get() = presenterGarage as BaseGaragePresenter<BaseGarageView>

    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> =
        presenterGarage

    val queuedCasinoPresenter: QueuedCasinoPresenter<*>
        get() = presenter

    val casinoPresenter: NewBaseCasinoPresenter<*>
        get() = presenter

    /**
     * This Completable is already complete, so loadingSource adds no wait before the screen loads.
     */
    val loadCompletable: Completable
        get() = Completable.complete()

    override fun getPresenter() = queuedCasinoPresenter

    override fun loadingSource() = loadCompletable

    /**
     * Fills garagePresenterFactory, which providePresenter reads, so this has to run before Moxy
     * asks for the presenter.
     */
    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.provideGarageComponent(GarageGameProvider()).inject(this)
    }

    lateinit var gameWidget: BaseGarageGameWidget

    @Inject lateinit var garagePresenterFactory: GamesComponent.GarageComponent

    @InjectPresenter lateinit var presenterGarage: GaragePresenter

    @ProvidePresenter
    fun providePresenter() = garagePresenterFactory.create(findRouter())

    override fun setLockedState(open: Boolean) {
        presenterGarage.increaseLoadingCount()
        // The lock result is reported to the presenter only once the open animation ends, together
        // with lowering the loading counter.
        gameWidget.openLock(open) {
            presenterGarage.decreaseLoadingCount()
            presenterGarage.onLockClicked(it)
        }
    }

    override fun getGameViews(): List<View> {
        // Assigns the lateinit gameWidget, so showLocks, setLockWidget and the other widget calls
        // throw if they run before this.
        gameWidget = requireActivity().findViewById(R.id.gameWidget) as BaseGarageGameWidget
        return listOf(
            gameWidget
        )
    }

    override fun showLocks(locksStates: List<GarageLockWidget.GarageLockState>) {
        gameWidget.setLocksState(locksStates)
    }

    override fun setLockWidget(currentLockIndex: Int, haveToCrack: Boolean) {
        // While the presenter is restoring this view, the crack flag is forced to false whatever
        // value was passed in.
        gameWidget.setCurrentLock(
            currentLockIndex,
            if (presenterGarage.isInRestoreState(this)) false else haveToCrack
        )
    }

    override fun resetGameState() {
        gameWidget.resetLocks()
        gameWidget.setCurrentLock(0, false)
    }

    /**
     * Switches orientation for the key animation. When the animation ends it sets the orientation
     * back to unspecified and lowers the loading counter.
     */
    override fun showWinDialog(garageAction: Side) {
        presenterGarage.increaseLoadingCount()
        AndroidUtils.toggleOrientation(requireActivity())
        gameWidget.playKeyAction(garageAction) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            presenterGarage.decreaseLoadingCount()
        }
    }

    override fun showWinSum(sum: Float) {
        // Closing the finish dialog tells the presenter that the game action is over.
        showFinishDialog(sum, null) {
            presenterGarage.onGameActionFinished()
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Each key side chosen on the widget goes to the presenter, which in turn asks this view
        // for showWinDialog.
        gameWidget.setOnActionListener {
            presenterGarage.startAction(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
