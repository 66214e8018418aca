/*
 * Screen for the muffins step-by-step game, built on BaseStepByStepActivity. Dagger injects the
 * presenter factory through the muffins subcomponent, and Moxy calls providePresenter to get a
 * presenter bound to the router that findRouter returns.
 */
package muffins

import androidx.fragment.app.Fragment
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.di.stepbystep.muffins.MuffinsModule
import com.melvorix.torsaria.features.stepbystep.common.BaseStepByStepActivity
import com.melvorix.torsaria.features.stepbystep.common.presenters.BaseStepByStepPresenter
import javax.inject.Inject
import moxy.presenter.ProvidePresenter
import io.reactivex.Completable
import mvp.findRouter
import org.melvorix.core.data.LuckyWheelBonus as GameBonus

class MuffinsStepByStepActivity : BaseStepByStepActivity() {

    /**
     * Must run before providePresenter, because muffinsPresenterFactory is lateinit and reading it
     * before injection throws.
     */
    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.muffinsSubcomponent(MuffinsModule()).inject(this)
    }

    companion object {

        /**
         * Builds a fresh instance and sets the bonus and game name on it before it is shown.
         */
        fun newInstance(name: String, gameBonus: GameBonus): Fragment = MuffinsStepByStepActivity().also {
            it.luckyWheelBonus = gameBonus
            it.gameName = name
        }
    }

    @Inject
    lateinit var muffinsPresenterFactory: GamesComponent.MuffinsPresenterFactory

    @ProvidePresenter
    override fun providePresenter(): BaseStepByStepPresenter =
        muffinsPresenterFactory.create(findRouter())

    /**
     * Nothing extra needs loading, so the source completes at once.
     */
    override fun loadingSource(): Completable = Completable.complete()

    private var touchLocked: Boolean = false

    override fun isIncreaseBetAvailable(): Boolean = touchLocked

}
